// Stand-in for the host's net.minecraftforge.network.PacketDistributor (Minecraft/Forge are not served here).
package net.minecraftforge.network;

public class PacketDistributor<T> {
}
