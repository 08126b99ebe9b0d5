/*
 * LegacySaplings gets first say in every TreeGrower.growTree call, keyed by the grower's name. A
 * non-null answer becomes the growth result; a null answer lets vanilla growth run.
 */
package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.world.tree.LegacySaplings;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets legacy saplings grow their own trees. A null result from
 * LegacySaplings falls through to the normal grower.
 */
@Mixin(TreeGrower.class)
public abstract class TreeGrowerMixin
{
	/**
	 * The grower's own name field, passed along so LegacySaplings can tell which grower is
	 * growing.
	 */
	@Shadow
	@Final
	private String name;

	@Inject(method = "growTree", at = @At("HEAD"), cancellable = true)
	private void aoaplus$legacyTree(ServerLevel level, ChunkGenerator generator, BlockPos pos,
			BlockState state, RandomSource random, CallbackInfoReturnable<Boolean> cir)
	{
		Boolean placed = LegacySaplings.grow(name, level, generator, pos, state, random);
		// A false result also cancels vanilla growth, so a legacy sapling that fails to grow does
		// not fall back to the vanilla tree.
		if (placed != null)
			cir.setReturnValue(placed);
	}
}
