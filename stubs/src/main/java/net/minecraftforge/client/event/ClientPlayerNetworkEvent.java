// Stand-in for the host's net.minecraftforge.client.event.ClientPlayerNetworkEvent (Minecraft/Forge are not served here).
package net.minecraftforge.client.event;

public class ClientPlayerNetworkEvent extends net.minecraftforge.eventbus.api.Event {
}
