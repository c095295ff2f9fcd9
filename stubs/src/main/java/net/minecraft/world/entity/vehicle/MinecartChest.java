// Stand-in for the host's net.minecraft.world.entity.vehicle.MinecartChest: a minecart with 27 slots and an optional loot table.
package net.minecraft.world.entity.vehicle;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

/**
 * Holds a chest minecart whose loot table is only stored, while Minecraft's fills the slots from
 * that table the first time they are read or opened.
 */
public class MinecartChest extends Entity implements Container {
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.EMPTY);
    @Nullable private ResourceLocation lootTable;

    public MinecartChest(Level level, double x, double y, double z) {
        super(EntityType.CHEST_MINECART, level);
        setPos(x, y, z);
    }

    @Nullable public ResourceLocation getLootTable() { return lootTable; }
    public void setLootTable(@Nullable ResourceLocation table) { lootTable = table; }

    @Override public int m_6643_() { return items.size(); }
    @Override public ItemStack m_8020_(int slot) { return items.get(slot); }
    @Override public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
    @Override public void m_6596_() {}
}
