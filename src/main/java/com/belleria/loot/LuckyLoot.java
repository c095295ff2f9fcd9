/*
 * Adds extra randomised stacks to containers whose loot table maps to a structure category, and
 * places a configured number of this mod's items in each one. augment builds two shared static
 * pools on first use through init: ENTRIES holds weighted makers for vanilla-item stacks, keyed by
 * rarity, and CUSTOMS holds the mod-item list. Each roll picks a rarity from the category's
 * multipliers, then an entry weighted by its base weight times a theme boost. It calls that
 * entry's maker, so every stack gets fresh random counts and enchantments. place writes results
 * into random empty slots, and forced placements may overwrite non-mod stacks.
 */
package com.belleria.loot;

import com.belleria.BelleRia;
import com.belleria.config.LAConfig;
import com.belleria.events.CombatEvents;
import com.belleria.registry.ModItems;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Augments chest loot with weighted, rarity-tiered treasure drawn from vanilla
 * and mod items. Weights are biased by {@link StructureCategory}, so
 * structure-themed loot is favoured where it fits.
 */
public final class LuckyLoot {

    /**
     * The class holds only static members, and the private constructor blocks instantiation.
     */
    private LuckyLoot() {
    }

    // Each loot entry produces one stack via a maker function, so every roll
    // can carry its own randomised enchantments / firework flights / etc.
    private record Entry(int weight, String themes, Function<RandomSource, ItemStack> maker) {
    }

    /**
     * Per-rarity entry pools. The map stays empty until init puts a list under every LootRarity
     * key, so reg and roll must only run after init.
     */
    private static final Map<LootRarity, List<Entry>> ENTRIES = new EnumMap<>(LootRarity.class);

    // Custom mod-item drops: each pull resolves a tier first, then a theme-weighted item.
    private record Custom(Supplier<? extends Item> item, LootRarity tier, String themes, int min, int max,
                          Function<ItemStack, ItemStack> prep) {
    }

    /**
     * All mod-item entries in registration order. pickCustom filters this list by tier and falls
     * back to the whole list when no entry has the chosen tier.
     */
    private static final List<Custom> CUSTOMS = new ArrayList<>();

    /**
     * Guard flag for the one-time pool build. init sets it first, under the class lock, and
     * nothing resets it.
     */
    private static boolean initialized = false;

    // ---------------------------------------------------------------- entry

    public static void augment(Container c, ResourceLocation table, ServerLevel level, RandomSource rnd) {
        // A table that maps to no category gets nothing at all, not even the guaranteed mod items,
        // and in that case the pools are not built yet.
        StructureCategory cat = StructureCategory.of(table);
        if (cat == null) return;
        // This is the only call to init here, so every path below can assume the pools are filled.
        init();

        if (LAConfig.ENABLE_LUCKY_LOOT.get()) {
            // Min and max are sorted first, so a config with the two values swapped still gives a
            // valid inclusive range.
            int lo = Math.min(LAConfig.EXTRA_ROLLS_MIN.get(), LAConfig.EXTRA_ROLLS_MAX.get());
            int hi = Math.max(LAConfig.EXTRA_ROLLS_MIN.get(), LAConfig.EXTRA_ROLLS_MAX.get());
            // The roll count is a config range plus the category's bonus range, both inclusive.
            // Example: config 2..4 and bonus 1..3 give 2 + [0,2] + 1 + [0,2], so between 3 and 7
            // rolls.
            int rolls = lo + rnd.m_188503_(hi - lo + 1) + cat.bonusMin + rnd.m_188503_(cat.bonusMax - cat.bonusMin + 1);
            for (int i = 0; i < rolls; i++) {
                // Random rolls are placed unforced. Once the container has no empty slot, the
                // remaining rolls are dropped without a trace.
                place(c, roll(cat, rnd), rnd, false);
            }
        }

        // Guaranteed mod items: aim for N special items per container on top of
        // the random rolls, skipping duplicates while unpicked items remain.
        int guaranteed = LAConfig.ENABLE_CUSTOM_ITEMS.get() ? LAConfig.GUARANTEED_CUSTOM_ITEMS.get() : 0;
        // A config value of zero or less, or custom items being disabled, skips both guarantee
        // passes.
        if (guaranteed > 0) {
            // Records which mod entries this call has already placed, so the first pass spreads
            // across different items.
            List<Custom> picked = new ArrayList<>();
            int guard = 0;
            // guard is incremented on every iteration, skipped duplicates included, so at most 64
            // picks are tried even when duplicates keep coming up.
            while (picked.size() < guaranteed && guard++ < 64) {
                Custom cu = pickCustom(cat, rnd);
                // A duplicate is rerolled only while picked is smaller than CUSTOMS. After that,
                // repeats are accepted, so a guarantee larger than the list can still be filled.
                if (picked.contains(cu) && picked.size() < CUSTOMS.size()) continue;
                picked.add(cu);
                // Forced placement overwrites a random non-mod stack when no slot is empty.
                place(c, makeCustom(cu, rnd), rnd, true);
            }
            // If placement fell short, keep forcing items in; log if the
            // guarantee still isn't met.
            guard = 0;
            // This pass checks the container itself rather than picked, because forced placement
            // does nothing when every slot already holds a mod item. It runs at most 16 extra
            // placements.
            while (countCustom(c) < guaranteed && guard++ < 16) {
                place(c, makeCustom(pickCustom(cat, rnd), rnd), rnd, true);
            }
            // This only logs. The method returns normally whether or not the count was reached.
            if (countCustom(c) < guaranteed) {
                BelleRia.LOGGER.warn("Lucky Chest guarantee could not be verified for {}", table);
            }
        }
    }

    /** Mod-item detection = registered in belleria, minus the Lucky Chest item itself. */
    public static boolean isCustom(ItemStack s) {
        // Empty stacks never count, so empty slots are not mistaken for mod items.
        if (s.m_41619_()) return false;
        // Looks up the item's registry key; the namespace of that key decides membership.
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(s.m_41720_());
        // Compares by item identity, so every Lucky Chest stack is excluded whatever its count or
        // tag.
        return id.m_135827_().equals("belleria") && s.m_41720_() != ModItems.LUCKY_CHEST.get();
    }

    /**
     * Counts slots, not items: one stack of six mod items adds only 1 to the total.
     */
    public static int countCustom(Container c) {
        int n = 0;
        for (int i = 0; i < c.m_6643_(); i++) {
            if (isCustom(c.m_8020_(i))) n++;
        }
        return n;
    }

    /**
     * An empty result is ignored. Without force, the stack is lost when the container is full.
     * With force, a random non-mod slot is overwritten and its previous stack is discarded.
     */
    private static void place(Container c, ItemStack s, RandomSource r, boolean force) {
        if (s.m_41619_()) return;
        // Empty slots are collected first, so the new stack lands in one of them chosen uniformly
        // at random.
        List<Integer> empty = new ArrayList<>();
        for (int i = 0; i < c.m_6643_(); i++) {
            if (c.m_8020_(i).m_41619_()) empty.add(i);
        }
        if (!empty.isEmpty()) {
            c.m_6836_(empty.get(r.m_188503_(empty.size())), s);
        } else if (force) {
            // Full container: displace a non-mod stack so the guarantee stays intact.
            List<Integer> replaceable = new ArrayList<>();
            for (int i = 0; i < c.m_6643_(); i++) {
                if (!isCustom(c.m_8020_(i))) replaceable.add(i);
            }
            // If every slot holds a mod item, nothing is placed. The caller's guard counters then
            // end its loops.
            if (!replaceable.isEmpty()) {
                c.m_6836_(replaceable.get(r.m_188503_(replaceable.size())), s);
            }
        }
    }

    /** Weighted rarity pick for a category. */
    private static LootRarity pickRarity(StructureCategory cat, RandomSource r) {
        LootRarity[] rarities = LootRarity.values();
        double[] weights = new double[rarities.length];
        double sum = 0;
        for (int i = 0; i < rarities.length; i++) {
            // Each weight is the rarity's base weight scaled by the category multiplier at the
            // same ordinal, clamped at zero. rarityMult therefore needs an element for every
            // rarity.
            weights[i] = Math.max(0.0, rarities[i].baseWeight() * cat.rarityMult[i]);
            sum += weights[i];
        }
        // When every weight is zero, COMMON is returned instead of drawing against a zero total.
        if (sum <= 0) return LootRarity.COMMON;
        // Cumulative pick: subtract each weight in order until t goes negative. Example: weights
        // 60, 25, 10, 5 (sum 100) with a draw of 0.7 give t = 70; after 60, t = 10; after 25, t =
        // -15, so the second rarity is chosen.
        double t = r.m_188500_() * sum;
        for (int i = 0; i < rarities.length; i++) {
            t -= weights[i];
            if (t < 0) return rarities[i];
        }
        // Reached only if floating-point rounding leaves t at or above zero after the last
        // subtraction.
        return LootRarity.COMMON;
    }

    // ---------------------------------------------------------------- rolling

    private static ItemStack roll(StructureCategory cat, RandomSource r) {
        // With the configured chance, the roll skips the vanilla pools and yields a mod item. That
        // item is then placed unforced, like any other roll.
        if (LAConfig.ENABLE_CUSTOM_ITEMS.get() && r.m_188500_() < LAConfig.CUSTOM_ITEM_CHANCE.get()) {
            return makeCustom(pickCustom(cat, r), r);
        }
        LootRarity rarity = pickRarity(cat, r);
        // Relies on init having put a non-empty list under the chosen rarity; an empty list would
        // fail at the final fallback.
        List<Entry> pool = ENTRIES.get(rarity);

        double sum = 0;
        double[] weights = new double[pool.size()];
        for (int i = 0; i < weights.length; i++) {
            // Effective weight is the entry weight times the theme boost. Example: an entry of
            // weight 8 themed "village,outpost" counts 32 in a village category and 2 in an ocean
            // one.
            weights[i] = pool.get(i).weight * themeBoost(cat, pool.get(i).themes);
            sum += weights[i];
        }
        // Same cumulative walk as pickRarity, over this pool's effective weights.
        double t = r.m_188500_() * sum;
        for (int i = 0; i < weights.length; i++) {
            t -= weights[i];
            if (t < 0) return pool.get(i).maker.apply(r);
        }
        // Rounding fallback: the first registered entry of the tier.
        return pool.get(0).maker.apply(r);
    }

    private static double themeBoost(StructureCategory cat, String themes) {
        // The exact string "*" is neutral and returns 1.0 for every category.
        if (themes.equals("*")) return 1.0;
        boolean match = false, wild = false;
        // The theme list is split on commas, and any single token found in the category's themes
        // counts as a match; a "*" token keeps a miss neutral.
        for (String t : themes.split(",")) {
            if (t.equals("*")) wild = true;
            if (cat.themes.contains(t)) {
                match = true;
                break;
            }
        }
        // A match gives 4.0 and a miss gives 0.25 (1.0 with a "*" token), a 16-to-1 swing between
        // fitting and non-fitting entries.
        return match ? 4.0 : wild ? 1.0 : 0.25;
    }

    /** Picks a mod item by rarity and theme; common rolls are bumped to uncommon. */
    private static Custom pickCustom(StructureCategory cat, RandomSource r) {
        LootRarity rarity = pickRarity(cat, r);
        if (rarity == LootRarity.COMMON) rarity = LootRarity.UNCOMMON; // no mod item sits in the common tier
        // Collects the entries of the chosen tier. If none has that tier, the whole CUSTOMS list
        // is used, so a pick is still made as long as CUSTOMS has entries.
        List<Custom> pool = new ArrayList<>();
        for (Custom c : CUSTOMS) if (c.tier == rarity) pool.add(c);
        if (pool.isEmpty()) pool = CUSTOMS;

        double sum = 0;
        double[] weights = new double[pool.size()];
        for (int i = 0; i < weights.length; i++) {
            // Mod entries carry no base weight, so theme fit alone decides. In an end category, an
            // entry themed "end,dragon" weighs 4.0 against 0.25 for one themed "village,igloo".
            weights[i] = themeBoost(cat, pool.get(i).themes);
            sum += weights[i];
        }
        double t = r.m_188500_() * sum;
        for (int i = 0; i < weights.length; i++) {
            t -= weights[i];
            if (t < 0) return pool.get(i);
        }
        // Rounding fallback: the first entry in the pool.
        return pool.get(0);
    }

    private static ItemStack makeCustom(Custom c, RandomSource r) {
        // The count is min when the range is empty or inverted, and otherwise uniform in [min,
        // max]. Example: min 2, max 6 gives 2 to 6.
        int n = c.min >= c.max ? c.min : c.min + r.m_188503_(c.max - c.min + 1);
        // Math.max(1, n) keeps a zero or negative min from producing an empty stack.
        ItemStack s = new ItemStack(c.item.get(), Math.max(1, n));
        // prep may enchant or rewrite the stack; null means the plain stack is returned.
        return c.prep == null ? s : c.prep.apply(s);
    }

    // ---------------------------------------------------------------- helpers

    private static int n(RandomSource r, int a, int b) {
        // Inclusive on both ends: n(r, 8, 20) yields 8 through 20. This requires b >= a.
        return a + r.m_188503_(b - a + 1);
    }

    private static ItemStack s(Item i, int count) {
        return new ItemStack(i, count);
    }

    /**
     * Adds the enchantment at the requested level and returns the same stack, so calls can nest as
     * in the prep lambdas. Levels far above normal caps, such as 255, are passed through
     * unchanged.
     */
    private static ItemStack e(ItemStack st, Enchantment en, int lvl) {
        st.m_41663_(en, lvl);
        return st;
    }

    private static ItemStack unbreakable(ItemStack st) {
        // Writes the Unbreakable boolean into the stack's tag, creating the tag if the stack has
        // none.
        st.m_41784_().m_128379_("Unbreakable", true);
        return st;
    }

    private static ItemStack overdrive(ItemStack st, String tag, int v) {
        // Stores v as an int under the caller's key in the stack's tag. The god-gear lore prints
        // the same number as text.
        st.m_41784_().m_128405_(tag, v);
        return st;
    }

    private static ItemStack named(ItemStack st, String name, ChatFormatting color, String... lore) {
        // Sets the display name, styled with the given colour.
        st.m_41714_(Component.m_237113_(name).m_130938_(sty -> sty.m_131155_(false).m_131140_(color)));
        if (lore.length > 0) {
            // Fetches or creates the display sub-tag, so Lore sits next to the custom name.
            CompoundTag display = st.m_41698_("display");
            ListTag list = new ListTag();
            for (String line : lore) {
                // Each lore line is stored as a serialized JSON text component string in gray.
                list.add(StringTag.m_129297_(
                        Component.Serializer.m_130703_(Component.m_237113_(line)
                                .m_130938_(sty -> sty.m_131155_(false).m_131140_(ChatFormatting.GRAY)))));
            }
            // Replaces any existing Lore list instead of appending to it.
            display.m_128365_("Lore", list);
        }
        return st;
    }

    // ---------------------------------------------------------- dynamic pools

    /** Any non-curse enchantment, with up to {@code bonus} levels over its cap. */
    private static ItemStack randomBook(RandomSource r, int bonus) {
        // The candidate list is rebuilt from the enchantment registry on every call, filtered by
        // the check below.
        List<Enchantment> all = new ArrayList<>();
        for (Enchantment en : ForgeRegistries.ENCHANTMENTS) {
            if (!en.m_6589_()) all.add(en);
        }
        // One enchantment is chosen uniformly, so each registered enchantment that passes the
        // filter is equally likely.
        Enchantment en = all.get(r.m_188503_(all.size()));
        // The level is the enchantment's maximum plus 0 to bonus extra, capped at 255 and floored
        // at 1. Example: maximum 5 with bonus 4 gives 5 to 9; bonus 0 gives exactly the maximum.
        int lvl = Math.min(255, en.m_6586_() + (bonus > 0 ? r.m_188503_(bonus + 1) : 0));
        if (lvl < 1) lvl = 1;
        // The book holds a single enchantment instance.
        return EnchantedBookItem.m_41161_(new EnchantmentInstance(en, lvl));
    }

    /** Firework rockets with the given flight time and a random explosion shape. */
    private static ItemStack firework(RandomSource r, int count, int flight) {
        ItemStack st = new ItemStack(Items.f_42688_, count);
        CompoundTag fireworks = st.m_41698_("Fireworks");
        // Flight is cast to a byte, so only small values keep their value; the callers here pass 2
        // or 3.
        fireworks.m_128344_("Flight", (byte) flight);

        ListTag ex = new ListTag();
        CompoundTag explosion = new CompoundTag();
        // The explosion shape is a uniform pick from the five type codes 0 to 4.
        explosion.m_128344_("Type", (byte) r.m_188503_(5));
        // The three colours are fixed; only shape, count and flight vary between rolls.
        explosion.m_128385_("Colors", new int[]{0xFFD800, 0xFF3B30, 0x4CD964});
        explosion.m_128379_("Trail", true);
        ex.add(explosion);
        // A single explosion per rocket, stored as a one-element list.
        fireworks.m_128365_("Explosions", ex);
        return st;
    }

    /** The "OP potion": long, strong, themed brews. */
    private static ItemStack opPotion(RandomSource r) {
        // 1 in 3 brews uses the alternate potion item type.
        Item type = r.m_188503_(3) == 0 ? Items.f_42736_ : Items.f_42589_;
        // One item of the chosen potion type, decided by the 1-in-3 draw above.
        ItemStack st = new ItemStack(type);
        List<MobEffectInstance> effects = new ArrayList<>();
        String name;
        int color;
        // Five recipes chosen uniformly. Durations are in ticks, so 12000 is ten minutes at 20
        // ticks per second. Amplifiers are zero-based, so 3 means level IV.
        switch (r.m_188503_(5)) {
            case 0 -> {
                name = "Elixir of Giants";
                color = 0xB0301E;
                effects.add(new MobEffectInstance(MobEffects.f_19600_, 12000, 3));
                effects.add(new MobEffectInstance(MobEffects.f_19606_, 12000, 2));
            }
            case 1 -> {
                name = "Potion of Immortality";
                color = 0xFFD700;
                effects.add(new MobEffectInstance(MobEffects.f_19605_, 6000, 4));
                effects.add(new MobEffectInstance(MobEffects.f_19617_, 6000, 9));
                effects.add(new MobEffectInstance(MobEffects.f_19607_, 12000, 0));
            }
            case 2 -> {
                name = "Draught of the Wind";
                color = 0x8FE8FF;
                effects.add(new MobEffectInstance(MobEffects.f_19596_, 12000, 4));
                effects.add(new MobEffectInstance(MobEffects.f_19603_, 12000, 4));
                effects.add(new MobEffectInstance(MobEffects.f_19591_, 12000, 0));
            }
            case 3 -> {
                name = "Miner's Fury";
                color = 0xFFAA00;
                effects.add(new MobEffectInstance(MobEffects.f_19598_, 12000, 5));
                effects.add(new MobEffectInstance(MobEffects.f_19611_, 12000, 0));
                effects.add(new MobEffectInstance(MobEffects.f_19621_, 12000, 4));
            }
            default -> {
                name = "Tonic of Luck";
                color = 0x58D854;
                effects.add(new MobEffectInstance(MobEffects.f_19621_, 24000, 9));
                effects.add(new MobEffectInstance(MobEffects.f_19595_, 12000, 4));
            }
        }
        // Writes the collected effect instances onto the stack as its custom effects.
        PotionUtils.m_43552_(st, effects);
        // An explicit colour stored in the tag, set per recipe in the switch above.
        st.m_41784_().m_128405_("CustomPotionColor", color);
        // Every recipe gets the same colour of name text and the same single lore line.
        return named(st, name, ChatFormatting.LIGHT_PURPLE, "A rare, impossible brew.");
    }

    /** A coloured shulker box pre-loaded with a rolled haul (genuine BlockEntityTag). */
    private static ItemStack lootedShulker(RandomSource r) {
        DyeColor[] cols = DyeColor.values();
        // The box block is chosen from a uniformly random dye colour.
        ItemStack box = new ItemStack(ShulkerBoxBlock.m_56190_(cols[r.m_188503_(cols.length)]));

        List<ItemStack> inside = new ArrayList<>();
        // Six stacks always go in. Two optional ones follow at chances of 1 in 3 and 1 in 4, so at
        // most eight slots (0 to 7) are used, within the box's capacity.
        inside.add(s(Items.f_42415_, n(r, 8, 32)));
        inside.add(s(Items.f_42436_, n(r, 4, 16)));
        inside.add(s(Items.f_42612_, n(r, 16, 64)));
        inside.add(s(Items.f_42584_, n(r, 8, 16)));
        inside.add(s(Items.f_42616_, n(r, 16, 48)));
        // The rockets inside use flight 3 and 32 to 64 per stack.
        inside.add(firework(r, n(r, 32, 64), 3));
        if (r.m_188503_(3) == 0) inside.add(s(Items.f_42418_, n(r, 2, 6)));
        if (r.m_188503_(4) == 0) inside.add(s(Items.f_42437_, n(r, 2, 8)));

        ListTag items = new ListTag();
        for (int i = 0; i < inside.size(); i++) {
            CompoundTag entry = new CompoundTag();
            // The Slot byte is the list index, matching the Items layout the box's block entity
            // reads.
            entry.m_128344_("Slot", (byte) i);
            // Serializes the stack into the same compound that already holds its Slot byte.
            inside.get(i).m_41739_(entry);
            items.add(entry);
        }
        CompoundTag blockEntityTag = new CompoundTag();
        blockEntityTag.m_128365_("Items", items);
        // BlockEntityTag is the standard key a placed block entity loads from, so the haul appears
        // inside the box once it is placed.
        box.m_41700_("BlockEntityTag", blockEntityTag);
        return named(box, "Loot Shulker", ChatFormatting.LIGHT_PURPLE, "Heavier than it looks...");
    }

    // --------------------------------------------------------------- god gear

    private static ItemStack godSword(int sharpOverdrive) {
        // Every god-gear builder follows the same order: base item, enchantments through e, an
        // overdrive tag where one is used, the Unbreakable flag, then name and lore.
        ItemStack st = new ItemStack(Items.f_42393_);
        e(st, Enchantments.f_44977_, 255);
        e(st, Enchantments.f_44981_, 2);
        e(st, Enchantments.f_44982_, 100);
        e(st, Enchantments.f_44983_, 3);
        e(st, Enchantments.f_44986_, 255);
        e(st, Enchantments.f_44962_, 1);
        // The overdrive value comes from the caller: 10000 for the legendary pool and 100000 for
        // the mythic pool.
        overdrive(st, CombatEvents.SHARP_TAG, sharpOverdrive);
        unbreakable(st);
        // String.format with %,d groups digits in the default locale, so 10000 shows as 10,000 in
        // English.
        return named(st, "Blade of 10,000 Sharpness", ChatFormatting.RED,
                "Sharpness " + String.format("%,d", sharpOverdrive) + " (Overdrive)",
                "Looting 100 | Unbreakable");
    }

    /**
     * Like godSword, but the overdrive value is fixed at 10000.
     */
    private static ItemStack godAxe() {
        ItemStack st = new ItemStack(Items.f_42396_);
        e(st, Enchantments.f_44977_, 255);
        e(st, Enchantments.f_44984_, 255);
        e(st, Enchantments.f_44986_, 255);
        e(st, Enchantments.f_44962_, 1);
        e(st, Enchantments.f_44987_, 100);
        overdrive(st, CombatEvents.SHARP_TAG, 10000);
        unbreakable(st);
        return named(st, "Worldsplitter Axe", ChatFormatting.GOLD,
                "Sharpness 10,000 (Overdrive)", "Efficiency 255 | Unbreakable");
    }

    /**
     * Writes no overdrive tag, only enchantments, the Unbreakable flag and lore.
     */
    private static ItemStack godPick() {
        ItemStack st = new ItemStack(Items.f_42395_);
        e(st, Enchantments.f_44984_, 255);
        e(st, Enchantments.f_44987_, 100);
        e(st, Enchantments.f_44986_, 255);
        e(st, Enchantments.f_44962_, 1);
        unbreakable(st);
        return named(st, "Prospector's Dream", ChatFormatting.AQUA,
                "Efficiency 255 | Fortune 100", "Unbreakable");
    }

    /** slot: 0 helmet, 1 chest, 2 legs, 3 boots. Protection gets overdrive. */
    private static ItemStack godArmor(int slot, int protOverdrive) {
        // slot indexes both this array and names, so it must be 0 to 3; the callers pass
        // rnd.m_188503_(4).
        Item[] items = {Items.f_42480_, Items.f_42481_,
                Items.f_42482_, Items.f_42483_};
        String[] names = {"Helmet", "Chestplate", "Leggings", "Boots"};
        ItemStack st = new ItemStack(items[slot]);
        e(st, Enchantments.f_44965_, 255);
        e(st, Enchantments.f_44966_, 255);
        e(st, Enchantments.f_44968_, 255);
        e(st, Enchantments.f_44969_, 255);
        e(st, Enchantments.f_44986_, 255);
        e(st, Enchantments.f_44962_, 1);
        e(st, Enchantments.f_44972_, 255);
        // Slots 0, 2 and 3 each get extra enchantments on top of the seven every piece shares.
        if (slot == 0) {
            e(st, Enchantments.f_44970_, 3);
            e(st, Enchantments.f_44971_, 1);
        }
        if (slot == 2) e(st, Enchantments.f_220304_, 3);
        if (slot == 3) {
            e(st, Enchantments.f_44967_, 255);
            e(st, Enchantments.f_44973_, 3);
            e(st, Enchantments.f_44976_, 3);
        }
        // The protection overdrive is written for every slot, after all enchantments.
        overdrive(st, CombatEvents.PROT_TAG, protOverdrive);
        unbreakable(st);
        return named(st, "God Netherite " + names[slot], ChatFormatting.GOLD,
                "Protection " + String.format("%,d", protOverdrive) + " (Overdrive)",
                "Thorns 255 | Unbreakable");
    }

    /**
     * Writes no overdrive tag. The lore strings are fixed text and do not read the levels applied.
     */
    private static ItemStack godBow() {
        ItemStack st = new ItemStack(Items.f_42411_);
        e(st, Enchantments.f_44988_, 255);
        e(st, Enchantments.f_44989_, 5);
        e(st, Enchantments.f_44990_, 1);
        e(st, Enchantments.f_44952_, 1);
        e(st, Enchantments.f_44986_, 255);
        e(st, Enchantments.f_44962_, 1);
        unbreakable(st);
        return named(st, "Skypiercer", ChatFormatting.AQUA, "Power 255 | Infinity", "Unbreakable");
    }

    /**
     * Same pattern as godBow: enchantments, the Unbreakable flag and fixed lore, with no overdrive
     * tag.
     */
    private static ItemStack godCrossbow() {
        ItemStack st = new ItemStack(Items.f_42717_);
        e(st, Enchantments.f_44960_, 4);
        e(st, Enchantments.f_44959_, 1);
        e(st, Enchantments.f_44961_, 4);
        e(st, Enchantments.f_44986_, 255);
        e(st, Enchantments.f_44962_, 1);
        unbreakable(st);
        return named(st, "Stormcaller Crossbow", ChatFormatting.YELLOW,
                "Quick Charge 4 | Multishot | Piercing 4", "Unbreakable");
    }

    /**
     * Same pattern as godBow, with fixed lore and no overdrive tag.
     */
    private static ItemStack godTrident() {
        ItemStack st = new ItemStack(Items.f_42713_);
        e(st, Enchantments.f_44956_, 255);
        e(st, Enchantments.f_44955_, 3);
        e(st, Enchantments.f_44958_, 1);
        e(st, Enchantments.f_44986_, 255);
        e(st, Enchantments.f_44962_, 1);
        unbreakable(st);
        return named(st, "Poseidon's Wrath", ChatFormatting.AQUA,
                "Impaling 255 | Loyalty III | Channeling", "Unbreakable");
    }

    /**
     * Only the two shared enchantments and the Unbreakable flag, with a single lore line.
     */
    private static ItemStack godElytra() {
        ItemStack st = new ItemStack(Items.f_42741_);
        e(st, Enchantments.f_44986_, 255);
        e(st, Enchantments.f_44962_, 1);
        unbreakable(st);
        return named(st, "Wings of the Apocalypse", ChatFormatting.LIGHT_PURPLE, "Unbreakable flight");
    }

    /** Enchanted tool or weapon: {@code sharp > 0} sets that level, otherwise a random mining enchant. */
    private static ItemStack niceTool(RandomSource r, Item item, int sharp) {
        ItemStack st = new ItemStack(item);
        // The shared enchantment gets level 5 to 10, and a second enchantment gets level 1.
        e(st, Enchantments.f_44986_, 5 + r.m_188503_(6));
        e(st, Enchantments.f_44962_, 1);
        // A sharp of 0 or less selects the alternative enchantment at level 5 to 8 instead.
        if (sharp > 0) e(st, Enchantments.f_44977_, sharp);
        else e(st, Enchantments.f_44984_, 5 + r.m_188503_(4));
        return st;
    }

    private static ItemStack armorPiece(RandomSource r, Item[] set) {
        // Picks one random piece from a four-item set.
        ItemStack st = new ItemStack(set[r.m_188503_(set.length)]);
        // Levels 4 to 6 and 3 to 7, plus a third enchantment on a coin flip.
        e(st, Enchantments.f_44965_, 4 + r.m_188503_(3));
        e(st, Enchantments.f_44986_, 3 + r.m_188503_(5));
        if (r.m_188499_()) e(st, Enchantments.f_44962_, 1);
        return st;
    }

    // -------------------------------------------------------------- pool def

    private static void reg(LootRarity r, int w, String themes, Function<RandomSource, ItemStack> f) {
        // ENTRIES.get(r) is null until init has created the lists, so reg is only valid inside
        // init after that setup.
        ENTRIES.get(r).add(new Entry(w, themes, f));
    }

    /** Custom mod-item entry: the tier decides how rare it is, themes decide where it is favoured. */
    private static void custom(Supplier<? extends Item> it, LootRarity t, String themes,
                               int min, int max, Function<ItemStack, ItemStack> prep) {
        // Appends in call order, and that order is the pool order pickCustom's rounding fallback
        // relies on.
        CUSTOMS.add(new Custom(it, t, themes, min, max, prep));
    }

    /**
     * synchronized, with the flag set before any work, so concurrent first calls build the pools
     * only once.
     */
    private static synchronized void init() {
        if (initialized) return;
        initialized = true;
        // Every rarity gets a list before any reg call, so reg never reaches a missing key.
        for (LootRarity r : LootRarity.values()) ENTRIES.put(r, new ArrayList<>());

        // Four-piece sets passed to armorPiece by the uncommon, rare and epic entries.
        Item[] iron = {Items.f_42468_, Items.f_42469_, Items.f_42470_, Items.f_42471_};
        Item[] dia = {Items.f_42472_, Items.f_42473_, Items.f_42474_, Items.f_42475_};
        Item[] neth = {Items.f_42480_, Items.f_42481_, Items.f_42482_, Items.f_42483_};

        // ---------------- COMMON
        reg(LootRarity.COMMON, 10, "village", rnd -> s(Items.f_42406_, n(rnd, 8, 20)));
        reg(LootRarity.COMMON, 8, "village", rnd -> s(Items.f_42674_, n(rnd, 8, 20)));
        reg(LootRarity.COMMON, 8, "village,outpost", rnd -> s(Items.f_42580_, n(rnd, 6, 16)));
        reg(LootRarity.COMMON, 6, "village", rnd -> s(Items.f_42677_, n(rnd, 4, 10)));
        reg(LootRarity.COMMON, 6, "village,igloo", rnd -> s(Items.f_42616_, n(rnd, 1, 5)));
        // Entries themed "*" keep their base weight in every category, while themed entries swing
        // between ×4 and ×0.25.
        reg(LootRarity.COMMON, 10, "*", rnd -> s(Items.f_42416_, n(rnd, 6, 16)));
        reg(LootRarity.COMMON, 8, "*", rnd -> s(Items.f_42417_, n(rnd, 4, 12)));
        reg(LootRarity.COMMON, 8, "*", rnd -> s(Items.f_42413_, n(rnd, 8, 24)));
        reg(LootRarity.COMMON, 6, "*", rnd -> s(Items.f_42451_, n(rnd, 8, 24)));
        reg(LootRarity.COMMON, 6, "*", rnd -> s(Items.f_42534_, n(rnd, 6, 16)));
        reg(LootRarity.COMMON, 6, "*", rnd -> s(Items.f_151052_, n(rnd, 8, 20)));
        reg(LootRarity.COMMON, 6, "*", rnd -> s(Items.f_42000_, n(rnd, 16, 48)));
        reg(LootRarity.COMMON, 6, "*", rnd -> s(Items.f_42412_, n(rnd, 16, 48)));
        reg(LootRarity.COMMON, 6, "*", rnd -> s(Items.f_42612_, n(rnd, 6, 16)));
        reg(LootRarity.COMMON, 10,"desert,explosive,mine", rnd -> s(Items.f_41996_, n(rnd, 4, 12)));
        reg(LootRarity.COMMON, 8, "desert,explosive,jungle", rnd -> s(Items.f_42403_, n(rnd, 8, 20)));
        reg(LootRarity.COMMON, 8, "ocean", rnd -> s(Items.f_42530_, n(rnd, 8, 20)));
        reg(LootRarity.COMMON, 6, "ocean", rnd -> s(Items.f_42695_, n(rnd, 6, 14)));
        reg(LootRarity.COMMON, 4, "ocean", rnd -> s(Items.f_42715_, n(rnd, 1, 2)));
        reg(LootRarity.COMMON, 8, "nether", rnd -> s(Items.f_42692_, n(rnd, 8, 24)));
        reg(LootRarity.COMMON, 8, "nether", rnd -> s(Items.f_42587_, n(rnd, 16, 40)));
        reg(LootRarity.COMMON, 6, "nether", rnd -> s(Items.f_42525_, n(rnd, 8, 20)));
        reg(LootRarity.COMMON, 6, "end", rnd -> s(Items.f_42730_, n(rnd, 6, 16)));
        reg(LootRarity.COMMON, 6, "end", rnd -> s(Items.f_42004_, n(rnd, 8, 24)));
        reg(LootRarity.COMMON, 5, "end", rnd -> s(Items.f_42001_, n(rnd, 4, 12)));
        reg(LootRarity.COMMON, 8, "ancient,warden", rnd -> s(Items.f_220192_, n(rnd, 8, 16)));
        reg(LootRarity.COMMON, 6, "ancient,warden", rnd -> s(Items.f_220218_, n(rnd, 1, 4)));
        reg(LootRarity.COMMON, 8, "mine", rnd -> s(Items.f_41964_, n(rnd, 16, 40)));
        reg(LootRarity.COMMON, 6, "dungeon,stronghold", rnd -> s(Items.f_42500_, n(rnd, 6, 16)));
        reg(LootRarity.COMMON, 6, "stronghold,mansion", rnd -> s(Items.f_42517_, n(rnd, 4, 8)));

        // ---------------- UNCOMMON
        reg(LootRarity.UNCOMMON, 10,"*", rnd -> s(Items.f_42584_, n(rnd, 2, 8)));
        reg(LootRarity.UNCOMMON, 8, "nether,bastion,fortress", rnd -> s(Items.f_42585_, n(rnd, 3, 10)));
        reg(LootRarity.UNCOMMON, 6, "nether,fortress", rnd -> s(Items.f_42593_, n(rnd, 8, 20)));
        reg(LootRarity.UNCOMMON, 8, "*", rnd -> s(Items.f_42436_, n(rnd, 1, 3)));
        // "village,*" is favoured in a village category and keeps its base weight elsewhere.
        reg(LootRarity.UNCOMMON, 6, "village,*", rnd -> s(Items.f_42616_, n(rnd, 6, 16)));
        reg(LootRarity.UNCOMMON, 5, "*", rnd -> s(Items.f_42656_, n(rnd, 1, 2)));
        reg(LootRarity.UNCOMMON, 5, "*", rnd -> s(Items.f_42450_, 1));
        reg(LootRarity.UNCOMMON, 7, "*", rnd -> firework(rnd, n(rnd, 8, 24), 2));
        reg(LootRarity.UNCOMMON, 10,"*", rnd -> randomBook(rnd, 0));
        reg(LootRarity.UNCOMMON, 7, "village,dungeon,mine", rnd -> niceTool(rnd, Items.f_42383_, 5));
        reg(LootRarity.UNCOMMON, 6, "village,mine", rnd -> niceTool(rnd, Items.f_42385_, 0));
        reg(LootRarity.UNCOMMON, 6, "village,outpost", rnd -> armorPiece(rnd, iron));
        reg(LootRarity.UNCOMMON, 8, "ancient,warden", rnd -> s(Items.f_220224_, n(rnd, 1, 4)));
        reg(LootRarity.UNCOMMON, 6, "*", rnd -> s(Items.f_42612_, n(rnd, 16, 32)));
        reg(LootRarity.UNCOMMON, 6, "*", rnd -> s(Items.f_42415_, n(rnd, 1, 3)));
        reg(LootRarity.UNCOMMON, 5, "dungeon,mansion", rnd -> s(Items.f_42701_, 1));
        reg(LootRarity.UNCOMMON, 5, "ocean", rnd -> s(Items.f_42716_, 1));
        reg(LootRarity.UNCOMMON, 6, "end", rnd -> s(Items.f_42545_, n(rnd, 3, 8)));

        // ---------------- RARE
        reg(LootRarity.RARE, 10,"*", rnd -> s(Items.f_42415_, n(rnd, 3, 9)));
        reg(LootRarity.RARE, 5, "*", rnd -> s(Items.f_41959_, n(rnd, 1, 2)));
        reg(LootRarity.RARE, 5, "village,*", rnd -> s(Items.f_42110_, n(rnd, 1, 3)));
        reg(LootRarity.RARE, 6, "*", rnd -> s(Items.f_41912_, n(rnd, 2, 6)));
        reg(LootRarity.RARE, 5, "*", rnd -> s(Items.f_41913_, n(rnd, 2, 6)));
        reg(LootRarity.RARE, 9, "nether,bastion", rnd -> s(Items.f_42419_, n(rnd, 1, 4)));
        reg(LootRarity.RARE, 7, "nether,bastion,portal", rnd -> s(Items.f_42792_, n(rnd, 1, 4)));
        reg(LootRarity.RARE, 6, "*", rnd -> s(Items.f_41999_, n(rnd, 8, 24)));
        reg(LootRarity.RARE, 6, "nether,portal", rnd -> s(Items.f_42754_, n(rnd, 4, 12)));
        reg(LootRarity.RARE, 7, "*", rnd -> s(Items.f_42747_, 1));
        // The inline lambda builds a freshly enchanted stack on each call, so rolled stacks never
        // share state.
        reg(LootRarity.RARE, 6, "ocean", rnd -> { ItemStack t = new ItemStack(Items.f_42713_);
            e(t, Enchantments.f_44956_, 5); e(t, Enchantments.f_44955_, 3); e(t, Enchantments.f_44986_, 5); return t; });
        reg(LootRarity.RARE, 7, "end", rnd -> s(Items.f_42748_, n(rnd, 2, 4)));
        reg(LootRarity.RARE, 7, "*", rnd -> niceTool(rnd, Items.f_42388_, 7));
        reg(LootRarity.RARE, 6, "*", rnd -> niceTool(rnd, Items.f_42390_, 0));
        reg(LootRarity.RARE, 7, "*", rnd -> armorPiece(rnd, dia));
        reg(LootRarity.RARE, 5, "outpost,stronghold,*", rnd -> { ItemStack b = new ItemStack(Items.f_42411_);
            e(b, Enchantments.f_44988_, 8); e(b, Enchantments.f_44952_, 1); e(b, Enchantments.f_44986_, 5); return b; });
        reg(LootRarity.RARE, 7, "stronghold,end", rnd -> s(Items.f_42545_, n(rnd, 4, 10)));
        reg(LootRarity.RARE, 7, "end,dragon", rnd -> s(Items.f_42735_, n(rnd, 3, 6)));
        reg(LootRarity.RARE, 5, "end,dragon", rnd -> s(Items.f_42729_, n(rnd, 1, 2)));
        // OPPOTION is a static final assigned during class initialization. That finishes before
        // augment can call init, so it is set when used here.
        reg(LootRarity.RARE, 6, "*", OPPOTION);
        reg(LootRarity.RARE, 6, "*", rnd -> firework(rnd, n(rnd, 16, 40), 3));
        reg(LootRarity.RARE, 6, "*", rnd -> s(Items.f_42436_, n(rnd, 4, 8)));
        reg(LootRarity.RARE, 6, "*", rnd -> s(Items.f_42612_, n(rnd, 32, 64)));
        reg(LootRarity.RARE, 8, "*", rnd -> randomBook(rnd, 4));
        reg(LootRarity.RARE, 8, "ancient,warden", rnd -> s(Items.f_220224_, n(rnd, 4, 10)));
        reg(LootRarity.RARE, 6, "ancient,warden", rnd -> s(Items.f_220194_, n(rnd, 2, 4)));
        reg(LootRarity.RARE, 5, "ancient,warden", rnd -> s(Items.f_220211_, 1));

        // ---------------- EPIC
        reg(LootRarity.EPIC, 8, "end,*", rnd -> { ItemStack el = new ItemStack(Items.f_42741_);
            e(el, Enchantments.f_44986_, 3); e(el, Enchantments.f_44962_, 1); return el; });
        reg(LootRarity.EPIC, 6, "end,nether,fortress,bastion", rnd -> s(Items.f_42686_, n(rnd, 1, 2)));
        reg(LootRarity.EPIC, 5, "*", rnd -> s(Items.f_42065_, 1));
        reg(LootRarity.EPIC, 8, "nether,bastion", rnd -> s(Items.f_42418_, n(rnd, 1, 4)));
        reg(LootRarity.EPIC, 7, "*", rnd -> niceTool(rnd, Items.f_42393_, 10));
        reg(LootRarity.EPIC, 6, "*", rnd -> niceTool(rnd, Items.f_42396_, 10));
        reg(LootRarity.EPIC, 7, "*", rnd -> armorPiece(rnd, neth));
        reg(LootRarity.EPIC, 8, "*", rnd -> s(Items.f_42437_, n(rnd, 1, 4)));
        // OPSHULKER is set during class initialization for the same reason as OPPOTION.
        reg(LootRarity.EPIC, 7, "end,dragon", OPSHULKER);
        reg(LootRarity.EPIC, 5, "end,dragon", rnd -> s(Items.f_42729_, n(rnd, 2, 4)));
        reg(LootRarity.EPIC, 6, "nether,fortress", rnd -> s(Items.f_42679_, n(rnd, 1, 3)));
        reg(LootRarity.EPIC, 6, "*", rnd -> firework(rnd, n(rnd, 32, 64), 3));
        reg(LootRarity.EPIC, 6, "*", OPPOTION);
        reg(LootRarity.EPIC, 5, "*", rnd -> s(Items.f_42791_, 1));
        reg(LootRarity.EPIC, 5, "*", rnd -> godBow());

        // ---------------- LEGENDARY
        reg(LootRarity.LEGENDARY, 8, "*", rnd -> godSword(10000));
        reg(LootRarity.LEGENDARY, 5, "*", rnd -> godAxe());
        reg(LootRarity.LEGENDARY, 5, "mine,*", rnd -> godPick());
        // The armor piece index is drawn from 0 to 3 on each roll.
        reg(LootRarity.LEGENDARY, 8, "*", rnd -> godArmor(rnd.m_188503_(4), 10000));
        reg(LootRarity.LEGENDARY, 5, "*", rnd -> godCrossbow());
        reg(LootRarity.LEGENDARY, 5, "ocean", rnd -> godTrident());
        reg(LootRarity.LEGENDARY, 6, "end,*", rnd -> godElytra());
        reg(LootRarity.LEGENDARY, 5, "end,dragon", rnd -> s(Items.f_42104_, 1));
        reg(LootRarity.LEGENDARY, 6, "*", rnd -> s(Items.f_42437_, n(rnd, 16, 32)));
        reg(LootRarity.LEGENDARY, 5, "nether,bastion", rnd -> s(Items.f_42418_, n(rnd, 8, 16)));
        reg(LootRarity.LEGENDARY, 4, "*", rnd -> s(Items.f_42686_, n(rnd, 4, 8)));
        reg(LootRarity.LEGENDARY, 4, "*", rnd -> s(Items.f_42065_, n(rnd, 2, 4)));
        reg(LootRarity.LEGENDARY, 4, "*", rnd -> s(Items.f_42747_, n(rnd, 3, 5)));

        // ---------------- MYTHIC
        reg(LootRarity.MYTHIC, 6, "*", rnd -> godSword(100000));
        reg(LootRarity.MYTHIC, 6, "*", rnd -> godArmor(rnd.m_188503_(4), 100000));
        reg(LootRarity.MYTHIC, 4, "*", rnd -> s(Items.f_42437_, 64));
        reg(LootRarity.MYTHIC, 4, "end,dragon", rnd -> s(Items.f_42104_, 1));
        reg(LootRarity.MYTHIC, 3, "*", rnd -> s(Items.f_42686_, 16));
        reg(LootRarity.MYTHIC, 3, "nether,bastion", rnd -> s(Items.f_42791_, n(rnd, 6, 9)));
        // Mythic sword built inline with overdrive 25000, between the legendary and mythic
        // godSword values.
        reg(LootRarity.MYTHIC, 4, "*", rnd -> {
            ItemStack st = new ItemStack(Items.f_42430_);
            e(st, Enchantments.f_44977_, 255); e(st, Enchantments.f_44982_, 100); e(st, Enchantments.f_44986_, 255);
            e(st, Enchantments.f_44962_, 1); e(st, Enchantments.f_44981_, 2);
            overdrive(st, CombatEvents.SHARP_TAG, 25000); unbreakable(st);
            return named(st, "Lucky Excalibur", ChatFormatting.YELLOW, "Sharpness 25,000 (Overdrive)",
                    "The sword the Lucky Block king left behind.");
        });

        // ============ CUSTOM MOD ITEMS ============
        // Uncommon tier.
        custom(ModItems.LUCKY_APPLE, LootRarity.UNCOMMON, "village,igloo", 2, 6, null);
        // Only the two uncommon entries use counts above 1; every later entry yields a single
        // item.
        custom(ModItems.TELEPORT_PEARL, LootRarity.UNCOMMON, "village,end,stronghold", 4, 12, null);
        // Rare tier.
        custom(ModItems.LUCKY_SWORD, LootRarity.RARE, "village,dungeon", 1, 1,
                st -> e(e(e(e(st, Enchantments.f_44977_, 10), Enchantments.f_44982_, 5), Enchantments.f_44986_, 10), Enchantments.f_44962_, 1));
        // prep lambdas nest e calls, each returning the same stack, so several enchantments are
        // applied in one expression.
        custom(ModItems.LUCKY_BOOTS, LootRarity.RARE, "village,portal", 1, 1,
                st -> e(e(st, Enchantments.f_44986_, 10), Enchantments.f_44962_, 1));
        custom(ModItems.TNT_WAND, LootRarity.RARE, "desert,jungle,explosive,mine", 1, 1, st -> e(st, Enchantments.f_44986_, 10));
        custom(ModItems.SHADOW_DAGGER, LootRarity.RARE, "dungeon,mansion,outpost", 1, 1, st -> e(e(st, Enchantments.f_44977_, 12), Enchantments.f_44986_, 10));
        custom(ModItems.LUCKY_TOTEM, LootRarity.RARE, "mansion,village,igloo,ocean", 1, 1, null);
        custom(ModItems.LUCKY_CROSSBOW, LootRarity.RARE, "outpost,mansion,dungeon", 1, 1, st -> e(e(e(st, Enchantments.f_44960_, 3), Enchantments.f_44961_, 4), Enchantments.f_44986_, 20));
        // Epic, legendary and mythic tiers.
        custom(ModItems.GRAVITY_STAFF, LootRarity.EPIC, "stronghold,end", 1, 1, null);
        custom(ModItems.METEOR_STAFF, LootRarity.EPIC, "desert,nether,portal,explosive", 1, 1, null);
        custom(ModItems.FIRESTORM_AXE, LootRarity.EPIC, "nether,portal,bastion", 1, 1, st -> e(st, Enchantments.f_44986_, 20));
        custom(ModItems.THUNDER_BOW, LootRarity.EPIC, "outpost,jungle,stronghold", 1, 1, st -> e(e(e(st, Enchantments.f_44988_, 60), Enchantments.f_44952_, 1), Enchantments.f_44986_, 20));
        custom(ModItems.DRAGON_BOW, LootRarity.EPIC, "end,dragon,stronghold", 1, 1, st -> e(e(e(e(st, Enchantments.f_44988_, 100), Enchantments.f_44952_, 1), Enchantments.f_44990_, 1), Enchantments.f_44986_, 20));
        custom(ModItems.VOID_BLADE, LootRarity.EPIC, "ancient,end", 1, 1, st -> e(st, Enchantments.f_44986_, 20));
        custom(ModItems.TIME_CONTROLLER, LootRarity.EPIC, "stronghold,ancient", 1, 1, null);
        custom(ModItems.WARDEN_SLAYER, LootRarity.EPIC, "ancient,warden", 1, 1, st -> e(st, Enchantments.f_44986_, 20));
        custom(ModItems.WITHER_KILLER, LootRarity.EPIC, "nether,bastion,fortress", 1, 1, st -> e(st, Enchantments.f_44986_, 20));
        custom(ModItems.APOCALYPSE_SHIELD, LootRarity.EPIC, "bastion,mansion,outpost", 1, 1, st -> e(e(st, Enchantments.f_44986_, 10), Enchantments.f_44962_, 1));
        custom(ModItems.LIGHTNING_TRIDENT, LootRarity.EPIC, "ocean", 1, 1, st -> e(e(e(e(st, Enchantments.f_44955_, 3), Enchantments.f_44956_, 50), Enchantments.f_44986_, 20), Enchantments.f_44962_, 1));
        // Legendary entries join only the legendary pool in pickCustom, so their themes compete
        // only with each other.
        custom(ModItems.THUNDER_HAMMER, LootRarity.LEGENDARY, "desert,dungeon,mine", 1, 1, st -> e(st, Enchantments.f_44986_, 20));
        custom(ModItems.IMMORTAL_HELMET, LootRarity.LEGENDARY, "mansion,stronghold", 1, 1, st -> e(e(st, Enchantments.f_44970_, 3), Enchantments.f_44986_, 20));
        custom(ModItems.VOID_ARMOR, LootRarity.LEGENDARY, "ancient,end", 1, 1, st -> e(st, Enchantments.f_44986_, 20));
        custom(ModItems.DRAGON_WINGS, LootRarity.LEGENDARY, "end,dragon", 1, 1, st -> e(st, Enchantments.f_44962_, 1));
        custom(ModItems.DRAGON_HEART, LootRarity.LEGENDARY, "end,dragon", 1, 1, null);
        custom(ModItems.INFINITY_AXE, LootRarity.LEGENDARY, "jungle,village", 1, 1, st -> e(st, Enchantments.f_44977_, 50));
        custom(ModItems.GOD_PICKAXE, LootRarity.LEGENDARY, "mine,desert,nether", 1, 1, st -> e(st, Enchantments.f_44987_, 10));
        // The mythic tier holds four entries, reached only when pickRarity returns MYTHIC.
        custom(ModItems.INFINITY_PICKAXE, LootRarity.MYTHIC, "mine,desert,ancient", 1, 1, st -> e(st, Enchantments.f_44987_, 25));
        custom(ModItems.INFINITY_CHESTPLATE, LootRarity.MYTHIC, "ancient,end,bastion", 1, 1, st -> e(st, Enchantments.f_44972_, 100));
        custom(ModItems.GOD_SWORD, LootRarity.MYTHIC, "ancient,end,bastion,mansion", 1, 1, st -> e(e(st, Enchantments.f_44982_, 10), Enchantments.f_44983_, 5));
        custom(ModItems.APOCALYPSE_TOTEM, LootRarity.MYTHIC, "ancient,end,bastion", 1, 1, null);
    }

    /**
     * OPPOTION is registered in both the rare and epic pools, and OPSHULKER in the epic pool.
     */
    private static final Function<RandomSource, ItemStack> OPPOTION = LuckyLoot::opPotion;
    private static final Function<RandomSource, ItemStack> OPSHULKER = LuckyLoot::lootedShulker;
}
