// Stand-in for the host's net.minecraft.world.item.enchantment.Enchantments (Minecraft/Forge are not served here).
package net.minecraft.world.item.enchantment;

public class Enchantments {
}
