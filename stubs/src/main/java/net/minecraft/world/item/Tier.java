// Stand-in for the host's net.minecraft.world.item.Tier: the material values of a tiered tool.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public interface Tier {
    /** uses */
    int m_6609_();
    /** mining speed */
    float m_6624_();
    /** attack damage bonus */
    float m_6631_();
    /** mining level */
    int m_6604_();
    /** enchantment value */
    int m_6601_();
    /** repair ingredient */
    Ingredient m_6282_();
}
