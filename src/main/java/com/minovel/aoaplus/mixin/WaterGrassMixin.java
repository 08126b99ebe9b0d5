/*
 * Keeps water grass from reverting to soil whenever the block above it is not solid-rendering.
 * Every other AoA grass block keeps the original revert check.
 */
package com.minovel.aoaplus.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.content.block.generation.grass.AoAGrassBlock;
import net.tslat.aoa3.content.block.generation.grass.WaterGrassBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Water grass doesn't revert to soil while the block above it isn't a solid
 * render block, so it survives underwater.
 */
@Mixin(value = AoAGrassBlock.class, remap = false)
public abstract class WaterGrassMixin {
    @Inject(method = "checkRevertToSoil", at = @At("HEAD"), cancellable = true)
    private void aoaplus$keepUnderwater(ServerLevel level, BlockState state, BlockPos pos, RandomSource random,
            CallbackInfoReturnable<Boolean> cir) {
        // The inject sits on the shared AoAGrassBlock method, so this test limits the change to
        // WaterGrassBlock instances. The Object cast lets the compiler accept instanceof on the
        // mixin's this.
        if (!((Object) this instanceof WaterGrassBlock))
            return;

        BlockState above = level.getBlockState(pos.above());
        // With water above, the result is false and the grass does not revert; with a stone block
        // above, the original method decides.
        if (!above.isSolidRender(level, pos.above()))
            cir.setReturnValue(false);
    }
}
