// Stand-in for Minecraft: net.minecraft.nbt.CompoundTag, with only what com.minovel.aoaplus uses.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/** Named tags. Missing or mistyped values read as 0, false, "" or empty. */
public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    /** A number, or an int array. */
    private record Value(byte id, Object value) implements Tag {
        @Override public byte getId() { return id; }
        @Override public Tag copy() { return value instanceof int[] a ? new Value(id, a.clone()) : this; }
        /**
         * Int arrays print as [1, 2] here, the form NbtIo's writer parses back, whereas Minecraft
         * prints them as SNBT, [I;1,2].
         */
        @Override public String getAsString() { return value instanceof int[] a ? java.util.Arrays.toString(a) : String.valueOf(value); }
        @Override public boolean equals(Object o) { return o instanceof Value v && id == v.id && Objects.deepEquals(value, v.value); }
        @Override public int hashCode() { return value instanceof int[] a ? java.util.Arrays.hashCode(a) : Objects.hash(id, value); }
    }

    public Tag put(String key, Tag tag) {
        // A null tag throws NullPointerException here, where Minecraft throws
        // IllegalArgumentException.
        return tags.put(key, Objects.requireNonNull(tag));
    }

    @org.jetbrains.annotations.Nullable
    public Tag get(String key) {
        return tags.get(key);
    }

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    public void remove(String key) {
        tags.remove(key);
    }

    private Number number(String key) {
        return tags.get(key) instanceof Value v && v.value instanceof Number n ? n : 0;
    }

    public void putBoolean(String key, boolean value) {
        tags.put(key, new Value(TAG_BYTE, (byte) (value ? 1 : 0)));
    }

    public boolean getBoolean(String key) {
        return number(key).byteValue() != 0;
    }

    public void putInt(String key, int value) {
        tags.put(key, new Value(TAG_INT, value));
    }

    public int getInt(String key) {
        return number(key).intValue();
    }

    public void putLong(String key, long value) {
        tags.put(key, new Value(TAG_LONG, value));
    }

    public long getLong(String key) {
        return number(key).longValue();
    }

    public void putFloat(String key, float value) {
        tags.put(key, new Value(TAG_FLOAT, value));
    }

    public float getFloat(String key) {
        return number(key).floatValue();
    }

    public void putDouble(String key, double value) {
        tags.put(key, new Value(TAG_DOUBLE, value));
    }

    public double getDouble(String key) {
        return number(key).doubleValue();
    }

    public void putString(String key, String value) {
        tags.put(key, StringTag.valueOf(value));
    }

    public String getString(String key) {
        return tags.get(key) instanceof StringTag s ? s.getAsString() : "";
    }

    public void putIntArray(String key, int[] value) {
        tags.put(key, new Value(TAG_INT_ARRAY, value));
    }

    public int[] getIntArray(String key) {
        return tags.get(key) instanceof Value v && v.value instanceof int[] a ? a : new int[0];
    }

    /** A UUID is kept as an int array of 4. */
    public void putUUID(String key, UUID id) {
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        putIntArray(key, new int[] {(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }

    public boolean hasUUID(String key) {
        return tags.get(key) instanceof Value v && v.value instanceof int[] a && a.length == 4;
    }

    public UUID getUUID(String key) {
        int[] a = getIntArray(key);
        if (a.length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length);
        return new UUID((long) a[0] << 32 | (a[1] & 0xFFFFFFFFL), (long) a[2] << 32 | (a[3] & 0xFFFFFFFFL));
    }

    /** The compound stored under key, or a new empty one (not stored) when there is none. */
    public CompoundTag getCompound(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** The list stored under key when its elements are of the given kind (or it is empty), else a new empty list. */
    public ListTag getList(String key, int type) {
        if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.getElementType() == type)) return l;
        return new ListTag();
    }

    public java.util.Set<String> getAllKeys() {
        return tags.keySet();
    }

    public int size() {
        return tags.size();
    }

    public boolean isEmpty() {
        return tags.isEmpty();
    }

    @Override
    public byte getId() {
        return TAG_COMPOUND;
    }

    @Override
    public CompoundTag copy() {
        CompoundTag out = new CompoundTag();
        tags.forEach((k, v) -> out.tags.put(k, v.copy()));
        return out;
    }

    @Override
    public String getAsString() {
        // This is Java map text with record fields, not the SNBT that Minecraft gives, so it
        // cannot be parsed back as tag text.
        return tags.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && tags.equals(c.tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return getAsString();
    }
}
