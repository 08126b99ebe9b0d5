/*
 * Ranged mob that fires spiritual shots and, when it dies on the server, is swapped for a
 * HarkosEntity built from it. The death override runs the inherited death handling, then adds the
 * Harkos and discards itself in the same call, so the two are never both present after it returns.
 * Its ambient and death sounds are the shared primordial ones.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.SpiritualShotEntity;

import org.jetbrains.annotations.Nullable;

public class MiskelEntity extends LegacyRangedMob {

    public MiskelEntity(EntityType<? extends MiskelEntity> entityType, Level world) {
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

    // Replaced by Harkos on death
    @Override
    public void die(DamageSource cause) {
        // Inherited death handling runs before the swap; on the client the method stops after it,
        // so only the server spawns the replacement.
        super.die(cause);
        if (!this.level().isClientSide) {
            // Server only. The Harkos is added before this entity is discarded, so the Miskel body
            // skips the death animation.
            HarkosEntity harkos = new HarkosEntity(this);
            this.level().addFreshEntity(harkos);
            this.discard();
        }
    }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // Builds a fresh shot in the current level on every call and passes it, this mob and the
        // PHYSICAL type to LegacyProjectiles.make.
        return LegacyProjectiles.make(new SpiritualShotEntity(AoAProjectiles.SPIRITUAL_SHOT.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
    }
}
