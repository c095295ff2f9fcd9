// Stand-in for the host's net.minecraft.client.renderer.entity.layers.RenderLayer (Minecraft/Forge are not served here).
package net.minecraft.client.renderer.entity.layers;

public abstract class RenderLayer<T extends net.minecraft.world.entity.Entity, M extends net.minecraft.client.model.EntityModel<T>> {
}
