/*
 * Defines a LegacyMeleeMob subclass whose ambient, death and hurt sounds each come from
 * LegacySounds zorp entries, read through the supplier's get() on every call; the constructor only
 * forwards to the superclass.
 */
package com.minovel.aoaplus.entity.legacy.lunalus;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Zorp - a basic melee mob built on {@link LegacyMeleeMob} with its own zorp
 * sound set.
 */
public class ZorpEntity extends LegacyMeleeMob {
	public ZorpEntity(EntityType<? extends ZorpEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return LegacySounds.ENTITY_ZORP_AMBIENT.get();
	}

	@Nullable
	@Override
	public SoundEvent getDeathSound() {
		return LegacySounds.ENTITY_ZORP_DEATH.get();
	}

	@Nullable
	@Override
	public SoundEvent getHurtSound(DamageSource damageSource) {
		// The damage source is ignored, so every kind of hit plays the same hurt sound.
		return LegacySounds.ENTITY_ZORP_HURT.get();
	}
}
