/*
 * Lunalus flying ranged mob on LegacyFlyingRangedMob with its own ambient, death and hurt sounds.
 * It fires the same modulo shot as BaumbaEntity but keeps the inherited shoot sound, since
 * getShootSound is not overridden here.
 */
package com.minovel.aoaplus.entity.legacy.lunalus;

import com.minovel.aoaplus.entity.base.LegacyFlyingRangedMob;
import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.ModuloShotEntity;

import org.jetbrains.annotations.Nullable;

public class LunarcherEntity extends LegacyFlyingRangedMob {

    public LunarcherEntity(EntityType<? extends LunarcherEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_LUNARCHER_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_LUNARCHER_DEATH.get();
    }

    /**
     * The source argument is never read, so every hit plays the same Lunarcher hurt sound.
     */
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_LUNARCHER_HURT.get();
    }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // Each call builds a new ModuloShotEntity in this mob's level and passes it with this mob
        // and the PHYSICAL type to LegacyProjectiles.make, whose result is returned.
        return LegacyProjectiles.make(new ModuloShotEntity(AoAProjectiles.MODULO_SHOT.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
    }
}
