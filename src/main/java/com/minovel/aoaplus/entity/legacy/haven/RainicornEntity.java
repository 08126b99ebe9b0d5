/*
 * Configures a LegacyAnimal subtype with a fixed movement speed set at construction and its own
 * ambient, death and hurt sounds looked up from LegacySounds.
 */
package com.minovel.aoaplus.entity.legacy.haven;

import com.minovel.aoaplus.entity.base.LegacyAnimal;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * A passive animal with a raised movement speed.
 */
public class RainicornEntity extends LegacyAnimal {

	public RainicornEntity(EntityType<? extends RainicornEntity> entityType, Level world) {
		super(entityType, world);

		// Applied once to each new instance, after the LegacyAnimal constructor has finished.
		// Nothing in this class changes the speed again.
		setSpeed(2.3f);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return LegacySounds.ENTITY_RAINICORN_AMBIENT.get();
	}

	@Nullable
	@Override
	public SoundEvent getDeathSound() {
		return LegacySounds.ENTITY_RAINICORN_DEATH.get();
	}

	@Nullable
	@Override
	public SoundEvent getHurtSound(DamageSource damageSource) {
		return LegacySounds.ENTITY_RAINICORN_HURT.get();
	}
}
