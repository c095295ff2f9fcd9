// Stand-in for the host's net.minecraft.nbt.IntTag (Minecraft/Forge are not served here): an NBT tag holding one int.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    @Override public byte getId() { return TAG_INT; }

    @Override public String toString() { return String.valueOf(value); }
}
