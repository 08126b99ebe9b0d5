/*
 * Defines a ranged mob that reuses the goblin's ambient, death and hurt sounds but has its own
 * shoot sound. Each time a new projectile instance is requested, it picks one of two projectile
 * kinds at random.
 */
package com.minovel.aoaplus.entity.legacy.greckon;

import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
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

public class UndeadTrollEntity extends LegacyRangedMob {
    public UndeadTrollEntity(EntityType<? extends UndeadTrollEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        // Ambient, death and hurt all use goblin entries; only getShootSound uses an undead troll
        // entry.
        return LegacySounds.ENTITY_GOBLIN_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_GOBLIN_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_GOBLIN_HURT.get();
    }

    @Nullable
    @Override
    public SoundEvent getShootSound() {
        return LegacySounds.ENTITY_UNDEAD_TROLL_SHOOT.get();
    }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // nextBoolean gives an even split, so about half the calls build a bloodball and half an
        // aquaball.
        if (this.random.nextBoolean()) {
            // Each branch creates its projectile in this mob's level and passes it to
            // LegacyProjectiles.make with this mob and the PHYSICAL type; the two branches differ
            // only in projectile class and registry entry.
            return LegacyProjectiles.make(new BloodballEntity((EntityType)AoAProjectiles.BLOODBALL.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
        }
        else {
            return LegacyProjectiles.make(new AquaballEntity((EntityType)AoAProjectiles.AQUABALL.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
        }
    }
}
