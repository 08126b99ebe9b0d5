/*
 * Declares a LegacyMeleeMob subtype that changes nothing but its sounds. Ambient, death and hurt
 * each map to a matching LegacySounds entry, and all combat behaviour comes from the base class.
 */
package com.minovel.aoaplus.entity.legacy.iromine;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * A standard melee mob.
 */
public class EnforcerEntity extends LegacyMeleeMob {

	public EnforcerEntity(EntityType<? extends EnforcerEntity> entityType, Level world) {
		// Takes no settings of its own; type and level go straight to LegacyMeleeMob.
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return LegacySounds.ENTITY_ENFORCER_AMBIENT.get();
	}

	@Nullable
	@Override
	public SoundEvent getDeathSound() {
		return LegacySounds.ENTITY_ENFORCER_DEATH.get();
	}

	@Nullable
	@Override
	public SoundEvent getHurtSound(DamageSource damageSource) {
		return LegacySounds.ENTITY_ENFORCER_HURT.get();
	}
}
