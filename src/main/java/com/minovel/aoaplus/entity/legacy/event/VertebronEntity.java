/*
 * Melee mob with its own EventSounds sounds whose hits push targets back with larger values than
 * Triclops (2.1 against 0.9 in the first and third knockback arguments) and apply slowness with
 * smaller values (50 and 1 against 80 and 3).
 */
package com.minovel.aoaplus.entity.legacy.event;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.EventSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class VertebronEntity extends LegacyMeleeMob {
    public VertebronEntity(EntityType<? extends VertebronEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return EventSounds.ENTITY_VERTEBRON_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return EventSounds.ENTITY_VERTEBRON_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return EventSounds.ENTITY_VERTEBRON_HURT.get();
    }

    /**
     * The pattern match binds living only for LivingEntity targets, so knockback is skipped for
     * other entities while the slowness helper still receives the target whatever its type.
     */
    @Override
    public void onAttack(Entity target) {
        if (target instanceof LivingEntity living)
            LegacyHelpers.knockback(living, this, 2.1f, 0.1f, 2.1f);
        LegacyHelpers.potion(target, MobEffects.MOVEMENT_SLOWDOWN, 50, 1);
    }
}
