/*
 * Ranged mob that fires clown shots and uses the shared celeve clown ambient, death and hurt
 * sounds, plus its own happy shoot sound for each shot.
 */
package com.minovel.aoaplus.entity.legacy.celeve;

import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.ClownShotEntity;

import org.jetbrains.annotations.Nullable;

public class HappyEntity extends LegacyRangedMob {

    public HappyEntity(EntityType<? extends HappyEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_CELEVE_CLOWN_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_CELEVE_CLOWN_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_CELEVE_CLOWN_HURT.get();
    }

    @Nullable
    @Override
    public SoundEvent getShootSound() {
        // Unlike the other sounds here, the shoot sound is specific to this mob.
        return LegacySounds.ENTITY_HAPPY_SHOOT.get();
    }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // Builds a new clown shot in the current level on each call and passes it to
        // LegacyProjectiles.make with this mob and the PHYSICAL type.
        return LegacyProjectiles.make(new ClownShotEntity(AoAProjectiles.CLOWN_SHOT.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
    }
}
