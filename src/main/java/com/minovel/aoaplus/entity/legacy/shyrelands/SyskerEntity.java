/*
 * Defines a melee Shyrelands mob that adds only its own ambient, death and hurt sounds. All
 * movement, targeting and attack behaviour is inherited unchanged from LegacyMeleeMob.
 */
package com.minovel.aoaplus.entity.legacy.shyrelands;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class SyskerEntity extends LegacyMeleeMob {
    public SyskerEntity(EntityType<? extends SyskerEntity> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Each getter resolves its registry supplier with get() when the sound is requested, not when
     * the mob is constructed.
     */
    @Override
    @Nullable
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_SYSKER_AMBIENT.get();
    }

    @Override
    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_SYSKER_DEATH.get();
    }

    @Override
    @Nullable
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_SYSKER_HURT.get();
    }
}
