/*
 * Builds a LegacyMeleeMob subtype with golem-like sounds and knockback on hits. Hurt and death
 * reuse the vanilla iron golem sounds, and steps use a LegacySounds golem step. The ambient sound
 * is null. onAttack pushes back any living target through LegacyHelpers.knockback.
 */
package com.minovel.aoaplus.entity.legacy.iromine;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * A melee mob that knocks back what it hits.
 */
public class MechamatonEntity extends LegacyMeleeMob {

	public MechamatonEntity(EntityType<? extends MechamatonEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		// Returns null on every call, so this mob supplies no ambient sound event.
		return null;
	}

	@Nullable
	@Override
	public SoundEvent getHurtSound(DamageSource damageSource) {
		return SoundEvents.IRON_GOLEM_HURT;
	}

	@Nullable
	@Override
	public SoundEvent getDeathSound() {
		return SoundEvents.IRON_GOLEM_DEATH;
	}

	public SoundEvent getStepSound(BlockPos pos, BlockState state) {
		return LegacySounds.ENTITY_GOLEM_STEP.get();
	}

	public void onAttack(Entity target) {
		// Non-living targets are skipped because the knockback helper takes a LivingEntity. The
		// cast is only reached after the instanceof check has passed.
		if (target instanceof LivingEntity)
			LegacyHelpers.knockback(((LivingEntity) target), this, 5, 1.3f, 5);
	}
}
