/*
 * Melee mob with the same legacy reaper sounds the ghostly night reaper uses. Its attack hook
 * applies blindness but, unlike that reaper, drains no resource.
 */
package com.minovel.aoaplus.entity.legacy.event;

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

public class ReaperTwinsEntity extends LegacyMeleeMob{
	public ReaperTwinsEntity(EntityType<? extends ReaperTwinsEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return LegacySounds.ENTITY_REAPER_AMBIENT.get();
	}

	@Override
	public SoundEvent getDeathSound() {
		return LegacySounds.ENTITY_REAPER_DEATH.get();
	}

	@Override
	public SoundEvent getHurtSound(DamageSource source) {
		return LegacySounds.ENTITY_REAPER_HURT.get();
	}
	/**
	 * Passes blindness with the values 30 and 1 to LegacyHelpers.potion, the same call the night
	 * reaper makes before its drain.
	 */
	@Override
	public void onAttack(Entity target) {
		LegacyHelpers.potion(target, MobEffects.BLINDNESS, 30, 1);
	}
}
