// Stand-in for the host's net.minecraft.client.renderer.entity.player.PlayerRenderer (Minecraft/Forge are not served here).
package net.minecraft.client.renderer.entity.player;

public class PlayerRenderer implements net.minecraft.client.renderer.entity.RenderLayerParent<net.minecraft.client.player.AbstractClientPlayer, net.minecraft.client.model.PlayerModel<net.minecraft.client.player.AbstractClientPlayer>> {
}
