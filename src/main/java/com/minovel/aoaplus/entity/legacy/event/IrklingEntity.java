/*
 * Melee mob that, after the base AI each tick, clears its fall distance and hops on a timer,
 * steering toward its target if it has one.
 */
package com.minovel.aoaplus.entity.legacy.event;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.EventSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class IrklingEntity extends LegacyMeleeMob{
	public IrklingEntity(EntityType<? extends IrklingEntity> entityType, Level world) {
		super(entityType, world);
	}

	/**
	 * The first hop comes after 40 to 119 ticks; each later hop waits a fixed 80.
	 */
	private int jumpTimer = 40 + random.nextInt(80);

	@Override
	public void aiStep() {
		super.aiStep();
		if (!isAlive())
			return;
		fallDistance = 0;
		if (jumpTimer > 0) {
			--jumpTimer;
		}
		if (jumpTimer == 0) {
			jumpFromGround();
			jumpTimer = 80;
			// Horizontal speed is set to 0.095 of the offset to the target, so a target 10 blocks
			// east gives an x speed of 0.95. The vertical speed from the jump is kept.
			if (getTarget() != null) {
				setDeltaMovement((getTarget().getX() - getX()) * 0.095F, getDeltaMovement().y,
						(getTarget().getZ() - getZ()) * 0.095F);
			}
		}
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return EventSounds.ENTITY_IRKLING_AMBIENT.get();
	}

	@Override
	public SoundEvent getDeathSound() {
		return EventSounds.ENTITY_IRKLING_DEATH.get();
	}

	@Override
	public SoundEvent getHurtSound(DamageSource source) {
		return EventSounds.ENTITY_IRKLING_HURT.get();
	}

}
