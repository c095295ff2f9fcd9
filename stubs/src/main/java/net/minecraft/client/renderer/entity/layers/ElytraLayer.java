// Stand-in for the host's net.minecraft.client.renderer.entity.layers.ElytraLayer (Minecraft/Forge are not served here).
package net.minecraft.client.renderer.entity.layers;

public class ElytraLayer<T extends net.minecraft.world.entity.LivingEntity, M extends net.minecraft.client.model.EntityModel<T>> extends RenderLayer<T, M> {
}
