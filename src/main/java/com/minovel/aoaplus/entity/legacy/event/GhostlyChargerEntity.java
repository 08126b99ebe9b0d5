/*
 * Melee mob that reuses the stock charger sounds, with the charger hurt sound also returned as its
 * death sound. Its attack hook drains 10 spirit from a server-side player target.
 */
package com.minovel.aoaplus.entity.legacy.event;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.AoASounds;
import net.tslat.aoa3.common.registration.custom.AoAResources;

import org.jetbrains.annotations.Nullable;

public class GhostlyChargerEntity extends LegacyMeleeMob{
	public GhostlyChargerEntity(EntityType<? extends GhostlyChargerEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return AoASounds.ENTITY_CHARGER_AMBIENT.get();
	}

	@Override
	public SoundEvent getDeathSound() {
		return AoASounds.ENTITY_CHARGER_HURT.get();
	}

	@Override
	public SoundEvent getHurtSound(DamageSource source) {
		return AoASounds.ENTITY_CHARGER_HURT.get();
	}

	/**
	 * This is the same 10-spirit drain as the other ghostly melee mobs, and the helper skips
	 * non-player targets.
	 */
	@Override
	public void onAttack(Entity target) {
		EventMobHelpers.drain(target, AoAResources.SPIRIT.get(), 10);
	}
}
