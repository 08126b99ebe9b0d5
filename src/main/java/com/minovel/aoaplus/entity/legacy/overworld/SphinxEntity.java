/*
 * Defines a plain melee sphinx that adds only its own ambient, death and hurt sounds to
 * LegacyMeleeMob. All attack and movement behaviour comes from the base class.
 */
package com.minovel.aoaplus.entity.legacy.overworld;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/** Simple melee sphinx. */
public class SphinxEntity extends LegacyMeleeMob {
    public SphinxEntity(EntityType<? extends SphinxEntity> entityType, Level world) { super(entityType, world); }

    /**
     * Marked nullable like the base getter, though this one always returns the registered sphinx
     * sound.
     */
    @Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_SPHINX_AMBIENT.get(); }
    public SoundEvent getDeathSound() { return LegacySounds.ENTITY_SPHINX_DEATH.get(); }
    public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_SPHINX_HURT.get(); }
}
