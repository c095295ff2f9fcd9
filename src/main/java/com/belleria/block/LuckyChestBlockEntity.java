/*
 * A chest block entity that adds a second loot step once per chest. When a loot table is set and
 * the level is a server level, the vanilla roll runs first. The result is then optionally wiped,
 * and the inventory is passed to LuckyLoot.augment. A luckyGenerated flag, saved and loaded with
 * the chest data under "LuckyGenerated", keeps the extra step from repeating after a reload.
 */
package com.belleria.block;

import com.belleria.config.LAConfig;
import com.belleria.loot.LuckyLoot;
import com.belleria.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class LuckyChestBlockEntity extends ChestBlockEntity {

    private boolean luckyGenerated;

    public LuckyChestBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.LUCKY_CHEST.get(), pos, state);
    }

    @Override
    public void m_59640_(@Nullable Player player) {
        // If any of these is missing, there is nothing to augment from, so only the vanilla
        // behaviour runs and luckyGenerated stays unchanged.
        if (this.f_59605_ == null || !(this.f_58857_ instanceof ServerLevel sl) || sl.m_7654_() == null) {
            super.m_59640_(player);
            return;
        }
        // The table id is copied before the super call, so augment gets the value present on
        // entry, whatever super does to the field.
        ResourceLocation table = this.f_59605_;
        super.m_59640_(player);   // rolls the vanilla loot table into the inventory
        // The flag is set before augmenting, so a second call on the same chest skips straight
        // past this block.
        if (!luckyGenerated) {
            luckyGenerated = true;
            if (!LAConfig.KEEP_VANILLA_LOOT.get()) {
                // Discard the vanilla loot unless configured to keep it.
                this.m_6520_(NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_));
            }
            // Augmenting runs after the optional wipe, so with KEEP_VANILLA_LOOT off the chest
            // holds only what LuckyLoot adds.
            LuckyLoot.augment(this, table, sl, sl.f_46441_);
            this.m_6596_();
        }
    }

    public boolean isLuckyGenerated() { return luckyGenerated; }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128379_("LuckyGenerated", luckyGenerated);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Reads back the flag written under the same key in m_183515_.
        this.luckyGenerated = tag.m_128471_("LuckyGenerated");
    }
}
