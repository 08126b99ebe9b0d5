/*
 * A Creeponia creeper that mixes creepoid and skeleton sounds and has an explosion strength of
 * 2.75. It only overrides the strength and the three sound hooks, so its fusing and exploding are
 * inherited unchanged from AoACreeponiaCreeper.
 */
package com.minovel.aoaplus.entity.legacy.creeponia;

import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoACreeponiaCreeper;

import org.jetbrains.annotations.Nullable;

public class BoneCreeperEntity extends AoACreeponiaCreeper {

    public BoneCreeperEntity(EntityType<? extends BoneCreeperEntity> entityType, Level world) {
        super(entityType, world);
    }


    @Override
    public float getExplosionStrength() {
        return 2.75f;
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        // Each call is a coin flip, so about half the ambient sounds are the creepoid one and half
        // are the vanilla skeleton one.
        return random.nextBoolean() ? LegacySounds.ENTITY_CREEPOID_AMBIENT.get() : SoundEvents.SKELETON_AMBIENT;
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_CREEPOID_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource damageSourceIn) {
        return SoundEvents.SKELETON_HURT;
    }
}
