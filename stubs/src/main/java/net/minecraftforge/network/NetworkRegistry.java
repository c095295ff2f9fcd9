// Stand-in for the host's net.minecraftforge.network.NetworkRegistry (Minecraft/Forge are not served here).
package net.minecraftforge.network;

public class NetworkRegistry {
}
