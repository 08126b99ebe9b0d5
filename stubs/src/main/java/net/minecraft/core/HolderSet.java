// Stand-in for Minecraft: net.minecraft.core.HolderSet, with only what com.minovel.aoaplus uses.
package net.minecraft.core;

public class HolderSet {
}
