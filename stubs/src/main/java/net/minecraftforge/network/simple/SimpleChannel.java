// Stand-in for the host's net.minecraftforge.network.simple.SimpleChannel (Minecraft/Forge are not served here).
package net.minecraftforge.network.simple;

public class SimpleChannel {
}
