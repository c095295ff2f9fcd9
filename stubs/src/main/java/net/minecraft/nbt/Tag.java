// Stand-in for the host's net.minecraft.nbt.Tag (Minecraft/Forge are not served here).
package net.minecraft.nbt;

public interface Tag {
}
