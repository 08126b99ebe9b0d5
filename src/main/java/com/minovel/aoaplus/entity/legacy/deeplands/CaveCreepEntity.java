/*
 * Declares the Cave Creep as a LegacyMeleeMob that keeps its inherited behaviour and replaces only
 * its three sound hooks. Each hook resolves its entry from LegacySounds when called.
 */
package com.minovel.aoaplus.entity.legacy.deeplands;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CaveCreepEntity extends LegacyMeleeMob {
    public CaveCreepEntity(EntityType<? extends CaveCreepEntity> entityType, Level world) { super(entityType, world); }
    /**
     * The hurt hook ignores the damage source, so every kind of damage plays the same sound.
     */
    @Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_CAVE_CREEP_AMBIENT.get(); }
    @Nullable public SoundEvent getDeathSound() { return LegacySounds.ENTITY_CAVE_CREEP_DEATH.get(); }
    @Nullable public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_CAVE_CREEP_HURT.get(); }
}
