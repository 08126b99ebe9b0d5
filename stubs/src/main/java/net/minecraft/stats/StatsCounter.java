// Stand-in for Minecraft: net.minecraft.stats.StatsCounter, with only what com.minovel.aoaplus uses.
package net.minecraft.stats;

public class StatsCounter {
}
