/*
 * Replaces the hive altar's activation check with a single dimension test on the player's current
 * level.
 */
package com.minovel.aoaplus.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.common.registration.worldgen.AoADimensions;
import net.tslat.aoa3.content.block.functional.altar.HiveSpawner;
import net.tslat.aoa3.util.WorldUtil;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Autel de la Ruche : ne s'active que dans Barathos.
 */
@Mixin(value = HiveSpawner.class, remap = false)
public abstract class HiveSpawnerMixin {

    /**
     * Every call is answered at the head: true only when the player is in Barathos, false anywhere
     * else. AoA's own activation conditions are never evaluated.
     */
    @Inject(method = "checkActivationConditions", at = @At("HEAD"), cancellable = true)
    private void aoaplus$allow(Player player, InteractionHand hand, BlockState state, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(WorldUtil.isWorld(player.level(), AoADimensions.BARATHOS));
    }
}
