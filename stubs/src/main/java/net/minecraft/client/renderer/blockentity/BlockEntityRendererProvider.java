// Stand-in for the host's net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider: makes a block-entity renderer
// from a context.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    /** create */
    BlockEntityRenderer<T> m_173570_(Context ctx);

    class Context {}
}
