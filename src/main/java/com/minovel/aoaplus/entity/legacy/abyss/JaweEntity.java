/*
 * Defines a melee mob that differs from its LegacyMeleeMob parent only in its ambient, hurt and
 * death sounds; it has no onAttack hook and no effect rules, so its combat and effect handling are
 * whatever the parent provides.
 */
package com.minovel.aoaplus.entity.legacy.abyss;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class JaweEntity extends LegacyMeleeMob {

    public JaweEntity(EntityType<? extends JaweEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_JAWE_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_JAWE_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_JAWE_HURT.get();
    }
}
