/*
 * Greckon flying ranged mob on LegacyFlyingRangedMob with its own ambient, death and hurt sounds.
 * Each call to getNewProjectileInstance picks one of two projectile types at random, so the mob's
 * shots mix blood and water balls.
 */
package com.minovel.aoaplus.entity.legacy.greckon;

import com.minovel.aoaplus.entity.base.LegacyFlyingRangedMob;
import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.AquaballEntity;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.BloodballEntity;

import org.jetbrains.annotations.Nullable;

public class ValkyrieEntity extends LegacyFlyingRangedMob {

    public ValkyrieEntity(EntityType<? extends ValkyrieEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_VALKYRIE_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_VALKYRIE_DEATH.get();
    }

    /**
     * The source argument is unused, so every hit plays the same Valkyrie hurt sound.
     */
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_VALKYRIE_HURT.get();
    }

    /**
     * The choice uses the mob's own random and is made again for each shot. Over twenty shots you
     * can expect about ten of each kind, but streaks are possible because the picks are
     * independent.
     */
    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // Each shot picks bloodball or aquaball with even odds.
        if (this.random.nextBoolean())
            return LegacyProjectiles.make(new BloodballEntity(AoAProjectiles.BLOODBALL.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
        // Reached when nextBoolean() is false. It builds an AquaballEntity in this mob's level and
        // passes it with this mob and the PHYSICAL type to LegacyProjectiles.make, just as the
        // bloodball branch does.
        return LegacyProjectiles.make(new AquaballEntity(AoAProjectiles.AQUABALL.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
    }
}
