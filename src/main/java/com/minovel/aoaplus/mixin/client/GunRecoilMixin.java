package com.minovel.aoaplus.mixin.client;

import net.tslat.aoa3.client.ClientOperations;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/** Client-side camera-kick scaling for guns.
 *
 *  Both recoil values passed to {@code ClientOperations.addRecoil} are scaled by
 *  {@link #AOAPLUS_RECOIL} (1.0 = unchanged). */
@Mixin(value = ClientOperations.class, remap = false)
public abstract class GunRecoilMixin {

    private static final float AOAPLUS_RECOIL = 0.35F;

    /**
     * Ordinal 0 is the first float parameter; 10 degrees becomes 3.5.
     */
    @ModifyVariable(method = "addRecoil", at = @At("HEAD"), ordinal = 0, argsOnly = true)
    private static float aoaplus$vertical(float degrees) {
        return degrees * AOAPLUS_RECOIL;
    }

    /**
     * Ordinal 1 is the second float parameter; it gets the same factor, so both values keep their
     * ratio.
     */
    @ModifyVariable(method = "addRecoil", at = @At("HEAD"), ordinal = 1, argsOnly = true)
    private static float aoaplus$lateral(float degrees) {
        return degrees * AOAPLUS_RECOIL;
    }
}
