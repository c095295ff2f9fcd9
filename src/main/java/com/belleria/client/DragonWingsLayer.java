/*
 * A player render layer that reuses the elytra drawing for the DRAGON_WINGS item, painted with the
 * mod's own wing texture. shouldRender limits the layer to stacks of that item. getElytraTexture
 * returns the same fixed texture whatever the stack or player.
 */
package com.belleria.client;

import com.belleria.registry.ModItems;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class DragonWingsLayer extends ElytraLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("belleria", "textures/entity/dragon_wings.png");

    public DragonWingsLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent, EntityModelSet models) {
        super(parent, models);
    }

    @Override
    public boolean shouldRender(ItemStack stack, AbstractClientPlayer entity) {
        // Any other stack, a plain elytra included, returns false here, so this layer draws
        // nothing for it.
        return stack.m_150930_(ModItems.DRAGON_WINGS.get());
    }

    @Override
    public ResourceLocation getElytraTexture(ItemStack stack, AbstractClientPlayer entity) {
        return TEXTURE;
    }
}
