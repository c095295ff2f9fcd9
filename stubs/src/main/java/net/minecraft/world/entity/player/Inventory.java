// Stand-in for the host's net.minecraft.world.entity.player.Inventory: a player's 36 slots, armor and offhand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    /** items: 36 slots, 0-8 the hotbar */
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.EMPTY);
    /** armor: feet, legs, chest, head */
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.EMPTY);
    /** offhand */
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.EMPTY);
    public int selected;

    /** Adds the stack, merging into like stacks first; true when all of it went in (the stack is then emptied). */
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) return false;
        for (int i = 0; i < f_35974_.size() && !stack.isEmpty(); i++) {
            ItemStack s = f_35974_.get(i);
            if (!s.isEmpty() && s.getItem() == stack.getItem() && java.util.Objects.equals(s.getTag(), stack.getTag())) {
                int move = Math.min(stack.getCount(), s.getItem().getMaxStackSize() - s.getCount());
                s.grow(move);
                stack.shrink(move);
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.isEmpty(); i++) {
            if (f_35974_.get(i).isEmpty()) {
                f_35974_.set(i, stack.copy());
                stack.setCount(0);
            }
        }
        return stack.isEmpty();
    }

    public boolean m_36054_(ItemStack stack) { return add(stack); }

    public ItemStack getSelected() { return f_35974_.get(selected); }
}
