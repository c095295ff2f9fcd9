// Stand-in for the host's net.minecraftforge.client.event.RegisterGuiOverlaysEvent (Minecraft/Forge are not served here).
package net.minecraftforge.client.event;

public class RegisterGuiOverlaysEvent extends net.minecraftforge.eventbus.api.Event {
}
