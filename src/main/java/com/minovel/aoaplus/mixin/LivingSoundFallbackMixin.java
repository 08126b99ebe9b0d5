/*
 * Routes a living entity's hurt and death sounds through SoundFallbacks.pick at the point where
 * they are fetched for playing. The redirects replace the getter calls inside playHurtSound and
 * hurt: each first calls the entity's own getter, then lets pick choose the sound actually played.
 * The number given to pick names the sound asked for: 1 for hurt, 2 for death, and 0 for ambient
 * in MobSoundFallbackMixin.
 */
package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.content.SoundFallbacks;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * The hurt and death sounds that a hit plays go through {@link SoundFallbacks}, for the host's mobs and ours.
 */
@Mixin(LivingEntity.class)
public abstract class LivingSoundFallbackMixin {

    /**
     * The shadow calls dispatch virtually, so a subclass's override still supplies its own sound
     * before pick sees it.
     */
    @Shadow protected abstract SoundEvent getHurtSound(DamageSource source);

    @Shadow protected abstract SoundEvent getDeathSound();

    @Redirect(method = "playHurtSound", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/LivingEntity;getHurtSound(Lnet/minecraft/world/damagesource/DamageSource;)Lnet/minecraft/sounds/SoundEvent;"))
    private SoundEvent aoaplus$hurtFallback(LivingEntity self, DamageSource source) {
        return SoundFallbacks.pick(self, getHurtSound(source), 1);
    }

    @Redirect(method = "hurt", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/LivingEntity;getDeathSound()Lnet/minecraft/sounds/SoundEvent;"))
    private SoundEvent aoaplus$deathFallback(LivingEntity self) {
        return SoundFallbacks.pick(self, getDeathSound(), 2);
    }
}
