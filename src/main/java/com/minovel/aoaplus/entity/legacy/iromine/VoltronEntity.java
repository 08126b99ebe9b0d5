/*
 * Sets up a LegacyMeleeMob subtype with LegacySounds ambient, death and hurt sounds, an empty
 * lightning handler, and an attack hook that summons lightning at the target's position. Because
 * thunderHit is overridden with an empty body, a bolt striking this mob runs none of the base
 * thunderHit behaviour.
 */
package com.minovel.aoaplus.entity.legacy.iromine;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * A melee mob that calls lightning down on what it hits and is unaffected by lightning itself.
 */
public class VoltronEntity extends LegacyMeleeMob {

	public VoltronEntity(EntityType<? extends VoltronEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return LegacySounds.ENTITY_VOLTRON_AMBIENT.get();
	}

	@Nullable
	@Override
	public SoundEvent getDeathSound() {
		return LegacySounds.ENTITY_VOLTRON_DEATH.get();
	}

	@Nullable
	@Override
	public SoundEvent getHurtSound(DamageSource damageSource) {
		return LegacySounds.ENTITY_VOLTRON_HURT.get();
	}

	// Ignores lightning strikes
	@Override
	public void thunderHit(ServerLevel world, LightningBolt lightningBolt) {
	}

	public void onAttack(Entity target) {
		// The check restricts lightning creation to the server-side level, so on a client level
		// the hit does nothing. The bolt is placed at the target's current x, y and z.
		if (level() instanceof ServerLevel)
			LegacyHelpers.lightning(level(), target.getX(), target.getY(), target.getZ());
	}
}
