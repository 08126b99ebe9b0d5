// Stand-in for Minecraft: net.minecraft.util.RandomSource, with only what com.minovel.aoaplus uses.
package net.minecraft.util;

public class RandomSource {
}
