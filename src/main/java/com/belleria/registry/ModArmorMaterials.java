/*
 * Supplies four armor material constants to the ArmorMaterial interface: durability and defense
 * are looked up per ArmorItem.Type ordinal, and the other overrides return either a per-constant
 * field or a value shared by every constant.
 */
package com.belleria.registry;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {

    LUCKY("lucky", 60, new int[]{6, 10, 8, 6}, 4.0F, 0.1F),
    IMMORTAL("immortal", 90, new int[]{8, 12, 10, 8}, 6.0F, 0.3F),
    INFINITY("infinity", 120, new int[]{10, 16, 12, 10}, 10.0F, 0.5F),
    VOID("void", 90, new int[]{8, 12, 14, 8}, 8.0F, 0.3F);

    /**
     * Indexed by ArmorItem.Type ordinal and scaled by each material's multiplier; at ordinal 1,
     * LUCKY gives 16 * 60 = 960 and INFINITY gives 16 * 120 = 1920.
     */
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};

    private final String name;
    private final int durabilityMultiplier;
    /**
     * Holds one value per ArmorItem.Type ordinal, so each constant's array must list exactly four
     * entries in that enum's declared order, matching BASE_DURABILITY.
     */
    private final int[] defense;
    private final float toughness;
    private final float knockbackResistance;

    ModArmorMaterials(String name, int mult, int[] defense, float toughness, float kb) {
        this.name = name;
        this.durabilityMultiplier = mult;
        this.defense = defense;
        this.toughness = toughness;
        this.knockbackResistance = kb;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        return BASE_DURABILITY[type.ordinal()] * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return defense[type.ordinal()];
    }

    @Override
    public int m_6646_() {
        // Returns 30 for every material, whatever values the constant was built with.
        return 30;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11679_;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.m_43929_(Items.f_42418_);
    }

    @Override
    public String m_6082_() {
        // The material name is prefixed with the mod namespace, so LUCKY yields
        // belleria:lucky.
        return "belleria:" + name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
