// Stand-in for the host's net.minecraft.client.renderer.entity.layers.ElytraLayer: the elytra layer's two Forge hooks, which
// stack it draws for and with which texture.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.ItemStack;

public class ElytraLayer<T extends net.minecraft.world.entity.LivingEntity, M extends net.minecraft.client.model.EntityModel<T>> extends RenderLayer<T, M> {
    private static final ResourceLocation WINGS = new ResourceLocation("textures/entity/elytra.png");

    public ElytraLayer(RenderLayerParent<T, M> parent, EntityModelSet models) { super(parent); }

    public boolean shouldRender(ItemStack stack, T entity) { return stack.m_41720_() instanceof ElytraItem; }

    public ResourceLocation getElytraTexture(ItemStack stack, T entity) { return WINGS; }
}
