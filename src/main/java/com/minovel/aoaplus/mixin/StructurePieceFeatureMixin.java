/*
 * Before a structure piece feature places anything, each configured template path is looked up in
 * the level's structure template manager. Placement is aborted at the first path that has no
 * template.
 */
package com.minovel.aoaplus.mixin;

import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.tslat.aoa3.content.world.gen.feature.misc.StructurePieceFeature;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Skips placement when any of the configured template pieces is missing,
 * reporting the feature as not placed.
 */
@Mixin(value = StructurePieceFeature.class, remap = false)
public abstract class StructurePieceFeatureMixin {
    @Inject(method = "place", at = @At("HEAD"), cancellable = true)
    private void aoaplus$skipMissing(FeaturePlaceContext<StructurePieceFeature.Configuration> context,
                                     CallbackInfoReturnable<Boolean> cir) {
        var structureManager = context.level().getLevel().getStructureManager();
        var cfg = (Object) context.config();

        // With an empty path list the loop never runs, and the original placement goes ahead.
        for (var path : ((StructurePieceFeature.Configuration) cfg).templatePaths()) {
            // An empty Optional means no template exists under that path. Returning false tells
            // the caller nothing was placed, and the return skips the remaining paths.
            if (structureManager.get(path).isEmpty()) {
                cir.setReturnValue(false);
                return;
            }
        }
    }
}
