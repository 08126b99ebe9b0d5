// Stand-in for Minecraft: net.minecraft.world.level.levelgen.WorldgenRandom, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen;

public class WorldgenRandom {
}
