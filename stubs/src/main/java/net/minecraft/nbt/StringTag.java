// Stand-in for the host's net.minecraft.nbt.StringTag (Minecraft/Forge are not served here): an NBT tag holding one String.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
    @Override public byte getId() { return TAG_STRING; }

    /** valueOf: a string tag holding the given text. */
    public static StringTag m_129297_(String value) { return new StringTag(value); }

    @Override public String toString() { return '"' + value + '"'; }
}
