/*
 * Stops a tree from being placed when LegacyStructure reports that its origin is blocked in the
 * target level. Otherwise the tree feature places as usual.
 */
package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.world.structure.LegacyStructure;

import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Cancels tree placement where a legacy structure blocks the spot.
 */
@Mixin(TreeFeature.class)
public abstract class TreeFeatureClearingMixin
{
	/** Runs before the tree feature's own placement logic. */
	@Inject(method = "place", at = @At("HEAD"), cancellable = true)
	private void aoaplus$keepClear(FeaturePlaceContext<TreeConfiguration> context, CallbackInfoReturnable<Boolean> cir)
	{
		if (LegacyStructure.treeBlocked(context.level(), context.origin()))
		{
			// Returning false from place marks the tree as not placed, and setting the value
			// cancels the original method before it changes any blocks.
			cir.setReturnValue(false);
		}
	}
}
