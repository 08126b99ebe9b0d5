/*
 * A melee mob on LegacyMeleeMob with no behaviour of its own besides three sounds from the
 * LegacySounds registry, each fetched through get() on every call.
 */
package com.minovel.aoaplus.entity.legacy.lelyetia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ParaviteEntity extends LegacyMeleeMob {
    public ParaviteEntity(EntityType<? extends ParaviteEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_PARAVITE_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_PARAVITE_DEATH.get();
    }

    /**
     * The damage source argument is unused, so all hits share one hurt sound.
     */
    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_PARAVITE_HURT.get();
    }
}
