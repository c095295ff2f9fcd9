// Stand-in for the host's net.minecraft.nbt.IntArrayTag (Minecraft/Forge are not served here): an NBT tag holding an int array.
package net.minecraft.nbt;

import java.util.Arrays;

public record IntArrayTag(int[] value) implements Tag {
    @Override public byte getId() { return TAG_INT_ARRAY; }

    @Override public IntArrayTag copy() { return new IntArrayTag(value.clone()); }

    @Override public String toString() { return Arrays.toString(value); }
}
