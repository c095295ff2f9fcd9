// Stand-in for the host's net.minecraft.client.player.AbstractClientPlayer (Minecraft/Forge are not served here).
package net.minecraft.client.player;

public abstract class AbstractClientPlayer extends net.minecraft.world.entity.player.Player {
}
