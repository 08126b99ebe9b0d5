package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyFlyingRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CottonCandorEntity extends LegacyFlyingRangedMob {

    public CottonCandorEntity(EntityType<? extends CottonCandorEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_COTTON_CANDOR_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_COTTON_CANDOR_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_COTTON_CANDOR_HURT.get();
    }

    @Nullable
    @Override
    public SoundEvent getShootSound() {
        return LegacySounds.ENTITY_COTTON_CANDOR_SHOOT.get();
    }
}
