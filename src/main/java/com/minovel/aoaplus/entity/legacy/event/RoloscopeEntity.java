/*
 * Melee mob with its own ambient, hurt and death sounds from the event sound registry. Its attack
 * hook applies weakness instead of draining a resource.
 */
package com.minovel.aoaplus.entity.legacy.event;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.EventSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class RoloscopeEntity extends LegacyMeleeMob {
	public RoloscopeEntity(EntityType<? extends RoloscopeEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return EventSounds.ENTITY_ROLOSCOPE_AMBIENT.get();
	}

	@Override
	public SoundEvent getDeathSound() {
		return EventSounds.ENTITY_ROLOSCOPE_DEATH.get();
	}

	@Override
	public SoundEvent getHurtSound(DamageSource source) {
		return EventSounds.ENTITY_ROLOSCOPE_HURT.get();
	}

	/**
	 * Hands weakness to LegacyHelpers.potion with the values 64 and 2, larger than the 30 and 1
	 * the reapers pass for blindness. No drain call follows.
	 */
	@Override
	public void onAttack(Entity target) {
		LegacyHelpers.potion(target, MobEffects.WEAKNESS, 64, 2);
	}
}
