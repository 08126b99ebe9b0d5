/*
 * Defines a ranged Shyrelands mob that supplies its own ambient, death, hurt and shooting sounds
 * from LegacySounds and fires shyre beams. LegacyRangedMob decides when the shoot sound and
 * projectile factory are called. This class only provides the sound and projectile values that the
 * base class asks for.
 */
package com.minovel.aoaplus.entity.legacy.shyrelands;

import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.ShyreBeamEntity;

import org.jetbrains.annotations.Nullable;

public class ArcWizardEntity extends LegacyRangedMob {
    public ArcWizardEntity(EntityType<? extends ArcWizardEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    @Nullable
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_ARC_WIZARD_AMBIENT.get();
    }

    @Override
    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_ARC_WIZARD_DEATH.get();
    }

    @Override
    @Nullable
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_ARC_WIZARD_HURT.get();
    }

    @Override
    @Nullable
    public SoundEvent getShootSound() {
        return LegacySounds.ENTITY_ARC_WIZARD_SHOOT.get();
    }

    /**
     * Builds a fresh beam in this mob's current level and passes it to LegacyProjectiles.make with
     * this mob as shooter and the PHYSICAL projectile type. Each call returns a new instance, so
     * no projectile object is reused between shots.
     */
    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        return LegacyProjectiles.make(new ShyreBeamEntity(AoAProjectiles.SHYRE_BEAM.get(), this.level()), this,
                BaseMobProjectile.Type.PHYSICAL);
    }
}
