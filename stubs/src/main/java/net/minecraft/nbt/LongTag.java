// Stand-in for the host's net.minecraft.nbt.LongTag (Minecraft/Forge are not served here): an NBT tag holding one long.
package net.minecraft.nbt;

public record LongTag(long value) implements Tag {
    @Override public byte getId() { return TAG_LONG; }

    @Override public String toString() { return String.valueOf(value); }
}
