/*
 * Flying ranged mob with its own ambient, death and hurt sounds that fires shyre beams; it has no
 * shoot-sound override, so LegacyFlyingRangedMob supplies that one.
 */
package com.minovel.aoaplus.entity.legacy.shyrelands;

import com.minovel.aoaplus.entity.base.LegacyFlyingRangedMob;
import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.ShyreBeamEntity;

import org.jetbrains.annotations.Nullable;

public class OmnilightEntity extends LegacyFlyingRangedMob {

    public OmnilightEntity(EntityType<? extends OmnilightEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_OMNILIGHT_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_OMNILIGHT_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        // Ignores the damage source: every hit plays the same sound.
        return LegacySounds.ENTITY_OMNILIGHT_HURT.get();
    }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // A new ShyreBeamEntity in this mob's level on every call, bound to this shooter by
        // LegacyProjectiles.make and marked PHYSICAL, so each shot is its own entity.
        return LegacyProjectiles.make(new ShyreBeamEntity(AoAProjectiles.SHYRE_BEAM.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
    }
}
