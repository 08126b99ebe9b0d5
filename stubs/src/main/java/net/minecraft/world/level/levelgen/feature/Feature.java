// Stand-in for Minecraft: net.minecraft.world.level.levelgen.feature.Feature, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.feature;

import java.util.Optional;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

// Something placed into the world during generation (a tree, a rock, a lake), driven by its configuration.
public abstract class Feature<FC extends FeatureConfiguration> {
    public static final Feature<net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration> TREE = net.minecraft.core.Registry.register(
            net.minecraft.core.registries.BuiltInRegistries.getOrCreate(net.minecraft.core.registries.Registries.FEATURE),
            net.minecraft.resources.ResourceLocation.withDefaultNamespace("tree"), new TreeFeature());
    private final MapCodec<ConfiguredFeature<FC, Feature<FC>>> configuredCodec;

    public Feature(Codec<FC> codec) {
        this.configuredCodec = codec.fieldOf("config").xmap(c -> new ConfiguredFeature<>(this, c), ConfiguredFeature::config);
    }

    // Reads {"config": ...} into this feature with that configuration.
    public MapCodec<ConfiguredFeature<FC, Feature<FC>>> configuredCodec() {
        return configuredCodec;
    }

    public abstract boolean place(FeaturePlaceContext<FC> context);

    public boolean place(FC config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        // Places without first asking the level whether it may write at the origin, a check
        // Minecraft makes before placing.
        return place(new FeaturePlaceContext<>(Optional.empty(), level, generator, random, origin, config));
    }
}
