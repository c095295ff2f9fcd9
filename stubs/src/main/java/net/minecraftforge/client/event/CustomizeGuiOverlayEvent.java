// Stand-in for the host's net.minecraftforge.client.event.CustomizeGuiOverlayEvent (Minecraft/Forge are not served here).
package net.minecraftforge.client.event;

public class CustomizeGuiOverlayEvent extends net.minecraftforge.eventbus.api.Event {
}
