// Stand-in for the host's net.minecraft.nbt.CompoundTag (Minecraft/Forge are not served here).
package net.minecraft.nbt;

public class CompoundTag implements Tag {
}
