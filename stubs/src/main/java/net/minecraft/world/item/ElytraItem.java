// Stand-in for the host's net.minecraft.world.item.ElytraItem: wings worn in the chest slot that let a player glide.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class ElytraItem extends Item {
    public ElytraItem(Properties properties) { super(properties); }

    public static boolean isFlyEnabled(ItemStack stack) { return stack.getDamageValue() < stack.getMaxDamage() - 1; }

    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) { return isFlyEnabled(stack); }

    @Override
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) { return true; }
}
