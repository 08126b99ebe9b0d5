// Stand-in for Minecraft: net.minecraft.nbt.ListTag, with only what com.minovel.aoaplus uses.
package net.minecraft.nbt;

public class ListTag {
}
