/*
 * Defines a ranged mob that fires a spiritual shot from a point in front of its body and, on the
 * server, sprays dust and wax particles at that same point each time a projectile is made.
 * mouthPos turns the body yaw into a forward offset, and getNewProjectileInstance uses that point
 * both to place the shot and to centre the particles. Its ambient, hurt, death and shoot sounds
 * are all its own LegacySounds entries.
 */
package com.minovel.aoaplus.entity.legacy.precasia;

import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.SpiritualShotEntity;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class KaiyuEntity extends LegacyRangedMob {
    public KaiyuEntity(EntityType<? extends KaiyuEntity> entityType, Level world) { super(entityType, world); }

    @Nullable @Override
    public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_KAIYU_AMBIENT.get(); }
    @Nullable @Override
    public SoundEvent getDeathSound() { return LegacySounds.ENTITY_KAIYU_DEATH.get(); }
    @Nullable @Override
    public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_KAIYU_HURT.get(); }

    @Override
    @Nullable public SoundEvent getShootSound() { return LegacySounds.ENTITY_KAIYU_SHOOT.get(); }

    @Override protected int getAttackSwingDuration() { return 28; }
    protected int getPreAttackTime() { return 12; }

    /** Mouth position for particles + projectile spawn. */
    private Vec3 mouthPos() {
        // Converts the body yaw from degrees to radians for Math.sin and Math.cos.
        float yawRad = this.yBodyRot * ((float)Math.PI / 180F);
        // Offsets 0.95 blocks along the facing direction and 1.0 above the feet: with yBodyRot 0
        // the point is (x, y+1, z+0.95), and with 90 it is (x-0.95, y+1, z).
        return new Vec3(this.getX() - Math.sin(yawRad) * 0.95, this.getY() + 1.0, this.getZ() + Math.cos(yawRad) * 0.95);
    }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // Reuse Skeleman's projectile.
        BaseMobProjectile shot = LegacyProjectiles.make(new SpiritualShotEntity(
            AoAProjectiles.SPIRITUAL_SHOT.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
        // Computed once so the shot and every particle burst share one point.
        Vec3 m = mouthPos();
        // Set after the shot is built, so this mouth point is where it starts.
        shot.setPos(m.x, m.y, m.z);

        // sendParticles exists only on ServerLevel, so a client-side call skips the effects but
        // still returns the shot.
        if (this.level() instanceof ServerLevel sl) {
            // Yellow-orange puff at the mouth.
            sl.sendParticles(new DustParticleOptions(new Vector3f(1.0F, 0.85F, 0.2F), 1.4F),
                m.x, m.y, m.z, 16, 0.18, 0.18, 0.18, 0.02);
            sl.sendParticles(new DustParticleOptions(new Vector3f(1.0F, 0.97F, 0.6F), 0.9F),
                m.x, m.y, m.z, 10, 0.10, 0.10, 0.10, 0.02);
            sl.sendParticles(ParticleTypes.WAX_ON,
                m.x, m.y, m.z, 6, 0.2, 0.2, 0.2, 0.6);
        }
        return shot;
    }
}
