// Stand-in for Minecraft: net.minecraft.world.level.biome.BiomeSource, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

// Where biomes are; the stand-in source has one biome everywhere, but for the boxes a fillbiome command set.
public class BiomeSource {
    private final Holder<Biome> biome;
    private final List<Fill> fills = new ArrayList<>();

    private record Fill(BoundingBox quarts, Holder<Biome> biome) {
    }

    public BiomeSource(Holder<Biome> biome) {
        this.biome = biome;
    }

    // Sets the biome of a box given in quarter blocks; a later fill wins over an earlier one.
    public void fill(BoundingBox quarts, Holder<Biome> biome) {
        fills.add(new Fill(quarts, biome));
    }

    // The biomes that can be found somewhere in the source.
    public Set<Holder<Biome>> possibleBiomes() {
        Set<Holder<Biome>> biomes = new LinkedHashSet<>(List.of(biome));
        for (Fill f : fills) biomes.add(f.biome());
        return biomes;
    }

    // Coordinates are in quarter blocks (block >> 2).
    public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) {
        for (int i = fills.size() - 1; i >= 0; i--)
            if (fills.get(i).quarts().isInside(new BlockPos(x, y, z))) return fills.get(i).biome();
        return biome;
    }
}
