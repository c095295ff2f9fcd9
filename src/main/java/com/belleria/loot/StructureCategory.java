/*
 * Classifies a chest's loot-table id into a structure category and holds, per category, a config
 * toggle, theme tags, a bonus-count range and six rarity multipliers. ChestConverter calls of()
 * and then isEnabled() to decide whether a chest or cart converts; the other fields are public
 * data read elsewhere.
 */
package com.belleria.loot;

import com.belleria.config.LAConfig;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;

/** Broad classes of structure we recognise from a chest's loot-table id, with per-category filtering + loot bias. */
public enum StructureCategory {
    /**
     * Arguments are the enable toggle, comma-separated themes, bonus minimum and maximum, then
     * multipliers in rarity order; VILLAGE weights COMMON by 1.6 and MYTHIC by 0.01.
     */
    VILLAGE(LAConfig.S_VILLAGE, "village", 1, 3,
            1.6, 1.0, 0.55, 0.22, 0.05, 0.01),
    DESERT(LAConfig.S_DESERT, "desert,explosive", 2, 4,
            0.9, 1.0, 1.1, 0.9, 0.5, 0.12),
    JUNGLE(LAConfig.S_JUNGLE, "jungle,explosive", 2, 4,
            0.9, 1.0, 1.1, 0.9, 0.45, 0.12),
    STRONGHOLD(LAConfig.S_STRONGHOLD, "stronghold", 2, 4,
            0.8, 1.0, 1.1, 1.0, 0.6, 0.18),
    MINESHAFT(LAConfig.S_MINESHAFT, "mine", 1, 3,
            1.3, 1.0, 0.8, 0.45, 0.15, 0.04),
    DUNGEON(LAConfig.S_DUNGEON, "dungeon", 1, 3,
            1.1, 1.0, 0.9, 0.55, 0.2, 0.05),
    ANCIENT_CITY(LAConfig.S_ANCIENT_CITY, "ancient,warden", 4, 7,
            0.25, 0.6, 1.2, 1.6, 1.5, 0.9),
    MANSION(LAConfig.S_MANSION, "mansion", 2, 4,
            0.6, 0.9, 1.2, 1.2, 0.8, 0.3),
    BURIED_TREASURE(LAConfig.S_BURIED, "ocean", 2, 4,
            0.4, 0.8, 1.5, 1.2, 0.7, 0.25),
    SHIPWRECK(LAConfig.S_SHIPWRECK, "ocean", 1, 3,
            1.1, 1.0, 0.9, 0.6, 0.3, 0.08),
    OCEAN_RUINS(LAConfig.S_OCEAN_RUINS, "ocean", 1, 3,
            1.1, 1.0, 0.9, 0.6, 0.3, 0.08),
    RUINED_PORTAL(LAConfig.S_RUINED_PORTAL, "portal,nether", 1, 3,
            0.9, 1.0, 1.0, 0.8, 0.4, 0.1),
    TRAIL_RUINS(LAConfig.S_TRAIL_RUINS, "village,dungeon", 1, 3,
            1.0, 1.0, 1.0, 0.6, 0.25, 0.06),
    OUTPOST(LAConfig.S_OUTPOST, "outpost", 2, 4,
            0.9, 1.0, 1.1, 0.9, 0.5, 0.14),
    IGLOO(LAConfig.S_IGLOO, "igloo,village", 1, 3,
            1.0, 1.0, 0.9, 0.5, 0.2, 0.05),
    TRIAL(LAConfig.S_TRIAL, "trial,dungeon", 4, 7,
            0.3, 0.7, 1.2, 1.5, 1.3, 0.7),
    FORTRESS(LAConfig.S_FORTRESS, "nether,fortress", 2, 4,
            0.8, 1.0, 1.1, 0.9, 0.5, 0.15),
    BASTION(LAConfig.S_BASTION, "nether,bastion", 2, 4,
            0.7, 1.0, 1.2, 1.0, 0.6, 0.2),
    /**
     * Shares the S_BASTION toggle with BASTION, so one setting enables or disables both.
     */
    BASTION_TREASURE(LAConfig.S_BASTION, "nether,bastion,treasure", 5, 8,
            0.15, 0.5, 1.2, 1.7, 1.5, 0.8),
    END_CITY(LAConfig.S_END_CITY, "end,dragon", 3, 6,
            0.2, 0.45, 1.0, 1.8, 1.6, 0.9),
    OTHER(LAConfig.S_OTHER, "", 1, 3,
            1.0, 1.0, 1.0, 0.6, 0.3, 0.08);

    private final ForgeConfigSpec.BooleanValue enabled;
    public final Set<String> themes;
    /** Multipliers for { COMMON, UNCOMMON, RARE, EPIC, LEGENDARY, MYTHIC }. */
    public final double[] rarityMult;
    /** Bounds of the bonus count for this category. */
    public final int bonusMin, bonusMax;

    StructureCategory(ForgeConfigSpec.BooleanValue enabled, String themes, int bonusMin, int bonusMax, double... mult) {
        this.enabled = enabled;
        // The empty check matters because splitting an empty string yields one empty element,
        // which would give OTHER a set containing "".
        this.themes = themes.isEmpty() ? Set.of() : new HashSet<>(Arrays.asList(themes.split(",")));
        this.bonusMin = bonusMin;
        this.bonusMax = bonusMax;
        // Holds the varargs array as passed; each constant supplies six values, one per rarity in
        // the documented order.
        this.rarityMult = mult;
    }

    public boolean isEnabled() { return enabled.get(); }

    /** Classify by vanilla loot-table id path. Returns null for the spawn bonus chest (never augmented). */
    public static StructureCategory of(ResourceLocation id) {
        // Only the path is tested, so the id's namespace plays no part.
        final String p = id.getPath();
        // Checked first so the bonus chest never falls through to OTHER.
        if (p.contains("spawn_bonus_chest")) return null;
        if (p.startsWith("chests/village/")) return VILLAGE;
        // Tests run in order and the first match wins; trial_chambers and trail_ruins use
        // contains, so they match anywhere in the path.
        if (p.contains("trial_chambers")) return TRIAL;
        if (p.startsWith("chests/simple_dungeon")) return DUNGEON;
        if (p.startsWith("chests/abandoned_mineshaft")) return MINESHAFT;
        if (p.startsWith("chests/desert_pyramid")) return DESERT;
        if (p.startsWith("chests/jungle_temple")) return JUNGLE;
        if (p.startsWith("chests/stronghold")) return STRONGHOLD;
        if (p.startsWith("chests/ancient_city")) return ANCIENT_CITY;
        if (p.startsWith("chests/woodland_mansion")) return MANSION;
        if (p.startsWith("chests/buried_treasure")) return BURIED_TREASURE;
        if (p.startsWith("chests/shipwreck")) return SHIPWRECK;
        if (p.startsWith("chests/underwater_ruin")) return OCEAN_RUINS;
        if (p.startsWith("chests/ruined_portal")) return RUINED_PORTAL;
        if (p.contains("trail_ruins")) return TRAIL_RUINS;
        if (p.startsWith("chests/pillager_outpost")) return OUTPOST;
        if (p.startsWith("chests/igloo")) return IGLOO;
        if (p.startsWith("chests/nether_bridge")) return FORTRESS;
        // Must precede the chests/bastion test, which is also a prefix of treasure paths:
        // chests/bastion_treasure maps here while chests/bastion_bridge falls through to BASTION.
        if (p.startsWith("chests/bastion_treasure")) return BASTION_TREASURE;
        if (p.startsWith("chests/bastion")) return BASTION;
        if (p.startsWith("chests/end_city")) return END_CITY;
        // Any unmatched path, including non-chest tables, maps to OTHER, which still obeys its own
        // toggle.
        return OTHER;
    }
}
