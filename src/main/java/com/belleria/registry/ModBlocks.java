/*
 * Declares the deferred block register for the belleria namespace and its one block,
 * lucky_chest, which ModBlockEntities and ModItems both look up through LUCKY_CHEST.
 */
package com.belleria.registry;

import com.belleria.block.LuckyChestBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "belleria");

    /** The Lucky Chest block. */
    public static final RegistryObject<Block> LUCKY_CHEST = BLOCKS.register("lucky_chest", () ->
            new LuckyChestBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50087_)
                    .m_284180_(MapColor.f_283757_)));

    private ModBlocks() {}
}
