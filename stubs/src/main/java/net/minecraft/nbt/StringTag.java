// Stand-in for Minecraft: net.minecraft.nbt.StringTag, with only what com.minovel.aoaplus uses.
package net.minecraft.nbt;

public enum StringTag {
    ;
}
