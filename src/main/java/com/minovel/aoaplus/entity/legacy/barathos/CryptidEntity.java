/*
 * A melee mob with its own ambient, hurt and death sounds that, on each AI step, puts fire in its
 * own block space while it stands on hellstone.
 */
package com.minovel.aoaplus.entity.legacy.barathos;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.Nullable;

public class CryptidEntity extends LegacyMeleeMob {
	public CryptidEntity(EntityType<? extends CryptidEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	public SoundEvent getAmbientSound() {
		return LegacySounds.ENTITY_CRYPTID_AMBIENT.get();
	}

	public SoundEvent getDeathSound() {
		return LegacySounds.ENTITY_CRYPTID_DEATH.get();
	}

	public SoundEvent getHurtSound(DamageSource source) {
		return LegacySounds.ENTITY_CRYPTID_HURT.get();
	}

	@Override
	public void aiStep() {
		super.aiStep();

		// Sets fire to its own position while standing on hellstone
		if (this.level().getBlockState(this.blockPosition().below()).getBlock() == LegacyHelpers.block("hellstone") && this.level().getBlockState(this.blockPosition()).canBeReplaced()) {
			this.level().setBlockAndUpdate(this.blockPosition(), Blocks.FIRE.defaultBlockState());
		}
	}
}
