/*
 * A melee mob with very heavy footsteps whose hits heal it when the target is already below half
 * health.
 */
package com.minovel.aoaplus.entity.legacy.barathos;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class RamradonEntity extends LegacyMeleeMob {
	public RamradonEntity(EntityType<? extends RamradonEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	public SoundEvent getAmbientSound() {
		return LegacySounds.ENTITY_RAMRADON_AMBIENT.get();
	}

	public SoundEvent getDeathSound() {
		return LegacySounds.ENTITY_RAMRADON_DEATH.get();
	}

	public SoundEvent getHurtSound(DamageSource source) {
		return LegacySounds.ENTITY_RAMRADON_HURT.get();
	}

	/**
	 * Every step plays the shared very heavy step sound whatever block is underfoot; the position
	 * and state arguments are not consulted.
	 */
	public SoundEvent getStepSound(BlockPos blockPos, BlockState blockState) {
		return LegacySounds.ENTITY_GENERIC_VERY_HEAVY_STEP.get();
	}

	public void onAttack(Entity entity) {
		// Heals when hitting a target below half health
		if (entity instanceof LivingEntity && LegacyHelpers.healthPercent((LivingEntity)entity) < 0.5F) {
			this.heal(15);
		}
	}
}
