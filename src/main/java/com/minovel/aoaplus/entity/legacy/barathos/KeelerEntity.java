/*
 * A melee mob with very heavy footsteps and its own attack timing that restores itself to full
 * health, with a revive sound, whenever it is left alive but under 8 health.
 */
package com.minovel.aoaplus.entity.legacy.barathos;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class KeelerEntity extends LegacyMeleeMob {
	/**
	 * Along with getPreAttackTime, replaces the base class defaults for swing length and
	 * pre-attack delay.
	 */
	protected int getAttackSwingDuration() {
		return 8;
	}

	protected int getPreAttackTime() {
		return 3;
	}

	public KeelerEntity(EntityType<? extends KeelerEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	public SoundEvent getAmbientSound() {
		return LegacySounds.ENTITY_KEELER_AMBIENT.get();
	}

	public SoundEvent getDeathSound() {
		return LegacySounds.ENTITY_KEELER_DEATH.get();
	}

	public SoundEvent getHurtSound(DamageSource source) {
		return LegacySounds.ENTITY_KEELER_HURT.get();
	}

	@Nullable
	public SoundEvent getStepSound(BlockPos blockPos, BlockState blockState) {
		return LegacySounds.ENTITY_GENERIC_VERY_HEAVY_STEP.get();
	}

	@Override
	public void aiStep() {
		super.aiStep();

		// Revives to full health once it drops below 8 health
		if (this.getHealth() < 8 && this.getHealth() > 0) {
			this.setHealth(this.getMaxHealth());
			this.playSound(LegacySounds.ENTITY_KEELER_REVIVE.get(), 1, 1);
		}
	}
}
