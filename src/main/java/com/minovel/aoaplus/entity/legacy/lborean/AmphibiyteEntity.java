/*
 * A water melee mob on LegacyWaterMeleeMob with its own sounds and its own water drag factor.
 */
package com.minovel.aoaplus.entity.legacy.lborean;

import com.minovel.aoaplus.entity.base.LegacyWaterMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class AmphibiyteEntity extends LegacyWaterMeleeMob {
    public AmphibiyteEntity(EntityType<? extends AmphibiyteEntity> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Minecraft multiplies a mob's movement in water by this factor each tick, so 0.98F keeps
     * almost all of its speed; nearer 1 means less drag.
     */
    @Override
    public float getWaterSlowDown() {
        return 0.98F;
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_AMPHIBIYTE_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_AMPHIBIYTE_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_AMPHIBIYTE_HURT.get();
    }
}
