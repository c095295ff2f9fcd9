// Stand-in for the host's net.minecraft.world.item.TieredItem: an item made of a tier, which sets its durability.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Properties properties) {
        super(properties.m_41503_(tier.m_6609_()));
        this.tier = tier;
    }

    public Tier m_43314_() { return tier; }
    public Tier getTier() { return m_43314_(); }
    public int getEnchantmentValue() { return tier.m_6601_(); }
    public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) { return tier.m_6282_().test(repair); }
}
