// Stand-in for the host's net.minecraft.nbt.DoubleTag (Minecraft/Forge are not served here): an NBT tag holding one double.
package net.minecraft.nbt;

public record DoubleTag(double value) implements Tag {
    @Override public byte getId() { return TAG_DOUBLE; }

    @Override public String toString() { return String.valueOf(value); }
}
