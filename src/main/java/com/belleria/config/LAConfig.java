/*
 * Declares every tunable value as a Forge config entry and assembles them in a single static
 * initializer into two specs: a common spec covering chest conversion, loot rarity weights,
 * per-structure toggles, combat overdrive and the boss timer, and a client spec holding only the
 * HUD layout. Each field is a handle whose get() returns the value currently loaded for its key.
 * The builder's push and pop calls nest keys into named sections, so each push must be matched by
 * a pop before the next section starts. The fields are final, so all of them have to be assigned
 * in the static block before the specs they belong to are built.
 */
package com.belleria.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * All configuration values. The common spec holds chest, loot, structure,
 * combat and apocalypse settings; the client spec holds HUD layout only.
 */
public final class LAConfig {

    /**
     * Built from builder b after the chests, rarity, structures, combat and apocalypse sections
     * are defined; it holds every entry except the three HUD values.
     */
    public static final ForgeConfigSpec COMMON_SPEC;
    /**
     * Built from a separate builder c, so the HUD entries form a spec of their own containing only
     * the hud section.
     */
    public static final ForgeConfigSpec CLIENT_SPEC;

    // ---------------------------------------------------------------- chests
    public static final ForgeConfigSpec.BooleanValue ENABLE_CHEST_CONVERSION;
    public static final ForgeConfigSpec.BooleanValue ENABLE_LUCKY_LOOT;
    public static final ForgeConfigSpec.BooleanValue ENABLE_CUSTOM_ITEMS;
    public static final ForgeConfigSpec.BooleanValue KEEP_VANILLA_LOOT;
    /**
     * Default 1, allowed range 0 to 8; 0 means no chest is promised a custom item.
     */
    public static final ForgeConfigSpec.IntValue GUARANTEED_CUSTOM_ITEMS;
    /**
     * EXTRA_ROLLS_MIN ranges 0 to 20 (default 2) and EXTRA_ROLLS_MAX ranges 0 to 26 (default 5);
     * each range is checked on its own by the builder, and the entry help text says both are added
     * on top of a per-structure bonus.
     */
    public static final ForgeConfigSpec.IntValue EXTRA_ROLLS_MIN;
    public static final ForgeConfigSpec.IntValue EXTRA_ROLLS_MAX;
    /**
     * The range 1 to 64 means at least one chunk is always scanned per tick.
     */
    public static final ForgeConfigSpec.IntValue CHUNKS_SCANNED_PER_TICK;

    /**
     * Relative weights, each 0 to 100000. The defaults 500, 280, 140, 60, 25 and 8 sum to 1013, so
     * drawn in proportion to weight a common result comes up about 500/1013 ≈ 49% of the time and
     * mythic about 8/1013 ≈ 0.8%, before any structure profile multiplies them.
     */
    public static final ForgeConfigSpec.IntValue W_COMMON;
    public static final ForgeConfigSpec.IntValue W_UNCOMMON;
    public static final ForgeConfigSpec.IntValue W_RARE;
    public static final ForgeConfigSpec.IntValue W_EPIC;
    public static final ForgeConfigSpec.IntValue W_LEGENDARY;
    public static final ForgeConfigSpec.IntValue W_MYTHIC;
    /**
     * A probability from 0.0 to 1.0; the default 0.18 turns roughly 18 of every 100 ordinary extra
     * rolls into a custom item.
     */
    public static final ForgeConfigSpec.DoubleValue CUSTOM_ITEM_CHANCE;

    // ------------------------------------------------------------- structure
    public static final ForgeConfigSpec.BooleanValue S_VILLAGE;
    public static final ForgeConfigSpec.BooleanValue S_DESERT;
    public static final ForgeConfigSpec.BooleanValue S_JUNGLE;
    public static final ForgeConfigSpec.BooleanValue S_STRONGHOLD;
    public static final ForgeConfigSpec.BooleanValue S_MINESHAFT;
    public static final ForgeConfigSpec.BooleanValue S_DUNGEON;
    public static final ForgeConfigSpec.BooleanValue S_ANCIENT_CITY;
    public static final ForgeConfigSpec.BooleanValue S_MANSION;
    public static final ForgeConfigSpec.BooleanValue S_BURIED;
    public static final ForgeConfigSpec.BooleanValue S_SHIPWRECK;
    public static final ForgeConfigSpec.BooleanValue S_OCEAN_RUINS;
    public static final ForgeConfigSpec.BooleanValue S_RUINED_PORTAL;
    public static final ForgeConfigSpec.BooleanValue S_TRAIL_RUINS;
    public static final ForgeConfigSpec.BooleanValue S_OUTPOST;
    public static final ForgeConfigSpec.BooleanValue S_IGLOO;
    public static final ForgeConfigSpec.BooleanValue S_TRIAL;
    public static final ForgeConfigSpec.BooleanValue S_FORTRESS;
    public static final ForgeConfigSpec.BooleanValue S_BASTION;
    public static final ForgeConfigSpec.BooleanValue S_END_CITY;
    /**
     * Catch-all toggle for loot chests not matched by any named structure above.
     */
    public static final ForgeConfigSpec.BooleanValue S_OTHER;

    // --------------------------------------------------------------- combat
    public static final ForgeConfigSpec.BooleanValue OVERDRIVE_ENABLED;
    /**
     * Read by CombatEvents.onLooting, which lowers any higher Looting level to this value; the
     * range starts at 3, so the cap can never go below that level.
     */
    public static final ForgeConfigSpec.IntValue LOOTING_CAP;

    // ------------------------------------------------------------ apocalypse
    public static final ForgeConfigSpec.BooleanValue WARDEN_ENABLED;
    public static final ForgeConfigSpec.BooleanValue WITHER_ENABLED;
    /**
     * Range 5 to 86400 seconds, so the interval lies between five seconds and one day; default
     * 120.
     */
    public static final ForgeConfigSpec.IntValue SPAWN_INTERVAL_SECONDS;
    public static final ForgeConfigSpec.IntValue WARDEN_COUNT;
    public static final ForgeConfigSpec.IntValue WITHER_COUNT;
    /**
     * SPAWN_MIN_RADIUS (0 to 256, default 14) and SPAWN_RADIUS (1 to 256, default 36) are ranged
     * independently; with the defaults a boss lands between 14 and 36 blocks from the chosen
     * player.
     */
    public static final ForgeConfigSpec.IntValue SPAWN_MIN_RADIUS;
    public static final ForgeConfigSpec.IntValue SPAWN_RADIUS;
    /**
     * Stored as the constant's name; the default is RANDOM_PLAYER.
     */
    public static final ForgeConfigSpec.EnumValue<SpawnMode> SPAWN_MODE;
    public static final ForgeConfigSpec.BooleanValue PAUSE_WHEN_EMPTY;
    public static final ForgeConfigSpec.BooleanValue ANNOUNCE_SPAWNS;

    // ---------------------------------------------------------------- client
    public static final ForgeConfigSpec.BooleanValue HUD_VISIBLE;
    /**
     * Allowed from 0.5 to 2.5, default 1.0.
     */
    public static final ForgeConfigSpec.DoubleValue HUD_SCALE;
    /**
     * Offset from 0 to 200, default 3.
     */
    public static final ForgeConfigSpec.IntValue HUD_Y_OFFSET;

    static {
        // One builder is shared by all common sections, so the order of push and pop calls below
        // decides which section each key lands in.
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();

        // Keys defined until the matching pop are nested under chests, for example
        // chests.enableLuckyChestConversion.
        b.comment("Lucky Chest conversion and loot").push("chests");
        ENABLE_CHEST_CONVERSION = b.comment(
                        "Convert structure-generated loot chests (and chest minecarts) into Lucky Chests.")
                .define("enableLuckyChestConversion", true);
        ENABLE_LUCKY_LOOT = b.comment("Generate extra randomized OP loot in Lucky Chests.")
                .define("enableLuckyLoot", true);
        ENABLE_CUSTOM_ITEMS = b.comment("Allow Lucky Apocalypse custom items in Lucky Chests (and the guaranteed item).")
                .define("enableCustomItems", true);
        KEEP_VANILLA_LOOT = b.comment("Keep the vanilla loot table contents in addition to the lucky loot.")
                .define("keepVanillaLoot", true);
        GUARANTEED_CUSTOM_ITEMS = b
                .comment("Minimum number of custom mod items guaranteed in every generated Lucky Chest.")
                .defineInRange("guaranteedCustomItems", 1, 0, 8);
        EXTRA_ROLLS_MIN = b.comment("Minimum number of extra lucky loot rolls per chest (added to the structure bonus).")
                .defineInRange("extraRollsMin", 2, 0, 20);
        EXTRA_ROLLS_MAX = b.comment("Maximum number of extra lucky loot rolls per chest (added to the structure bonus).")
                .defineInRange("extraRollsMax", 5, 0, 26);
        CHUNKS_SCANNED_PER_TICK = b.comment(
                        "Max chunks scanned for chest conversion per server tick (performance).")
                .defineInRange("chunksScannedPerTick", 4, 1, 64);
        // Without this pop, the rarity section pushed next would be nested inside chests.
        b.pop();

        b.comment("Loot rarity weights (higher = more likely). Each structure then multiplies these with its own profile.")
                .push("rarity");
        W_COMMON = b.defineInRange("commonWeight", 500, 0, 100000);
        W_UNCOMMON = b.defineInRange("uncommonWeight", 280, 0, 100000);
        W_RARE = b.defineInRange("rareWeight", 140, 0, 100000);
        W_EPIC = b.comment("Rare loot probability: epic.").defineInRange("epicWeight", 60, 0, 100000);
        W_LEGENDARY = b.comment("Legendary loot probability.").defineInRange("legendaryWeight", 25, 0, 100000);
        W_MYTHIC = b.defineInRange("mythicWeight", 8, 0, 100000);
        CUSTOM_ITEM_CHANCE = b
                .comment("Chance (0-1) that any normal extra roll becomes a custom mod item.")
                .defineInRange("customItemRollChance", 0.18, 0.0, 1.0);
        b.pop();

        // One boolean per structure family, all defaulting to true, so every listed structure
        // converts unless turned off.
        b.comment("Which structures convert their loot chests into Lucky Chests").push("structures");
        S_VILLAGE = b.define("villages", true);
        S_DESERT = b.define("desertPyramids", true);
        S_JUNGLE = b.define("jungleTemples", true);
        S_STRONGHOLD = b.define("strongholds", true);
        S_MINESHAFT = b.define("mineshafts", true);
        S_DUNGEON = b.define("dungeons", true);
        S_ANCIENT_CITY = b.define("ancientCities", true);
        S_MANSION = b.define("woodlandMansions", true);
        S_BURIED = b.define("buriedTreasure", true);
        S_SHIPWRECK = b.define("shipwrecks", true);
        S_OCEAN_RUINS = b.define("oceanRuins", true);
        S_RUINED_PORTAL = b.define("ruinedPortals", true);
        S_TRAIL_RUINS = b.define("trailRuins", true);
        S_OUTPOST = b.define("pillagerOutposts", true);
        S_IGLOO = b.define("igloos", true);
        S_TRIAL = b.comment("Trial Chambers do not exist in vanilla 1.20.1; kept for forward/modded compatibility.")
                .define("trialChambers", true);
        S_FORTRESS = b.define("netherFortresses", true);
        S_BASTION = b.define("bastionRemnants", true);
        S_END_CITY = b.define("endCities", true);
        S_OTHER = b.comment("Any other chest holding a loot table (modded structures).")
                .define("otherLootChests", true);
        b.pop();

        b.comment("Combat / enchantment overdrive").push("combat");
        OVERDRIVE_ENABLED = b.comment(
                        "Enable the real Overdrive mechanics (Sharpness/Protection 10,000 on god gear).")
                .define("overdriveEnabled", true);
        // Default 100; the lower bound of 3 keeps the cap at or above that level.
        LOOTING_CAP = b.comment("Effective Looting level cap (prevents item-spam lag from huge Looting levels).")
                .defineInRange("effectiveLootingCap", 100, 3, 10000);
        b.pop();

        b.comment("Apocalypse boss timer").push("apocalypse");
        WARDEN_ENABLED = b.define("wardenEnabled", true);
        WITHER_ENABLED = b.define("witherEnabled", true);
        SPAWN_INTERVAL_SECONDS = b.comment("Seconds between boss spawns.")
                .defineInRange("spawnIntervalSeconds", 120, 5, 86400);
        WARDEN_COUNT = b.defineInRange("wardenCount", 1, 0, 10);
        WITHER_COUNT = b.defineInRange("witherCount", 1, 0, 10);
        // Minimum distance entry; its upper bound matches SPAWN_RADIUS at 256.
        SPAWN_MIN_RADIUS = b.comment("Minimum distance from the chosen player.").defineInRange("spawnMinRadius", 14, 0, 256);
        SPAWN_RADIUS = b.comment("Maximum distance from the chosen player.").defineInRange("spawnRadius", 36, 1, 256);
        // defineEnum accepts only the three SpawnMode constants.
        SPAWN_MODE = b.comment(
                        "RANDOM_PLAYER: near one random online player; FIRST_PLAYER: always the first online player; WORLD_SPAWN: around the overworld spawn.")
                .defineEnum("spawnMode", SpawnMode.RANDOM_PLAYER);
        PAUSE_WHEN_EMPTY = b.comment("Pause the countdown while no players are online.")
                .define("pauseWhenNoPlayers", true);
        ANNOUNCE_SPAWNS = b.define("announceSpawnsInChat", true);
        b.pop();

        // Must come after the last common pop; the handles assigned above are bound to this spec.
        COMMON_SPEC = b.build();

        // A fresh builder, so none of the common sections leak into the client spec.
        ForgeConfigSpec.Builder c = new ForgeConfigSpec.Builder();
        c.push("hud");
        HUD_VISIBLE = c.comment("Show the apocalypse countdown at the top center of the screen.")
                .define("timerHudVisible", true);
        HUD_SCALE = c.defineInRange("hudScale", 1.0, 0.5, 2.5);
        HUD_Y_OFFSET = c.defineInRange("hudYOffset", 3, 0, 200);
        c.pop();
        CLIENT_SPEC = c.build();
    }

    /**
     * Values are saved in the config by constant name, so renaming or removing a constant makes an
     * existing saved value no longer match.
     */
    public enum SpawnMode { RANDOM_PLAYER, FIRST_PLAYER, WORLD_SPAWN }

    /**
     * Holder for static entries only; never instantiated.
     */
    private LAConfig() {}
}
