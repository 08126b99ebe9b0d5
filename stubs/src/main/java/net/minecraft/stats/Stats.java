// Stand-in for Minecraft: net.minecraft.stats.Stats, with only what com.minovel.aoaplus uses.
package net.minecraft.stats;

public class Stats {
}
