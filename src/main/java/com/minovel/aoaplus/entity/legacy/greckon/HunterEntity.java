/*
 * Defines a melee mob with its own registered ambient, death and hurt sounds; its constructor sets
 * the inherited isSlipperyMovement flag and a movement speed.
 */
package com.minovel.aoaplus.entity.legacy.greckon;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class HunterEntity extends LegacyMeleeMob {
    public HunterEntity(EntityType<? extends HunterEntity> entityType, Level world) {
        super(entityType, world);
        isSlipperyMovement = true;
        // Mob.setSpeed stores the speed used for movement; 2.7f is applied here once, at
        // construction.
        setSpeed(2.7f);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_HUNTER_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_HUNTER_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_HUNTER_HURT.get();
    }
}
