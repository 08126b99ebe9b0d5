/*
 * A melee mob that, after each base AI step, reverses every NonPhysicalWeaponProjectile near it
 * that is moving towards it, and otherwise supplies its own ambient, death and hurt sounds.
 */
package com.minovel.aoaplus.entity.legacy.lunalus;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.projectile.base.NonPhysicalWeaponProjectile;

import org.jetbrains.annotations.Nullable;

public class RefluctEntity extends LegacyMeleeMob {

    public RefluctEntity(EntityType<? extends RefluctEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public @Nullable SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_REFLUCT_AMBIENT.get();
    }

    @Override
    public @Nullable SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_REFLUCT_DEATH.get();
    }

    @Override
    public @Nullable SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_REFLUCT_HURT.get();
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Searches the mob's bounding box grown by 3 blocks on every side, leaving out the mob
        // itself; there is no side check, so this runs on client and server alike. Example: mob at
        // the origin, projectile at (5, 0, 0) moving (-1, 0, 0); the offset to the mob is (-5, 0,
        // 0), the dot product is 5, so the velocity becomes (1, 0, 0), and on the next step the
        // dot product is -5 and it is left alone.
        for (Entity entity : this.level().getEntities(this, this.getBoundingBox().inflate(3.0D), e -> e instanceof NonPhysicalWeaponProjectile)) {
            // Negating all three axes reverses the projectile's direction while keeping its speed.
            // Only one heading towards the mob is reversed, so one sent back keeps flying away.
            if (entity.getDeltaMovement().dot(this.position().subtract(entity.position())) > 0.0D)
                entity.setDeltaMovement(entity.getDeltaMovement().multiply(-1.0D, -1.0D, -1.0D));
        }
    }
}
