// Stand-in for the host's net.minecraftforge.client.event.EntityRenderersEvent (Minecraft/Forge are not served here).
package net.minecraftforge.client.event;

public class EntityRenderersEvent extends net.minecraftforge.eventbus.api.Event {
}
