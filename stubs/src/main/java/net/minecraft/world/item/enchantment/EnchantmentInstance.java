// Stand-in for the host's net.minecraft.world.item.enchantment.EnchantmentInstance (Minecraft/Forge are not served here).
package net.minecraft.world.item.enchantment;

public class EnchantmentInstance {
}
