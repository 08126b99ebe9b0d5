/*
 * Defines a ranged troll mob whose shots slow whatever they hit. The two projectile overrides
 * connect to LegacyRangedMob: one builds each shot and the other handles a shot that hits a
 * target. The sound getters give it goblin voice sounds and a wizard shoot sound.
 */
package com.minovel.aoaplus.entity.legacy.overworld;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.CyanShotEntity;

import org.jetbrains.annotations.Nullable;

/** Troll that fires slowing cyan shots. */
public class SeaTrollEntity extends LegacyRangedMob {
    public SeaTrollEntity(EntityType<? extends SeaTrollEntity> entityType, Level world) { super(entityType, world); }

    @Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_GOBLIN_AMBIENT.get(); }
    @Nullable public SoundEvent getDeathSound() { return LegacySounds.ENTITY_GOBLIN_DEATH.get(); }
    @Nullable public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_GOBLIN_HURT.get(); }
    @Nullable @Override public SoundEvent getShootSound() { return LegacySounds.ENTITY_WIZARD_SHOOT.get(); }

    @Override public BaseMobProjectile getNewProjectileInstance() {
        // Builds a new cyan shot in the mob's current level and passes it to
        // LegacyProjectiles.make, with this mob as shooter and the PHYSICAL type. The registry
        // entry is cast to the cyan shot's own entity type so the CyanShotEntity constructor
        // accepts it.
        return LegacyProjectiles.make(new CyanShotEntity((EntityType<? extends CyanShotEntity>) AoAProjectiles.CYAN_SHOT.get(), level()), this, BaseMobProjectile.Type.PHYSICAL);
    }

    /**
     * Every target hit gets movement slowdown through LegacyHelpers.potion, with arguments 120 and
     * 1. The projectile itself is not consulted.
     */
    @Override public void doProjectileImpactEffect(BaseMobProjectile projectile, Entity target) { LegacyHelpers.potion(target, MobEffects.MOVEMENT_SLOWDOWN, 120, 1); }
}
