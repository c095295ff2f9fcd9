// Stand-in for the host's net.minecraft.world.item.TieredItem: an item made of a tier, which sets its durability.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Properties properties) {
        super(properties.m_41503_(tier.m_6609_()));
        this.tier = tier;
    }

    public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) { return tier.m_6282_().test(repair); }
}
