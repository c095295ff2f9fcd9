// Stand-in for the host's net.minecraft.client.renderer.Sheets (Minecraft/Forge are not served here).
package net.minecraft.client.renderer;

public class Sheets {
}
