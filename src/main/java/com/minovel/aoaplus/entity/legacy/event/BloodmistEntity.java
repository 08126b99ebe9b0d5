/*
 * Melee mob with its own ambient, hurt and death sounds. On each attack hook it drains 40 energy
 * from a server-side player target through the shared drain helper, and other targets are not
 * drained.
 */
package com.minovel.aoaplus.entity.legacy.event;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.EventSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.custom.AoAResources;

import org.jetbrains.annotations.Nullable;

public class BloodmistEntity extends LegacyMeleeMob{
	public BloodmistEntity(EntityType<? extends BloodmistEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return EventSounds.ENTITY_BLOODMIST_AMBIENT.get();
	}

	@Override
	public SoundEvent getDeathSound() {
		return EventSounds.ENTITY_BLOODMIST_DEATH.get();
	}

	@Override
	public SoundEvent getHurtSound(DamageSource source) {
		return EventSounds.ENTITY_BLOODMIST_HURT.get();
	}
	/**
	 * The amount 40 is passed as a float, and the helper skips the drain when the target is not a
	 * ServerPlayer.
	 */
	@Override
	public void onAttack(Entity target) {
		EventMobHelpers.drain(target, AoAResources.ENERGY.get(), 40);
	}
}
