/*
 * Melee mob with slippery movement and its own sounds that never despawns with distance and cannot
 * travel between dimensions.
 */
package com.minovel.aoaplus.legacy112;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** Goldorth : déplacement glissant, ne disparaît pas et ne change pas de dimension. */
public class GoldorthEntity extends LegacyMeleeMob {
	public GoldorthEntity(EntityType<? extends GoldorthEntity> type, Level level) {
		super(type, level);
		// Flag inherited from LegacyMeleeMob, set on every instance at construction.
		this.isSlipperyMovement = true;
	}

	@Override
	public SoundEvent getAmbientSound() {
		return L112.GOLDORTH_LIVING.get();
	}

	@Override
	public SoundEvent getHurtSound(DamageSource source) {
		return L112.GOLDORTH_HIT.get();
	}

	@Override
	public SoundEvent getDeathSound() {
		return L112.GOLDORTH_DEATH.get();
	}

	@Override
	public boolean removeWhenFarAway(double distance) {
		// Never despawns, whatever its distance from players.
		return false;
	}

	@Override
	public boolean canChangeDimensions(Level from, Level to) {
		return false;
	}
}
