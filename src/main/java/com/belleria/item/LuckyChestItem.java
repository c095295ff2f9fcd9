/*
 * Makes the Lucky Chest block item draw as its block-entity model. initializeClient hands over an
 * extension whose renderer is built on the first request and then cached. That renderer reuses a
 * single LuckyChestBlockEntity for every draw.
 */
package com.belleria.item;

import com.belleria.block.LuckyChestBlockEntity;
import com.belleria.registry.ModBlocks;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/** Lucky Chest item - renders as a 3D block via a BlockEntityWithoutLevelRenderer. */
public class LuckyChestItem extends BlockItem {

    public LuckyChestItem(Block block, Item.Properties props) {
        super(block, props);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The anonymous extension owns the cached renderer field, so one renderer serves every
        // call made on this extension.
        consumer.accept(new IClientItemExtensions() {
            private BlockEntityWithoutLevelRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Built lazily on the first request from two objects taken from
                // Minecraft.m_91087_(), then returned as-is on later calls.
                if (renderer == null) {
                    Minecraft mc = Minecraft.m_91087_();
                    renderer = new BlockEntityWithoutLevelRenderer(mc.m_167982_(),
                            mc.m_167973_()) {
                        // Created on the first render at BlockPos.f_121853_ with m_49966_() of
                        // LUCKY_CHEST. Stack and context are never read, so every stack draws the
                        // same way.
                        private LuckyChestBlockEntity dummy;
                        @Override
                        public void m_108829_(ItemStack stack, ItemDisplayContext context, PoseStack pose,
                                              MultiBufferSource buffers, int light, int overlay) {
                            if (dummy == null)
                                dummy = new LuckyChestBlockEntity(BlockPos.f_121853_,
                                        ModBlocks.LUCKY_CHEST.get().m_49966_());
                            // Hands drawing to m_112272_ along with the caller's pose, buffers,
                            // light and overlay.
                            Minecraft.m_91087_().m_167982_()
                                    .m_112272_(dummy, pose, buffers, light, overlay);
                        }
                    };
                }
                return renderer;
            }
        });
    }
}
