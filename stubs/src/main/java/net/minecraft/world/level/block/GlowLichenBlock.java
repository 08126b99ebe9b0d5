// Stand-in for Minecraft: net.minecraft.world.level.block.GlowLichenBlock, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

import java.util.function.ToIntFunction;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * This stub has no waterlogged property or bone-meal spreading, unlike Minecraft's glow lichen.
 */
public class GlowLichenBlock extends MultifaceBlock {
    public GlowLichenBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // Light of the given level while the lichen covers at least one face.
    public static ToIntFunction<BlockState> emission(int light) {
        return state -> hasAnyFace(state) ? light : 0;
    }

    @Override
    public MapCodec<GlowLichenBlock> codec() {
        return simpleCodec(GlowLichenBlock::new);
    }
}
