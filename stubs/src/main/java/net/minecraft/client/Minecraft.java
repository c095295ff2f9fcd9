// Stand-in for the host's net.minecraft.client.Minecraft (Minecraft/Forge are not served here).
package net.minecraft.client;

public class Minecraft {
}
