// Stand-in for Minecraft: net.minecraft.world.level.biome.BiomeSource, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

// Where biomes are; the stand-in source has one biome everywhere.
public class BiomeSource {
    private final Holder<Biome> biome;

    public BiomeSource(Holder<Biome> biome) {
        this.biome = biome;
    }

    // Coordinates are in quarter blocks (block >> 2).
    public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) {
        return biome;
    }
}
