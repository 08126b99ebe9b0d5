/*
 * Melee mob with its own ambient, hurt and death sounds, plus a very heavy generic footstep in
 * place of the default step sound.
 */
package com.minovel.aoaplus.entity.legacy.event;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.EventSounds;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class DeathHunterEntity extends LegacyMeleeMob{
	public DeathHunterEntity(EntityType<? extends DeathHunterEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return EventSounds.ENTITY_DEATH_HUNTER_AMBIENT.get();
	}

	@Override
	public SoundEvent getDeathSound() {
		return EventSounds.ENTITY_DEATH_HUNTER_DEATH.get();
	}

	@Override
	public SoundEvent getHurtSound(DamageSource source) {
		return EventSounds.ENTITY_DEATH_HUNTER_HURT.get();
	}
	/**
	 * Both arguments are ignored, so every block and position gives the same step sound; the
	 * method is marked nullable to match the overridden signature, but this body never returns
	 * null.
	 */
	@Nullable
	@Override
	public SoundEvent getStepSound(BlockPos pos, BlockState blockState) {
		return LegacySounds.ENTITY_GENERIC_VERY_HEAVY_STEP.get();
	}
}
