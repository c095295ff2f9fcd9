// Stand-in for the host's net.minecraft.nbt.Tag (Minecraft/Forge are not served here): a value in an NBT tree, with its type id.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_BYTE = 1;
    byte TAG_SHORT = 2;
    byte TAG_INT = 3;
    byte TAG_LONG = 4;
    byte TAG_DOUBLE = 6;
    byte TAG_STRING = 8;
    byte TAG_LIST = 9;
    byte TAG_COMPOUND = 10;
    byte TAG_INT_ARRAY = 11;

    byte getId();

    /** Primitive tags are immutable, so they are their own copy; lists and compounds copy deeply. */
    default Tag copy() { return this; }
}
