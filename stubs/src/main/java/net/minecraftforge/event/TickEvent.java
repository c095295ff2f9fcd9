// Stand-in for the host's net.minecraftforge.event.TickEvent (Minecraft/Forge are not served here).
package net.minecraftforge.event;

public class TickEvent extends net.minecraftforge.eventbus.api.Event {
}
