/*
 * Groups the mod's ranged weapons as nested no-argument subclasses of the vanilla bow, crossbow
 * and trident, with the durability of the ModTiers tier their names match. ProjectileEvents tags
 * and boosts what they shoot.
 */
package com.belleria.item;

import com.belleria.registry.ModTiers;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TridentItem;

/** Bows, crossbow and trident. */
public final class Shooters {

    private Shooters() {}

    private static Item.Properties props(Rarity rarity, ModTiers tier) {
        return new Item.Properties().m_41497_(rarity).m_41503_(tier.m_6609_());
    }

    public static class DragonBow extends BowItem {
        public DragonBow() { super(props(Rarity.EPIC, ModTiers.FIRE)); }
    }

    public static class ThunderBow extends BowItem {
        public ThunderBow() { super(props(Rarity.EPIC, ModTiers.THUNDER)); }
    }

    public static class LuckyCrossbow extends CrossbowItem {
        public LuckyCrossbow() { super(props(Rarity.RARE, ModTiers.LUCKY)); }
    }

    public static class LightningTrident extends TridentItem {
        public LightningTrident() { super(props(Rarity.EPIC, ModTiers.THUNDER)); }
    }
}
