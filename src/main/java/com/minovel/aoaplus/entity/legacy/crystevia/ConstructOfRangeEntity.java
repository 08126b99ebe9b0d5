/*
 * Crystevia ranged mob built on LegacyRangedMob. Its sound getters return the crystal construct
 * sounds, tick() adds a small heal after the base update, and each attack asks
 * getNewProjectileInstance for a fresh terror construct shot.
 */
package com.minovel.aoaplus.entity.legacy.crystevia;

import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.ConstructTerrorShotEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Ranged crystal construct. It uses the shared crystal construct sounds and the same slow
 * self-healing.
 */
public class ConstructOfRangeEntity extends LegacyRangedMob {
    public ConstructOfRangeEntity(EntityType<? extends ConstructOfRangeEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_AMBIENT.get(); }
    @Nullable public SoundEvent getDeathSound() { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_DEATH.get(); }
    @Nullable public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_HURT.get(); }

    @Override
    public void tick() {
        // The base tick runs first, so movement and combat for this tick are done before the heal.
        // At 20 ticks per second the heal adds 2 health a second, so going from 10 to 30 health
        // takes about 200 ticks.
        super.tick();
        // Heals 0.1 health per tick while alive and below max health.
        if (isAlive() && getHealth() < getMaxHealth())
            heal(0.1f);
    }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // A new ConstructTerrorShotEntity is built in this mob's level on every call and passed
        // with this mob and the PHYSICAL type to LegacyProjectiles.make, which returns the
        // projectile.
        return LegacyProjectiles.make(new ConstructTerrorShotEntity(AoAProjectiles.TERROR_CONSTRUCT_SHOT.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
    }
}
