// Stand-in for Minecraft: net.minecraft.nbt.CompoundTag, with only what com.minovel.aoaplus uses.
package net.minecraft.nbt;

public class CompoundTag {
}
