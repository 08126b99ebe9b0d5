// Stand-in for Minecraft: net.minecraft.core.NonNullList, with only what com.minovel.aoaplus uses.
package net.minecraft.core;

public class NonNullList<T> {
}
