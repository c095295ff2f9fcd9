/*
 * Groups the mod's melee weapons as nested no-argument subclasses of the vanilla sword and axe,
 * each on the ModTiers tier its name matches; the classes hold no hit effects of their own.
 */
package com.belleria.item;

import com.belleria.registry.ModTiers;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;

/** Swords, hammer, dagger and axe on the mod's tiers. */
public final class Weapons {

    private Weapons() {}

    private static Item.Properties props(Rarity rarity) {
        return new Item.Properties().m_41497_(rarity);
    }

    public static class LuckySword extends SwordItem {
        public LuckySword() { super(ModTiers.LUCKY, 3, -2.4F, props(Rarity.RARE)); }
    }

    public static class GodSword extends SwordItem {
        public GodSword() { super(ModTiers.GOD, 3, -2.4F, props(Rarity.EPIC)); }
    }

    public static class ThunderHammer extends SwordItem {
        public ThunderHammer() { super(ModTiers.THUNDER, 3, -2.4F, props(Rarity.EPIC)); }
    }

    public static class VoidBlade extends SwordItem {
        public VoidBlade() { super(ModTiers.VOID, 3, -2.4F, props(Rarity.EPIC)); }
    }

    public static class WardenSlayer extends SwordItem {
        public WardenSlayer() { super(ModTiers.SLAYER, 3, -2.4F, props(Rarity.EPIC)); }
    }

    public static class WitherKiller extends SwordItem {
        public WitherKiller() { super(ModTiers.SLAYER, 3, -2.4F, props(Rarity.EPIC)); }
    }

    public static class FirestormAxe extends AxeItem {
        public FirestormAxe() { super(ModTiers.FIRE, 5.0F, -3.0F, props(Rarity.EPIC)); }
    }

    public static class ShadowDagger extends SwordItem {
        public ShadowDagger() { super(ModTiers.SHADOW, 3, -2.4F, props(Rarity.RARE)); }
    }
}
