/*
 * Sends a mob's ambient sound through SoundFallbacks.pick at the moment playAmbientSound fetches
 * it, using kind 0 next to the hurt and death kinds of LivingSoundFallbackMixin.
 */
package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.content.SoundFallbacks;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Every mob's ambient sound, the host's and ours, goes through {@link SoundFallbacks} when it is played.
 */
@Mixin(Mob.class)
public abstract class MobSoundFallbackMixin {

    @Redirect(method = "playAmbientSound", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/Mob;getAmbientSound()Lnet/minecraft/sounds/SoundEvent;"))
    private SoundEvent aoaplus$ambientFallback(Mob mob) {
        // The cast to MobSoundAccessor reaches the mob's own ambient sound, which pick receives as
        // the sound the mob asked for.
        return SoundFallbacks.pick(mob, ((MobSoundAccessor) mob).aoaplus$getAmbientSound(), 0);
    }
}
