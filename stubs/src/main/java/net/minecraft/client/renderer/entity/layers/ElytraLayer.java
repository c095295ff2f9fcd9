// Stand-in for the host's net.minecraft.client.renderer.entity.layers.ElytraLayer: draws the wings, with the texture from the
// getElytraTexture hook, when the shouldRender hook accepts the entity's chest-slot stack.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.ItemStack;

public class ElytraLayer<T extends net.minecraft.world.entity.LivingEntity, M extends net.minecraft.client.model.EntityModel<T>> extends RenderLayer<T, M> {
    private static final ResourceLocation WINGS = new ResourceLocation("textures/entity/elytra.png");

    public ElytraLayer(RenderLayerParent<T, M> parent, EntityModelSet models) { super(parent); }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, T entity, float limbSwing,
                        float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack stack = entity.m_6844_(EquipmentSlot.CHEST);
        // The texture always comes from getElytraTexture here; the game's layer may first use a
        // player's loaded elytra or cape skin, and draws the model.
        if (shouldRender(stack, entity)) buffers.draw(getElytraTexture(stack, entity));
    }

    public boolean shouldRender(ItemStack stack, T entity) { return stack.m_41720_() instanceof ElytraItem; }

    public ResourceLocation getElytraTexture(ItemStack stack, T entity) { return WINGS; }
}
