// Stand-in for Minecraft: net.minecraft.world.level.levelgen.feature.ConfiguredFeature, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.feature;

import java.util.Map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
    // Reads {"type": "<feature id>", "config": {...}}, the feature taken from the feature registry.
    public static final Codec<ConfiguredFeature<?, ?>> DIRECT_CODEC = new Codec<>() {
        @Override
        public <T> DataResult<ConfiguredFeature<?, ?>> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).flatMap(map -> {
                T type = map.get("type");
                if (type == null) return DataResult.error(() -> "No key type in " + map.keySet());
                return ops.getStringValue(type).flatMap(id -> {
                    ResourceLocation rl = ResourceLocation.tryParse(id);
                    Feature<?> feature = rl == null ? null : BuiltInRegistries.getOrCreate(Registries.FEATURE).getOptional(rl).orElse(null);
                    if (feature == null) return DataResult.error(() -> "Unknown feature " + id);
                    return decode(feature, ops, map);
                });
            });
        }
    };

    private static <FC extends FeatureConfiguration, T> DataResult<ConfiguredFeature<?, ?>> decode(Feature<FC> feature, DynamicOps<T> ops,
                                                                                                   Map<String, T> map) {
        return feature.configuredCodec().decode(ops, map).map(c -> c);
    }

    public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        return feature.place(config, level, generator, random, origin);
    }
}
