package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class MiskelEntity extends LegacyRangedMob {

    public MiskelEntity(EntityType<? extends MiskelEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_PRIMORDIAL_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_PRIMORDIAL_DEATH.get();
    }

    // Replaced by Harkos on death
    @Override
    public void die(DamageSource cause) {
        super.die(cause);
        if (!this.level().isClientSide) {
            // Server only. The Harkos is added before this entity is discarded, so the Miskel body
            // skips the death animation.
            HarkosEntity harkos = new HarkosEntity(this);
            this.level().addFreshEntity(harkos);
            this.discard();
        }
    }
}
