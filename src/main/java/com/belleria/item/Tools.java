/*
 * Groups the mod's tools as nested no-argument subclasses of the vanilla pickaxe and axe, each on
 * the ModTiers tier its name matches.
 */
package com.belleria.item;

import com.belleria.registry.ModTiers;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;

/** Pickaxes and axe on the mod's tiers. */
public final class Tools {

    private Tools() {}

    private static Item.Properties props() {
        return new Item.Properties().m_41497_(Rarity.EPIC);
    }

    public static class InfinityPickaxe extends PickaxeItem {
        public InfinityPickaxe() { super(ModTiers.INFINITY, 1, -2.8F, props()); }
    }

    public static class InfinityAxe extends AxeItem {
        public InfinityAxe() { super(ModTiers.INFINITY, 5.0F, -3.0F, props()); }
    }

    public static class GodPickaxe extends PickaxeItem {
        public GodPickaxe() { super(ModTiers.GODPICK, 1, -2.8F, props()); }
    }
}
