/*
 * A ranged water mob on LegacyWaterRangedMob that supplies its ambient, death, hurt and shot
 * sounds from LegacySounds and builds each projectile it fires as a cyan shot.
 */
package com.minovel.aoaplus.entity.legacy.lborean;

import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyWaterRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.CyanShotEntity;

import org.jetbrains.annotations.Nullable;

public class MermageEntity extends LegacyWaterRangedMob {
    public MermageEntity(EntityType<? extends MermageEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_MERMAGE_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_MERMAGE_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_MERMAGE_HURT.get();
    }

    @Nullable
    @Override
    public SoundEvent getShootSound() {
        return LegacySounds.ENTITY_MERMAGE_SHOOT.get();
    }

    /**
     * Builds a fresh CyanShotEntity of the CYAN_SHOT type in this mob's own level, then hands it
     * to LegacyProjectiles.make with this mob as the shooter and the PHYSICAL projectile type; a
     * new instance is made on every call, so no projectile is reused between shots.
     */
    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        return LegacyProjectiles.make(new CyanShotEntity(AoAProjectiles.CYAN_SHOT.get(), level()), this, BaseMobProjectile.Type.PHYSICAL);
    }
}
