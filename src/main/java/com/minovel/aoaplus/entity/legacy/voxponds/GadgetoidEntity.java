/*
 * A melee mob that inherits all its behaviour from LegacyMeleeMob and only chooses which sounds it
 * plays, each fetched from the LegacySounds registry when asked for.
 */
package com.minovel.aoaplus.entity.legacy.voxponds;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class GadgetoidEntity extends LegacyMeleeMob {
    public GadgetoidEntity(EntityType<? extends GadgetoidEntity> entityType, Level world) { super(entityType, world); }
    @Nullable @Override public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_GADGETOID_AMBIENT.get(); }
    @Nullable @Override public SoundEvent getDeathSound() { return LegacySounds.ENTITY_GADGETOID_DEATH.get(); }
    /**
     * The damage source is ignored, so every kind of hit plays the same hurt sound.
     */
    @Nullable @Override public SoundEvent getHurtSound(DamageSource s) { return LegacySounds.ENTITY_GADGETOID_HURT.get(); }
}
