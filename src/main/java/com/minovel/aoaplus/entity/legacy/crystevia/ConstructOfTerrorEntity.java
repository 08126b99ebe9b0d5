/*
 * A flying ranged construct that has no shoot sound and builds each shot in
 * getNewProjectileInstance. Like the other constructs, it regenerates 0.1 health per tick while
 * alive and hurt.
 */
package com.minovel.aoaplus.entity.legacy.crystevia;

import com.minovel.aoaplus.entity.base.LegacyFlyingRangedMob;
import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.ConstructTerrorShotEntity;

import org.jetbrains.annotations.Nullable;

public class ConstructOfTerrorEntity extends LegacyFlyingRangedMob {
    public ConstructOfTerrorEntity(EntityType<? extends ConstructOfTerrorEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_AMBIENT.get(); }
    @Nullable public SoundEvent getDeathSound() { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_DEATH.get(); }
    @Nullable public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_HURT.get(); }
    /**
     * Returns null in place of a sound event; the method is marked nullable for that case.
     */
    @Override @Nullable public SoundEvent getShootSound() { return null; }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // Each call creates a new ConstructTerrorShotEntity of the registered
        // TERROR_CONSTRUCT_SHOT type in this mob's level. It then passes the shot to
        // LegacyProjectiles.make together with this mob and the PHYSICAL type, and returns what
        // that gives back.
        return LegacyProjectiles.make(new ConstructTerrorShotEntity(AoAProjectiles.TERROR_CONSTRUCT_SHOT.get(),
                        level()), this, BaseMobProjectile.Type.PHYSICAL);
    }

    @Override
    public void tick() {
        super.tick();
        if (isAlive() && getHealth() < getMaxHealth())
            heal(0.1f);
    }
}
