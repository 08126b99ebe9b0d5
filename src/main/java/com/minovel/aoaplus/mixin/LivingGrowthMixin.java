/*
 * A head injection on the block's tick either returns early, letting the original tick run, or
 * clears the block, spawns the boss and cancels.
 */
package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.entity.base.BossSpawns;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.content.block.functional.misc.LivingGrowth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * When a Living Growth ticks at growth stage 5 outside of peaceful difficulty, it is removed
 * and a Vinocorne is spawned in its place.
 */
@Mixin(value = LivingGrowth.class, remap = false)
public abstract class LivingGrowthMixin {

    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void aoaplus$spawnVinocorne(BlockState state, ServerLevel level, BlockPos pos,
                                        RandomSource rand, CallbackInfo ci) {
        // Any other stage falls through to the original tick.
        if (state.getValue(LivingGrowth.GROWTH_STAGE) != 5) return;
        if (level.getDifficulty() == Difficulty.PEACEFUL) return;

        // The block is set to air first, so it is gone and cannot spawn a second boss on a later
        // tick.
        level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
        // The spawn is centred on the block, e.g. pos (10, 64, -3) gives (10.5, 64, -2.5); null is
        // passed where the other spawns pass a player.
        BossSpawns.spawn(level, AoAPlusEntities.VINOCORNE,
                pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, null);
        ci.cancel(); // skip the original tick
    }
}
