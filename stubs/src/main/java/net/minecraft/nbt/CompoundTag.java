// Stand-in for the host's net.minecraft.nbt.CompoundTag (Minecraft/Forge are not served here): an NBT map from names to tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    /**
     * Keeps insertion order here, while Minecraft's CompoundTag stores its tags in a HashMap,
     * whose iteration order is not fixed.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override public byte getId() { return TAG_COMPOUND; }

    public Tag put(String key, Tag value) { return tags.put(key, value); }
    public void putByte(String key, byte value) { put(key, new ByteTag(value)); }
    public void putShort(String key, short value) { put(key, new ShortTag(value)); }
    public void putInt(String key, int value) { put(key, new IntTag(value)); }
    public void putLong(String key, long value) { put(key, new LongTag(value)); }
    public void putDouble(String key, double value) { put(key, new DoubleTag(value)); }
    public void putString(String key, String value) { put(key, new StringTag(value)); }
    public void putBoolean(String key, boolean value) { putByte(key, (byte) (value ? 1 : 0)); }
    /** A UUID is stored as four ints, most significant first. */
    public void putUUID(String key, UUID id) {
        long hi = id.getMostSignificantBits(), lo = id.getLeastSignificantBits();
        put(key, new IntArrayTag(new int[]{(int) (hi >> 32), (int) hi, (int) (lo >> 32), (int) lo}));
    }

    public boolean contains(String key) { return tags.containsKey(key); }
    /**
     * Only an exact type id matches here, whereas Minecraft also takes 99 to mean any numeric tag,
     * which always gives false in this stub.
     */
    public boolean contains(String key, int type) {
        Tag t = tags.get(key);
        return t != null && t.getId() == type;
    }

    private Number number(String key) {
        Tag t = tags.get(key);
        if (t instanceof ByteTag b) return b.value();
        if (t instanceof ShortTag s) return s.value();
        if (t instanceof IntTag i) return i.value();
        if (t instanceof LongTag l) return l.value();
        if (t instanceof DoubleTag d) return d.value();
        return 0;
    }

    public byte getByte(String key) { return number(key).byteValue(); }
    public int getInt(String key) { return number(key).intValue(); }
    public long getLong(String key) { return number(key).longValue(); }
    public boolean getBoolean(String key) { return getByte(key) != 0; }
    public String getString(String key) { return tags.get(key) instanceof StringTag s ? s.value() : ""; }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    /** The list under key if its elements have the given type (or it is empty), else an empty list. */
    public ListTag getList(String key, int type) {
        return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).getId() == type) ? l : new ListTag();
    }

    public void remove(String key) { tags.remove(key); }

    @Override public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.put(k, v.copy()));
        return copy;
    }

    /**
     * Prints Java's map form such as {k=v}, not the SNBT text Minecraft's toString gives.
     */
    @Override public String toString() { return tags.toString(); }

    // Obfuscated names the mod calls.
    /** put */
    public Tag m_128365_(String key, Tag value) { return put(key, value); }
    /** putByte */
    public void m_128344_(String key, byte value) { putByte(key, value); }
    /** putInt */
    public void m_128405_(String key, int value) { putInt(key, value); }
    /** putBoolean */
    public void m_128379_(String key, boolean value) { putBoolean(key, value); }
    /** putIntArray */
    public void m_128385_(String key, int[] value) { put(key, new IntArrayTag(value)); }
    /** getInt */
    public int m_128451_(String key) { return getInt(key); }
    /** getBoolean */
    public boolean m_128471_(String key) { return getBoolean(key); }
    /** hasUUID: whether key holds a four-int UUID. */
    public boolean m_128403_(String key) { return tags.get(key) instanceof IntArrayTag a && a.value().length == 4; }
    /** getUUID: the UUID stored under key by putUUID. */
    public UUID m_128342_(String key) {
        // A missing or wrong-length entry gives a UUID built from four zero ints in this stub,
        // where Minecraft throws.
        int[] v = tags.get(key) instanceof IntArrayTag a && a.value().length == 4 ? a.value() : new int[4];
        return new UUID((long) v[0] << 32 | (v[1] & 0xFFFFFFFFL), (long) v[2] << 32 | (v[3] & 0xFFFFFFFFL));
    }
}
