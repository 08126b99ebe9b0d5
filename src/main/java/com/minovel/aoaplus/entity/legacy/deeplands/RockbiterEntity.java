/*
 * Declares the Rockbiter as a LegacyMeleeMob that overrides only its ambient, death and hurt
 * sounds. Each sound is fetched from LegacySounds on each call, and all other behaviour is
 * inherited.
 */
package com.minovel.aoaplus.entity.legacy.deeplands;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class RockbiterEntity extends LegacyMeleeMob {
    public RockbiterEntity(EntityType<? extends RockbiterEntity> entityType, Level world) { super(entityType, world); }

    @Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_ROCKBITER_AMBIENT.get(); }
    @Nullable public SoundEvent getDeathSound() { return LegacySounds.ENTITY_ROCKBITER_DEATH.get(); }
    /**
     * The hurt sound does not depend on the damage source.
     */
    @Nullable public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_ROCKBITER_HURT.get(); }
}
