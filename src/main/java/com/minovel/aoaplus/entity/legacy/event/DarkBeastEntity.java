/*
 * Melee mob that adds only its own sound set to its base class: an ambient sound, a hurt sound
 * that ignores the damage source, and a death sound, each fetched from its registry holder every
 * time it is asked for.
 */
package com.minovel.aoaplus.entity.legacy.event;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.EventSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class DarkBeastEntity extends LegacyMeleeMob{
	public DarkBeastEntity(EntityType<? extends DarkBeastEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return EventSounds.ENTITY_DARK_BEAST_AMBIENT.get();
	}

	@Override
	public SoundEvent getDeathSound() {
		return EventSounds.ENTITY_DARK_BEAST_DEATH.get();
	}

	@Override
	public SoundEvent getHurtSound(DamageSource source) {
		return EventSounds.ENTITY_DARK_BEAST_HURT.get();
	}
}
