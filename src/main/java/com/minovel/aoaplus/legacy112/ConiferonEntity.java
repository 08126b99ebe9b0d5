/*
 * A legacy melee mob that ignores damage tagged aoa3:gun. On every AI step with a target, it may
 * poison that target and pulls it toward itself unless the target sneaks. onAttack slows a living
 * target and knocks it back in proportion to the mob's own motion, reduced by the target's
 * knockback resistance. It is never despawned for distance and refuses dimension changes.
 */
package com.minovel.aoaplus.legacy112;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** Coniferon hérité de la 1.12 : immunisé contre les dégâts d'armes à feu. */
public class ConiferonEntity extends LegacyMeleeMob {
    /**
     * A damage type tag key, so any damage type placed in the aoa3:gun tag is covered without
     * listing types here.
     */
    static final TagKey<DamageType> GUN = TagKey.create(Registries.DAMAGE_TYPE,
            ResourceLocation.fromNamespaceAndPath("aoa3", "gun"));

    public ConiferonEntity(EntityType<? extends ConiferonEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean isInvulnerableTo(DamageSource source) {
        // The gun tag is checked first, and the superclass rules still decide for every other
        // damage source.
        return source.is(GUN) || super.isInvulnerableTo(source);
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Without a target neither the poison roll nor the pull runs.
        LivingEntity t = getTarget();
        if (t == null) return;
        // empoisonnement 3 s, 1 chance sur 300 par tic
        if (!level().isClientSide && random.nextInt(300) == 0)
            t.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 0, true, true));
        // attire la cible vers lui, sauf si elle s'accroupit
        if (!t.isShiftKeyDown()) {
            // The pull uses only the sign of each offset, so it is 0.029 per axis at any distance:
            // a target at x 10 with the mob at x 5 gets -0.029 on X. It runs on both sides, and
            // hurtMarked makes the server resend the target's velocity.
            t.push(Math.signum(getX() - t.getX()) * 0.029, 0, Math.signum(getZ() - t.getZ()) * 0.029);
            t.hurtMarked = true;
        }
    }

    public void onAttack(Entity target) {
        if (target instanceof LivingEntity living) {
            // f is 1 minus knockback resistance, so full resistance cancels the push. For example,
            // a mob moving 0.1 on X pushes a target with no resistance 1.05 on X.
            double f = 1 - living.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
            // Slowness at amplifier 2 lasts 140 ticks, which is 7 seconds.
            living.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 140, 2, true, true));
            // recul calculé à partir du mouvement du monstre
            target.push(getDeltaMovement().x * 10.5 * f, getDeltaMovement().y * 0.5 * f,
                    getDeltaMovement().z * 10.5 * f);
            target.hurtMarked = true;
        }
    }

    @Override public SoundEvent getAmbientSound() { return L112.CONIFERON_LIVING.get(); }
    @Override public SoundEvent getHurtSound(DamageSource s) { return L112.CONIFERON_HIT.get(); }
    @Override public SoundEvent getDeathSound() { return L112.CONIFERON_DEATH.get(); }

    /**
     * Returns false for any distance, so the mob is never removed for being far from players.
     */
    @Override public boolean removeWhenFarAway(double d) { return false; }
    public boolean canChangeDimensions(Level from, Level to) { return false; }
}
