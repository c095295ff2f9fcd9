/*
 * Defines nine tool tiers. Each tier returns its own three constructor values from m_6609_,
 * m_6624_ and m_6631_, while m_6604_, m_6601_ and m_6282_ return the same value for every tier.
 */
package com.belleria.registry;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModTiers implements Tier {

    LUCKY(2500, 12.0F, 7.0F),
    /**
     * GOD, INFINITY and GODPICK pass 0 as uses, unlike the other six tiers.
     */
    GOD(0, 25.0F, 99.0F),
    SHADOW(1200, 9.0F, 4.0F),
    VOID(6000, 10.0F, 16.0F),
    THUNDER(4000, 7.0F, 29.0F),
    FIRE(3500, 14.0F, 15.0F),
    SLAYER(5000, 10.0F, 19.0F),
    INFINITY(0, 500.0F, 12.0F),
    GODPICK(0, 300.0F, 10.0F);

    private final int uses;
    private final float speed;
    private final float damage;

    ModTiers(int uses, float speed, float damage) {
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
    }

    @Override
    public int m_6609_() {
        return uses;
    }

    @Override
    public float m_6624_() {
        return speed;
    }

    @Override
    public float m_6631_() {
        return damage;
    }

    @Override
    public int m_6604_() {
        return 4;
    }

    @Override
    public int m_6601_() {
        return 30;
    }

    @Override
    public Ingredient m_6282_() {
        // This is the same Items.f_42418_ ingredient that ModArmorMaterials returns, so the tiers
        // and the armor materials share one material.
        return Ingredient.m_43929_(Items.f_42418_);
    }
}
