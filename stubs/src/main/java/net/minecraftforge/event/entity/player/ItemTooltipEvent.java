// Stand-in for the host's net.minecraftforge.event.entity.player.ItemTooltipEvent (Minecraft/Forge are not served here).
package net.minecraftforge.event.entity.player;

public class ItemTooltipEvent extends PlayerEvent {
}
