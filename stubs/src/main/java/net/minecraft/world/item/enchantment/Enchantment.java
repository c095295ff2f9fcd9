// Stand-in for the host's net.minecraft.world.item.enchantment.Enchantment: an enchantment with its level range and curse flag.
package net.minecraft.world.item.enchantment;

public class Enchantment {
    private final int maxLevel;
    private final boolean curse;

    public Enchantment(int maxLevel, boolean curse) {
        this.maxLevel = maxLevel;
        this.curse = curse;
    }

    /** Highest level. */
    public int m_6586_() { return maxLevel; }
    /** Whether this is a curse. */
    public boolean m_6589_() { return curse; }
}
