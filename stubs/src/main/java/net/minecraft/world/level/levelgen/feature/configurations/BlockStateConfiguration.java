// Stand-in for Minecraft: net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.block.state.BlockState;

public class BlockStateConfiguration implements FeatureConfiguration {
    public static final Codec<BlockStateConfiguration> CODEC = BlockState.CODEC.fieldOf("state").codec()
            .xmap(BlockStateConfiguration::new, c -> c.state);

    public final BlockState state;

    public BlockStateConfiguration(BlockState state) {
        this.state = state;
    }
}
