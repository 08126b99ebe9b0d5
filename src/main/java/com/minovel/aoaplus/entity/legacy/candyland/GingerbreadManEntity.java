/*
 * A melee mob that changes only its sounds: the generic plant hurt sound plays for both damage and
 * death, while movement, attacks and ticking come unchanged from LegacyMeleeMob.
 */
package com.minovel.aoaplus.entity.legacy.candyland;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class GingerbreadManEntity extends LegacyMeleeMob {
    public GingerbreadManEntity(EntityType<? extends GingerbreadManEntity> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * The override is marked nullable, but here it always returns the registered sound.
     */
    @Override
    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_GENERIC_PLANT_HURT.get();
    }

    @Override
    @Nullable
    public SoundEvent getHurtSound(DamageSource dmgSource) {
        return LegacySounds.ENTITY_GENERIC_PLANT_HURT.get();
    }
}
