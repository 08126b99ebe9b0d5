/*
 * Defines a Precasia melee mob with Dyrehorn sounds, slippery movement and a raised speed. It uses
 * the same 14 and 6 attack timing as Diocus.
 */
package com.minovel.aoaplus.entity.legacy.precasia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class DyrehornEntity extends LegacyMeleeMob {
	public DyrehornEntity(EntityType<? extends DyrehornEntity> entityType, Level world) {
		super(entityType, world);
		// Set after super, so the base constructor's defaults are already in place and this flag
		// overrides them.
		isSlipperyMovement = true;
		// Mob.setSpeed sets the speed the mob moves at. The value 1.8 is applied once, here at
		// creation.
		setSpeed(1.8F);
	}

    protected int getAttackSwingDuration() { return 14; }
    protected int getPreAttackTime() { return 6; }

	@Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_DYREHORN_AMBIENT.get(); }
	@Nullable public SoundEvent getDeathSound() { return LegacySounds.ENTITY_DYREHORN_DEATH.get(); }
	@Nullable public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_DYREHORN_HURT.get(); }
}
