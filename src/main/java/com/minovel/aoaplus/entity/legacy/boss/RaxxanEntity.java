/*
 * Melee mob with the primordial ambient and death sounds that can be created either from its
 * entity type or directly from a HarkosEntity, in which case it takes over that entity's level,
 * position and rotation.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class RaxxanEntity extends LegacyMeleeMob {

    /**
     * Spawns in the Harkos' level with its position and rotation.
     */
    public RaxxanEntity(HarkosEntity harkos) {
        // Delegates to the type constructor with the registered RAXXAN type, so the entity exists
        // before it is moved.
        this(AoAPlusEntities.RAXXAN.get(), harkos.level());
        // Only places the new entity; adding it to the level is left to whoever called this
        // constructor.
        moveTo(harkos.getX(), harkos.getY(), harkos.getZ(), harkos.getYRot(), harkos.getXRot());
    }

    public RaxxanEntity(EntityType<? extends RaxxanEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_PRIMORDIAL_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_PRIMORDIAL_DEATH.get();
    }
}
