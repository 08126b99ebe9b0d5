// Stand-in for Minecraft: net.minecraft.nbt.Tag, with only what com.minovel.aoaplus uses.
package net.minecraft.nbt;

public class Tag {
}
