/*
 * Declares the Doubler as a LegacyMeleeMob that keeps its inherited behaviour and overrides only
 * the ambient, death and hurt sounds. Each sound is looked up in LegacySounds on every call.
 */
package com.minovel.aoaplus.entity.legacy.deeplands;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class DoublerEntity extends LegacyMeleeMob {
    public DoublerEntity(EntityType<? extends DoublerEntity> entityType, Level world) { super(entityType, world); }

    @Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_DOUBLER_AMBIENT.get(); }
    @Nullable public SoundEvent getDeathSound() { return LegacySounds.ENTITY_DOUBLER_DEATH.get(); }
    /**
     * The DamageSource argument is unused, so all damage plays one hurt sound.
     */
    @Nullable public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_DOUBLER_HURT.get(); }
}
