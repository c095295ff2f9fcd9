// Stand-in for the host's net.minecraftforge.network.NetworkEvent (Minecraft/Forge are not served here).
package net.minecraftforge.network;

public class NetworkEvent extends net.minecraftforge.eventbus.api.Event {
}
