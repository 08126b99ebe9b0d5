/*
 * Defines a melee Shyrelands mob with its own ambient, death and hurt sounds, plus custom attack
 * timing values handed to LegacyMeleeMob.
 */
package com.minovel.aoaplus.entity.legacy.shyrelands;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ArcbeastEntity extends LegacyMeleeMob {
    public ArcbeastEntity(EntityType<? extends ArcbeastEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    @Nullable
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_ARCBEAST_AMBIENT.get();
    }

    @Override
    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_ARCBEAST_DEATH.get();
    }

    @Override
    @Nullable
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_ARCBEAST_HURT.get();
    }

    /**
     * The base class reads these two timing overrides, 11 for the swing and 7 for the pre-attack
     * time. Changing the numbers changes only this mob's attack pacing.
     */
    @Override
    public int getAttackSwingDuration() {
        return 11;
    }

    @Override
    public int getPreAttackTime() {
        return 7;
    }
}
