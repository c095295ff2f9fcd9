// Stand-in for the host's net.minecraft.nbt.ByteTag (Minecraft/Forge are not served here): an NBT tag holding one byte.
package net.minecraft.nbt;

public record ByteTag(byte value) implements Tag {
    @Override public byte getId() { return TAG_BYTE; }

    @Override public String toString() { return String.valueOf(value); }
}
