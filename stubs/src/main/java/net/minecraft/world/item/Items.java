// Stand-in for the host's net.minecraft.world.item.Items (Minecraft/Forge are not served here).
package net.minecraft.world.item;

public class Items {
}
