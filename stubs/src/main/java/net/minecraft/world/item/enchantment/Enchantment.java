// Stand-in for the host's net.minecraft.world.item.enchantment.Enchantment (Minecraft/Forge are not served here).
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
