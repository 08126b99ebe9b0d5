// Stand-in for Minecraft: net.minecraft.world.level.biome.BiomeSource, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.biome;

public class BiomeSource {
}
