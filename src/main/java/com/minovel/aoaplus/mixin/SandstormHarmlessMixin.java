/*
 * Forces the Barathos sandstorm's affected-entity check to return false for every living entity,
 * so any code that asks it treats no entity as caught in the storm.
 */
package com.minovel.aoaplus.mixin;

import net.minecraft.world.entity.LivingEntity;
import net.tslat.aoa3.content.world.event.BarathosSandstormEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The sandstorm no longer counts any entity as affected.
 */
@Mixin(value = BarathosSandstormEvent.class, remap = false)
public abstract class SandstormHarmlessMixin {
    /**
     * Setting a return value at HEAD cancels the method, so the original check body never runs.
     */
    @Inject(method = "isEntityAffected", at = @At("HEAD"), cancellable = true)
    private void aoaplus$harmless(LivingEntity entity, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(false);
    }
}
