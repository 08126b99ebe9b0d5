/*
 * Defines a LegacyMeleeMob subtype whose only changes are to sound. Ambient, death and hurt sounds
 * come from LegacySounds, and the step sound is null for every block.
 */
package com.minovel.aoaplus.entity.legacy.haven;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * A melee mob with silent footsteps.
 */
public class SpiritGuardianEntity extends LegacyMeleeMob {

	public SpiritGuardianEntity(EntityType<? extends SpiritGuardianEntity> entityType, Level world) {
		// Takes no settings of its own and passes type and level straight to LegacyMeleeMob.
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return LegacySounds.ENTITY_SPIRIT_GUARDIAN_AMBIENT.get();
	}

	@Nullable
	@Override
	public SoundEvent getDeathSound() {
		return LegacySounds.ENTITY_SPIRIT_GUARDIAN_DEATH.get();
	}

	@Nullable
	@Override
	public SoundEvent getHurtSound(DamageSource damageSource) {
		return LegacySounds.ENTITY_SPIRIT_GUARDIAN_AMBIENT.get();
	}

	/**
	 * Ignores both the position and the block state and returns null, so footsteps on any surface
	 * yield no sound event to play.
	 */
	public SoundEvent getStepSound(BlockPos pos, BlockState state) {
		return null;
	}
}
