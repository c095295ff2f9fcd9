// Stand-in for the host's net.minecraft.world.item.DyeColor (Minecraft/Forge are not served here).
package net.minecraft.world.item;

public enum DyeColor {
}
