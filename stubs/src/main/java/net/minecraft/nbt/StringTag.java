// Stand-in for the host's net.minecraft.nbt.StringTag (Minecraft/Forge are not served here).
package net.minecraft.nbt;

public class StringTag implements Tag {
}
