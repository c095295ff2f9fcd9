// Stand-in for the host's net.minecraft.world.item.EnchantedBookItem: a book holding stored enchantments.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) { super(properties); }

    /** Adds the enchantment to the book's StoredEnchantments list. */
    public static void addEnchantment(ItemStack stack, EnchantmentInstance inst) {
        CompoundTag tag = stack.getOrCreateTag();
        ListTag list = tag.getList("StoredEnchantments", Tag.TAG_COMPOUND);
        CompoundTag entry = new CompoundTag();
        entry.putString("id", String.valueOf(BuiltInRegistries.ENCHANTMENT.getKey(inst.f_44947_)));
        entry.putShort("lvl", (short) inst.f_44948_);
        list.add(entry);
        tag.put("StoredEnchantments", list);
    }

    /** A new enchanted book holding the one enchantment. */
    public static ItemStack m_41161_(EnchantmentInstance inst) {
        ItemStack stack = new ItemStack(Items.ENCHANTED_BOOK);
        addEnchantment(stack, inst);
        return stack;
    }
}
