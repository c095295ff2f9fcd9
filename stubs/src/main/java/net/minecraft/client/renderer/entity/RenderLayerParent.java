// Stand-in for the host's net.minecraft.client.renderer.entity.RenderLayerParent (Minecraft/Forge are not served here).
package net.minecraft.client.renderer.entity;

public interface RenderLayerParent<T extends net.minecraft.world.entity.Entity, M extends net.minecraft.client.model.EntityModel<T>> {
}
