/*
 * Sets up a LegacyMeleeMob subtype with its own ambient, death and hurt sounds. Its step sound is
 * the generic very heavy step entry in LegacySounds rather than a sound of its own.
 */
package com.minovel.aoaplus.entity.legacy.iromine;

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
 * A melee mob with very heavy footsteps.
 */
public class MechachronEntity extends LegacyMeleeMob {

	public MechachronEntity(EntityType<? extends MechachronEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return LegacySounds.ENTITY_MECHACHRON_AMBIENT.get();
	}

	@Nullable
	@Override
	public SoundEvent getDeathSound() {
		return LegacySounds.ENTITY_MECHACHRON_DEATH.get();
	}

	@Nullable
	@Override
	public SoundEvent getHurtSound(DamageSource damageSource) {
		return LegacySounds.ENTITY_MECHACHRON_HURT.get();
	}

	/**
	 * Ignores the position and the block state, so every step returns the one generic very heavy
	 * step entry, whatever surface is underfoot.
	 */
	public SoundEvent getStepSound(BlockPos pos, BlockState state) {
		return LegacySounds.ENTITY_GENERIC_VERY_HEAVY_STEP.get();
	}
}
