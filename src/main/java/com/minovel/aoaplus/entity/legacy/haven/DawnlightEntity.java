/*
 * Gives a LegacyAnimal subtype its own ambient, death and hurt sounds, and nothing else. The
 * constructor only forwards to the base class, so every behaviour other than sound comes from
 * LegacyAnimal.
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
 * A passive animal.
 */
public class DawnlightEntity extends LegacyAnimal {

	public DawnlightEntity(EntityType<? extends DawnlightEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		// Each sound getter looks up its LegacySounds entry on every call instead of keeping it in
		// a field.
		return LegacySounds.ENTITY_DAWNLIGHT_AMBIENT.get();
	}

	@Nullable
	@Override
	public SoundEvent getDeathSound() {
		return LegacySounds.ENTITY_DAWNLIGHT_DEATH.get();
	}

	@Nullable
	@Override
	public SoundEvent getHurtSound(DamageSource damageSource) {
		return LegacySounds.ENTITY_DAWNLIGHT_HURT.get();
	}
}
