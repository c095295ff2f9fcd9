// Stand-in for the host's net.minecraftforge.common.ForgeConfigSpec (Minecraft/Forge are not served here).
package net.minecraftforge.common;

public class ForgeConfigSpec {
}
