// Stand-in for Minecraft: net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

// A plain tree: a straight trunk of `height` blocks topped by a ball of foliage.
public record TreeConfiguration(BlockStateProvider trunkProvider, BlockStateProvider foliageProvider, int height)
        implements FeatureConfiguration {
    /**
     * Minecraft's tree configuration has no height field; it takes trunk and foliage placers
     * instead.
     */
    public static final Codec<TreeConfiguration> CODEC = RecordCodecBuilder.create(i -> i.group(
            BlockStateProvider.CODEC.fieldOf("trunk_provider").forGetter(TreeConfiguration::trunkProvider),
            BlockStateProvider.CODEC.fieldOf("foliage_provider").forGetter(TreeConfiguration::foliageProvider),
            Codec.intRange(1, 32).optionalFieldOf("height", 5).forGetter(TreeConfiguration::height)
    ).apply(i, TreeConfiguration::new));
}
