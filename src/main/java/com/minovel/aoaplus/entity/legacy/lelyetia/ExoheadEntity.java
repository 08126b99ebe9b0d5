/*
 * A land melee mob on LegacyMeleeMob that plays its own sounds and adds a Hunger effect to
 * whatever it attacks.
 */
package com.minovel.aoaplus.entity.legacy.lelyetia;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ExoheadEntity extends LegacyMeleeMob {
    public ExoheadEntity(EntityType<? extends ExoheadEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_EXOHEAD_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_EXOHEAD_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_EXOHEAD_HURT.get();
    }

    /**
     * Runs with the entity being attacked and passes Hunger with the numbers 200 and 1 to
     * LegacyHelpers.potion; Rawbone uses the same effect with 250 and 3, so changes here affect
     * only this mob.
     */
    @Override
    public void onAttack(Entity entity) {
        LegacyHelpers.potion(entity, MobEffects.HUNGER, 200, 1);
    }
}
