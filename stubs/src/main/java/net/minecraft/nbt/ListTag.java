// Stand-in for the host's net.minecraft.nbt.ListTag (Minecraft/Forge are not served here).
package net.minecraft.nbt;

public class ListTag extends java.util.AbstractList<Tag> implements Tag {
}
