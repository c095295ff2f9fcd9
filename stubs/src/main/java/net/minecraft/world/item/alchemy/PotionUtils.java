// Stand-in for the host's net.minecraft.world.item.alchemy.PotionUtils (Minecraft/Forge are not served here).
package net.minecraft.world.item.alchemy;

public class PotionUtils {
}
