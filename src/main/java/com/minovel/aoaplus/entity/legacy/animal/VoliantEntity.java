/*
 * Makes a passive animal fly by putting in a flying move control and flying path navigation. It
 * also turns off fall damage and supplies its own sounds.
 */
package com.minovel.aoaplus.entity.legacy.animal;

import com.minovel.aoaplus.entity.base.LegacyAnimal;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Flying passive animal.
 */
public class VoliantEntity extends LegacyAnimal {

    public VoliantEntity(EntityType<? extends VoliantEntity> entityType, Level world) {
        super(entityType, world);
        // Flies at its flying speed and settles back on the ground when it has nowhere to go.
        this.moveControl = new FlyingMoveControl(this, 20, false);
    }

    @Override
    protected PathNavigation createNavigation(Level world) {
        // Mob's constructor calls this before the subclass constructor body runs, so it must not
        // read fields set there. Flying navigation plans routes through the air, which matches the
        // flying move control.
        return new FlyingPathNavigation(this, world);
    }

    @Override
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
        // Returns false without calling super, so landing from any height deals no damage.
        return false;
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_VOLIANT_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_VOLIANT_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_VOLIANT_HURT.get();
    }
}
