/*
 * Defines a Precasia melee mob with Diocus sounds and its own attack timing.
 */
package com.minovel.aoaplus.entity.legacy.precasia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class DiocusEntity extends LegacyMeleeMob {
	public DiocusEntity(EntityType<? extends DiocusEntity> entityType, Level world) { super(entityType, world); }

    /**
     * With getPreAttackTime, this sets the base class attack timing to 14 and 6. Dyrehorn and
     * GiantSnail use the same pair, and Iosaur uses 26 and 13.
     */
    protected int getAttackSwingDuration() { return 14; }
    protected int getPreAttackTime() { return 6; }

	@Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_DIOCUS_AMBIENT.get(); }
	@Nullable public SoundEvent getDeathSound() { return LegacySounds.ENTITY_DIOCUS_DEATH.get(); }
	@Nullable public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_DIOCUS_HURT.get(); }
}
