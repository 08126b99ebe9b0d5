// Stand-in for Minecraft: net.minecraft.nbt.Tag, with only what com.minovel.aoaplus uses.
package net.minecraft.nbt;

/** A stored value; the ids tell the kinds apart. */
public interface Tag {
    byte TAG_BYTE = 1;
    byte TAG_INT = 3;
    byte TAG_LONG = 4;
    byte TAG_FLOAT = 5;
    byte TAG_DOUBLE = 6;
    byte TAG_STRING = 8;
    byte TAG_LIST = 9;
    byte TAG_COMPOUND = 10;
    byte TAG_INT_ARRAY = 11;

    byte getId();

    Tag copy();

    String getAsString();
}
