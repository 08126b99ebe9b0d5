/*
 * Defines a LegacyMeleeMob subtype with its own ambient, death and hurt sounds. Its attack hook
 * applies vanilla slowness to the struck entity on a random chance.
 */
package com.minovel.aoaplus.entity.legacy.iromine;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * A melee mob that sometimes slows what it hits.
 */
public class MechyonEntity extends LegacyMeleeMob {

	public MechyonEntity(EntityType<? extends MechyonEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return LegacySounds.ENTITY_MECHYON_AMBIENT.get();
	}

	@Nullable
	@Override
	public SoundEvent getDeathSound() {
		return LegacySounds.ENTITY_MECHYON_DEATH.get();
	}

	@Nullable
	@Override
	public SoundEvent getHurtSound(DamageSource damageSource) {
		return LegacySounds.ENTITY_MECHYON_HURT.get();
	}

	/**
	 * The random roll runs on each call, so the chance applies to each hit and does not depend on
	 * earlier hits. The target goes to LegacyHelpers.potion as a plain Entity, with no check of
	 * its type here.
	 */
	public void onAttack(Entity target) {
		// One in five hits applies slowness
		if (LegacyHelpers.oneIn(5))
			LegacyHelpers.potion(target, MobEffects.MOVEMENT_SLOWDOWN, 40, 50);
	}
}
