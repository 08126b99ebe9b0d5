/*
 * Exposes Mob's protected getAmbientSound, callable by casting a Mob to this interface.
 */
package com.minovel.aoaplus.mixin;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/** Invoker for {@link Mob}'s getAmbientSound. */
@Mixin(Mob.class)
public interface MobSoundAccessor {
    @Invoker("getAmbientSound")
    SoundEvent aoaplus$getAmbientSound();
}
