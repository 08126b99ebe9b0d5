// Stand-in for Minecraft: net.minecraft.stats.Stat, with only what com.minovel.aoaplus uses.
package net.minecraft.stats;

public class Stat<T> {
}
