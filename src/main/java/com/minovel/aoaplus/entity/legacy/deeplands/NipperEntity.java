/*
 * Declares the Nipper as a LegacyMeleeMob that overrides only its ambient, death and hurt sounds.
 * Each sound comes from LegacySounds when requested, and all inherited behaviour is unchanged.
 */
package com.minovel.aoaplus.entity.legacy.deeplands;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class NipperEntity extends LegacyMeleeMob {
    public NipperEntity(EntityType<? extends NipperEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_NIPPER_AMBIENT.get(); }
    @Nullable public SoundEvent getDeathSound() { return LegacySounds.ENTITY_NIPPER_DEATH.get(); }
    /**
     * The source is not inspected, so the hurt sound is the same whatever caused the damage.
     */
    @Nullable public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_NIPPER_HURT.get(); }
}
