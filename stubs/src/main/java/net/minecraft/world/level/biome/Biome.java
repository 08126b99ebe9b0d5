// Stand-in for Minecraft: net.minecraft.world.level.biome.Biome, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.biome;

public class Biome {
}
