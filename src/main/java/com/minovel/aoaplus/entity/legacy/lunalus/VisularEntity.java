/*
 * A flying melee mob with its own ambient, death and hurt sounds that also overrides the attack
 * timing, returning 11 for getAttackSwingDuration and 4 for getPreAttackTime.
 */
package com.minovel.aoaplus.entity.legacy.lunalus;

import com.minovel.aoaplus.entity.base.LegacyFlyingMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class VisularEntity extends LegacyFlyingMeleeMob {

    public VisularEntity(EntityType<? extends VisularEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public @Nullable SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_VISULAR_AMBIENT.get();
    }

    @Override
    public @Nullable SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_VISULAR_DEATH.get();
    }

    @Override
    public @Nullable SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_VISULAR_HURT.get();
    }

    @Override
    public int getAttackSwingDuration() {
        return 11;
    }

    @Override
    public int getPreAttackTime() {
        return 4;
    }
}
