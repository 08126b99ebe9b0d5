// Stand-in for Minecraft: net.minecraft.world.level.biome.Biome, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.biome;

// A biome; the stand-in keeps no climate or effects, biomes are told apart by their registry key.
public class Biome {
}
