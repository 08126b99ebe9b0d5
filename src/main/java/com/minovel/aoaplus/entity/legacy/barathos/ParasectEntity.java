/*
 * A melee mob with its own sounds and shortened attack timing that inflicts nausea on whatever it
 * hits.
 */
package com.minovel.aoaplus.entity.legacy.barathos;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ParasectEntity extends LegacyMeleeMob {
	/**
	 * Along with getPreAttackTime, replaces the base class defaults for swing length and
	 * pre-attack delay.
	 */
	protected int getAttackSwingDuration() {
		return 8;
	}

	protected int getPreAttackTime() {
		return 3;
	}

	public ParasectEntity(EntityType<? extends ParasectEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	public SoundEvent getAmbientSound() {
		return LegacySounds.ENTITY_PARASECT_AMBIENT.get();
	}

	public SoundEvent getDeathSound() {
		return LegacySounds.ENTITY_PARASECT_DEATH.get();
	}

	public SoundEvent getHurtSound(DamageSource source) {
		return LegacySounds.ENTITY_PARASECT_HURT.get();
	}

	/**
	 * Every hit applies MobEffects.CONFUSION through LegacyHelpers.potion with the values 45 and
	 * 1. The target arrives as a plain Entity, so any filtering of non-living targets is left to
	 * that helper.
	 */
	public void onAttack(Entity target) {
		LegacyHelpers.potion(target, MobEffects.CONFUSION, 45, 1);
	}
}
