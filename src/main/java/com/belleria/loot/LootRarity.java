/*
 * Six loot tiers from COMMON to MYTHIC, each with a chat colour and a config-driven selection
 * weight; declaration order matches the index order of StructureCategory.rarityMult.
 */
package com.belleria.loot;

import com.belleria.config.LAConfig;

import net.minecraft.ChatFormatting;

/** Loot tiers, each with a chat colour. */
public enum LootRarity {
    COMMON(ChatFormatting.WHITE),
    UNCOMMON(ChatFormatting.GREEN),
    RARE(ChatFormatting.AQUA),
    EPIC(ChatFormatting.LIGHT_PURPLE),
    LEGENDARY(ChatFormatting.GOLD),
    MYTHIC(ChatFormatting.RED);

    public final ChatFormatting color;

    LootRarity(ChatFormatting color) { this.color = color; }

    /** Default selection weight of this tier from config. */
    public int baseWeight() {
        // Reads the current config value on each call rather than caching it.
        return switch (this) {
            case COMMON -> LAConfig.W_COMMON.get();
            case UNCOMMON -> LAConfig.W_UNCOMMON.get();
            case RARE -> LAConfig.W_RARE.get();
            case EPIC -> LAConfig.W_EPIC.get();
            case LEGENDARY -> LAConfig.W_LEGENDARY.get();
            case MYTHIC -> LAConfig.W_MYTHIC.get();
        };
    }
}
