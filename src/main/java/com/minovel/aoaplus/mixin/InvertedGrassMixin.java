/*
 * Replaces the random tick of upside-down AoA grass, while other AoA grass keeps its own. Without
 * sufficient light the block turns back into its soil. With a light level of 9 or more just below,
 * four random nearby spots are tried. Soil at a spot becomes grass when its underside is free of
 * water and still lets some light through.
 */
package com.minovel.aoaplus.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.lighting.LightEngine;
import net.tslat.aoa3.content.block.generation.grass.AoAGrassBlock;
import net.tslat.aoa3.content.block.generation.grass.UpsideDownGrassBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Herbe à l'envers : tick aléatoire propre. Sans lumière suffisante, l'herbe
 * redevient son sol ; sinon, éclairée par-dessous, elle s'étend sur le sol
 * voisin dont le dessous est exposé.
 */
@Mixin(value = AoAGrassBlock.class, remap = false)
public abstract class InvertedGrassMixin {

    @Inject(method = "randomTick", at = @At("HEAD"), cancellable = true)
    private void aoaplus$invertedRandomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand, CallbackInfo ci) {
        // The mixin targets AoAGrassBlock, so this type test picks out the upside-down variant;
        // any other grass returns before anything is cancelled.
        if (!((Object) this instanceof UpsideDownGrassBlock grass))
            return;

        ci.cancel();

        if (!grass.hasSufficientLight(state, level, pos)) {
            // Both changes wait until the area within 3 blocks is loaded; otherwise this tick
            // changes nothing.
            if (level.isAreaLoaded(pos, 3))
                level.setBlockAndUpdate(pos, grass.getSoilBlock().defaultBlockState());

            return;
        }

        if (level.getMaxLocalRawBrightness(pos.below()) >= 9 && level.isAreaLoaded(pos, 3)) {
            BlockState grassState = grass.defaultBlockState();

            for (int i = 0; i < 4; i++) {
                // x and z range over -1..1 and y over -1..3, so spreading reaches up to three
                // blocks above but only one below.
                BlockPos growPos = pos.offset(rand.nextInt(3) - 1, rand.nextInt(5) - 1, rand.nextInt(3) - 1);

                if (level.getBlockState(growPos).is(grass.getSoilBlock()) && aoaplus$exposedBelow(grassState, level, growPos))
                    level.setBlockAndUpdate(growPos, grassState);
            }
        }
    }

    /** Le dessous ne doit pas être de l'eau et doit laisser passer la lumière. */
    private static boolean aoaplus$exposedBelow(BlockState grassState, ServerLevel level, BlockPos pos) {
        BlockPos below = pos.below();
        BlockState belowState = level.getBlockState(below);

        if (belowState.getFluidState().is(FluidTags.WATER))
            return false;

        // getLightBlockInto gives how much light is lost passing from the block below into this
        // spot. Reaching the level's maximum means none gets through, which rejects the spot.
        return LightEngine.getLightBlockInto(level, grassState, pos, belowState, below, Direction.DOWN, belowState.getLightBlock(level, below)) < level.getMaxLightLevel();
    }
}
