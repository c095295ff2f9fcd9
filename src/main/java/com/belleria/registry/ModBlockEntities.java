/*
 * Declares the deferred block entity type register for the belleria namespace and its
 * single lucky_chest type, which pairs LuckyChestBlockEntity::new with the block held by
 * ModBlocks.
 */
package com.belleria.registry;

import com.belleria.block.LuckyChestBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "belleria");

    /**
     * The builder lambda runs only when the register fires, so ModBlocks.LUCKY_CHEST must already
     * hold its block by then, or its get() fails.
     */
    public static final RegistryObject<BlockEntityType<LuckyChestBlockEntity>> LUCKY_CHEST =
            BLOCK_ENTITIES.register("lucky_chest", () ->
                    BlockEntityType.Builder.m_155273_(LuckyChestBlockEntity::new, ModBlocks.LUCKY_CHEST.get())
                            .m_58966_(null));

    private ModBlockEntities() {}
}
