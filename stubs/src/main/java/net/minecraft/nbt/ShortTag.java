// Stand-in for the host's net.minecraft.nbt.ShortTag (Minecraft/Forge are not served here): an NBT tag holding one short.
package net.minecraft.nbt;

public record ShortTag(short value) implements Tag {
    @Override public byte getId() { return TAG_SHORT; }

    @Override public String toString() { return String.valueOf(value); }
}
