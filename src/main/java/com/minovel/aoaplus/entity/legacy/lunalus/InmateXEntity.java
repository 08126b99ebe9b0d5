/*
 * A melee mob on LegacyMeleeMob that reuses the goblin ambient, death and hurt sounds from
 * LegacySounds rather than sounds named after itself.
 */
package com.minovel.aoaplus.entity.legacy.lunalus;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class InmateXEntity extends LegacyMeleeMob {

    /**
     * Passes the registered type and level straight to the base class with no extra setup.
     */
    public InmateXEntity(EntityType<? extends InmateXEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public @Nullable SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_GOBLIN_AMBIENT.get();
    }

    @Override
    public @Nullable SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_GOBLIN_DEATH.get();
    }

    @Override
    public @Nullable SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_GOBLIN_HURT.get();
    }
}
