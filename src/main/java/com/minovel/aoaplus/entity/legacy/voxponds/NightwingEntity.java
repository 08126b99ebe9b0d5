/*
 * A flying melee mob whose movement and attacks come from LegacyFlyingMeleeMob; the class itself
 * only chooses its ambient, death and hurt sounds from the LegacySounds registry.
 */
package com.minovel.aoaplus.entity.legacy.voxponds;

import com.minovel.aoaplus.entity.base.LegacyFlyingMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class NightwingEntity extends LegacyFlyingMeleeMob {
    public NightwingEntity(EntityType<? extends NightwingEntity> entityType, Level world) { super(entityType, world); }
    /**
     * Each getter resolves the registry entry with get() on every call instead of holding the
     * sound in a field.
     */
    @Nullable @Override public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_NIGHTWING_AMBIENT.get(); }
    @Nullable @Override public SoundEvent getDeathSound() { return LegacySounds.ENTITY_NIGHTWING_DEATH.get(); }
    @Nullable @Override public SoundEvent getHurtSound(DamageSource s) { return LegacySounds.ENTITY_NIGHTWING_HURT.get(); }
}
