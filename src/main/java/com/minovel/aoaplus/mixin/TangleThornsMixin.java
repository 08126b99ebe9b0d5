/*
 * Lets the Tangle Thorns inside-entity effect run only for players and monster-category entities,
 * and cancels it for everything else.
 */
package com.minovel.aoaplus.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.content.block.generation.plants.TangleThorns;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Tangle Thorns only act on players and monsters; every other entity
 * passes through unaffected.
 */
@Mixin(value = TangleThorns.class, remap = false)
public abstract class TangleThornsMixin {
    @Inject(method = "entityInside", at = @At("HEAD"), cancellable = true)
    private void aoaplus$spareAnimals(BlockState state, Level level, BlockPos pos, Entity entity, CallbackInfo ci) {
        // Players are checked first because the vanilla player type's category is MISC, which the
        // monster test below would otherwise cancel.
        if (entity instanceof Player)
            return;
        // A zombie (MONSTER) reaches the original code, while a cow (CREATURE) or an item entity
        // (MISC) is cancelled.
        if (entity.getType().getCategory() != MobCategory.MONSTER)
            ci.cancel();
    }
}
