// Stand-in for Minecraft: net.minecraft.nbt.ListTag, with only what com.minovel.aoaplus uses.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A list of tags of one kind. */
public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    @Override
    public Tag get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    /** Only tags of the kind already in the list are accepted. */
    @Override
    public void add(int index, Tag tag) {
        // A mismatch throws IllegalArgumentException here, where Minecraft throws
        // UnsupportedOperationException.
        if (!list.isEmpty() && list.get(0).getId() != tag.getId())
            throw new IllegalArgumentException("Trying to add tag of type " + tag.getId() + " to list of " + getElementType());
        list.add(index, tag);
    }

    @Override
    public Tag set(int index, Tag tag) {
        // A tag of any kind is accepted here, whereas Minecraft's set rejects one of another kind
        // with UnsupportedOperationException.
        return list.set(index, tag);
    }

    @Override
    public Tag remove(int index) {
        return list.remove(index);
    }

    public byte getElementType() {
        return list.isEmpty() ? 0 : list.get(0).getId();
    }

    /** The string at index, or "" when out of range or not a string. */
    public String getString(int index) {
        return index >= 0 && index < list.size() && list.get(index) instanceof StringTag s ? s.getAsString() : "";
    }

    public CompoundTag getCompound(int index) {
        return index >= 0 && index < list.size() && list.get(index) instanceof CompoundTag c ? c : new CompoundTag();
    }

    @Override
    public byte getId() {
        return TAG_LIST;
    }

    @Override
    public ListTag copy() {
        ListTag out = new ListTag();
        for (Tag t : list) out.list.add(t.copy());
        return out;
    }

    @Override
    public String getAsString() {
        return list.toString();
    }
}
