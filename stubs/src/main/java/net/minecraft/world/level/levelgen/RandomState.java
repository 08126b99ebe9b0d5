// Stand-in for Minecraft: net.minecraft.world.level.levelgen.RandomState, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

// The seeded noises of a level.
public class RandomState {
    private final long seed;
    private final Climate.Sampler sampler = new Climate.Sampler();
    private final Map<ResourceKey<NormalNoise.NoiseParameters>, NormalNoise> noises = new HashMap<>();

    public RandomState(long seed) {
        this.seed = seed;
    }

    public Climate.Sampler sampler() {
        return sampler;
    }

    // The noise of the registered parameters, seeded from the level seed and the noise id.
    public synchronized NormalNoise getOrCreateNoise(ResourceKey<NormalNoise.NoiseParameters> key) {
        return noises.computeIfAbsent(key, k -> {
            NormalNoise.NoiseParameters params = BuiltInRegistries.getOrCreate(Registries.NOISE).get(k);
            if (params == null) throw new IllegalStateException("Missing noise " + k.location());
            // Mixes the seed with the id's string hash, so the noise differs from Minecraft's,
            // which derives it from a positional random factory over the id.
            return NormalNoise.create(RandomSource.create(seed ^ k.location().toString().hashCode() * 0x9E3779B97F4A7C15L), params);
        });
    }
}
