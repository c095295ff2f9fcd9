/*
 * A chest block that keeps the vanilla chest behaviour but is bound to the LUCKY_CHEST block
 * entity type, so every placed instance carries a LuckyChestBlockEntity.
 */
package com.belleria.block;

import com.belleria.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class LuckyChestBlock extends ChestBlock {

    public LuckyChestBlock(BlockBehaviour.Properties props) {
        // The type is handed over as a supplier, so the registry entry's get is called only when
        // the chest logic asks for it.
        super(props, ModBlockEntities.LUCKY_CHEST::get);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new LuckyChestBlockEntity(pos, state);
    }
}
