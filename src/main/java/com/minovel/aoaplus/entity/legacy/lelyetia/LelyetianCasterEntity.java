/*
 * A ranged mob that fires Lelyetian shots, drains Spirit from players those shots hit, and draws
 * client-side spell particles while swinging. tick reads the inherited swinging flag and swingTime
 * counter: ticks 2 to 7 show a charging ring, tick 8 a burst, ticks 9 to 13 scattered sparks.
 */
package com.minovel.aoaplus.entity.legacy.lelyetia;

import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.custom.AoAResources;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.LelyetianShotEntity;
import net.tslat.aoa3.util.PlayerUtil;

import org.jetbrains.annotations.Nullable;

public class LelyetianCasterEntity extends LegacyRangedMob {
    public LelyetianCasterEntity(EntityType<? extends LelyetianCasterEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_LELYETIAN_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_LELYETIAN_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_LELYETIAN_HURT.get();
    }

    /**
     * Returns null where Mermage returns a registry sound, so this mob has no shot sound of its
     * own.
     */
    @Nullable
    @Override
    public SoundEvent getShootSound() {
        return null;
    }

    /**
     * Only server-side players lose 50 Spirit; any other target gets no extra effect here.
     */
    @Override
    public void doProjectileImpactEffect(BaseMobProjectile projectile, Entity impactTarget) {
        if (impactTarget instanceof ServerPlayer serverPlayer)
            PlayerUtil.consumeResource(serverPlayer, AoAResources.SPIRIT.get(), 50, true);
    }

    /**
     * tick draws nothing after swingTime 13, which is below this 20.
     */
    @Override
    public int getCurrentSwingDuration() {
        return 20;
    }

    /**
     * Same number as the swingTime at which tick draws its burst.
     */
    @Override
    protected int getPreAttackTime() {
        return 8;
    }

    @Override
    public void tick() {
        super.tick();
        // Particles are purely visual, so the server and non-swinging mobs skip everything below.
        if (!level().isClientSide() || !swinging) {
            return;
        }
        if (swingTime < 2 || swingTime > 13) {
            return;
        }
        // Client-side casting particles at the raised hand, then a burst when the shot is released
        boolean shouldDrawMagic = swingTime <= 7;
        // The charging phase sits high and close (2.6 up, 0.35 ahead); afterwards the origin drops
        // to 1.62 up and moves 1.6 ahead.
        double y = shouldDrawMagic ? 2.6D : 1.62D;
        double distance = shouldDrawMagic ? 0.35D : 1.6D;
        double sideShift = 0.41D;
        double bodyYaw = Math.toRadians(this.yBodyRot);
        // Forward is (-sin, cos) of the body yaw and side is its perpendicular (cos, sin); at
        // yBodyRot 0 forward is +Z and side is +X, so the charging origin is x+0.41, z+0.35.
        double forwardX = -Math.sin(bodyYaw);
        double forwardZ = Math.cos(bodyYaw);
        double sideX = Math.cos(bodyYaw);
        double sideZ = Math.sin(bodyYaw);
        double originX = this.getX() + forwardX * distance + sideX * sideShift;
        double originY = this.getY() + y;
        double originZ = this.getZ() + forwardZ * distance + sideZ * sideShift;
        Level level = this.level();
        RandomSource random = this.getRandom();
        if (shouldDrawMagic) {
            // Two END_ROD particles per tick on a 0.35-radius circle around the origin, each
            // moving at 0.04 back toward its centre.
            for (int i = 0; i < 2; i++) {
                double angle = random.nextDouble() * Math.PI * 2.0D;
                double radius = 0.35D;
                level.addParticle(ParticleTypes.END_ROD,
                        originX + Math.cos(angle) * radius,
                        originY + (random.nextDouble() - 0.5D) * 0.3D,
                        originZ + Math.sin(angle) * radius,
                        -Math.cos(angle) * 0.04D, 0.0D, -Math.sin(angle) * 0.04D);
            }
            // Adds a WAX_ON mote on ticks 2, 4 and 6 only.
            if (swingTime % 2 == 0) {
                level.addParticle(ParticleTypes.WAX_ON, originX, originY, originZ, 0.0D, 0.0D, 0.0D);
            }
            return;
        }
        // One FLASH plus 14 particles alternating END_ROD and SMALL_FLAME (7 each), spread ±0.125
        // sideways with a 0.12 forward push and vertical speed from -0.06 to 0.14.
        if (swingTime == 8) {
            level.addParticle(ParticleTypes.FLASH, originX, originY, originZ, 0.0D, 0.0D, 0.0D);
            for (int i = 0; i < 14; i++) {
                level.addParticle(i % 2 == 0 ? ParticleTypes.END_ROD : ParticleTypes.SMALL_FLAME, originX, originY, originZ,
                        (random.nextDouble() - 0.5D) * 0.25D + forwardX * 0.12D,
                        (random.nextDouble() - 0.3D) * 0.2D,
                        (random.nextDouble() - 0.5D) * 0.25D + forwardZ * 0.12D);
            }
            return;
        }
        // Ticks 9 to 13: each has an even chance of one WAX_ON within ±0.2 of the origin, drifting
        // up at 0.02.
        if (random.nextInt(2) == 0) {
            level.addParticle(ParticleTypes.WAX_ON,
                    originX + (random.nextDouble() - 0.5D) * 0.4D,
                    originY + (random.nextDouble() - 0.5D) * 0.4D,
                    originZ + (random.nextDouble() - 0.5D) * 0.4D,
                    0.0D, 0.02D, 0.0D);
        }
    }

    /**
     * A new LelyetianShotEntity per shot, wrapped by LegacyProjectiles.make with this mob as
     * shooter and the PHYSICAL type.
     */
    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        return LegacyProjectiles.make(new LelyetianShotEntity(AoAProjectiles.LELYETIAN_SHOT.get(), level()), this, BaseMobProjectile.Type.PHYSICAL);
    }
}
