/*
 * Defines an animal that adds only its own ambient, death and hurt sounds. Each sound is fetched
 * from its registry holder on every call rather than stored in a field.
 */
package com.minovel.aoaplus.entity.legacy.animal;

import com.minovel.aoaplus.entity.base.LegacyAnimal;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ElkanyneEntity extends LegacyAnimal {
    public ElkanyneEntity(EntityType<? extends ElkanyneEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_ELKANYNE_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_ELKANYNE_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        // The damage source is ignored, so every kind of damage plays this one hurt sound.
        return LegacySounds.ENTITY_ELKANYNE_HURT.get();
    }

}
