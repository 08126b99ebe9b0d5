/*
 * Defines a flying ranged boss that fires cherry shots and turns every hit into an explosion.
 * Whether the shot strikes an entity or a block, the same explode helper runs with this boss, the
 * projectile and the value 3.0F. It also supplies ambient, hurt, death and shooting sounds.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyFlyingRangedMob;
import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.CherryShotEntity;

import org.jetbrains.annotations.Nullable;

public class CottonCandorEntity extends LegacyFlyingRangedMob {

    public CottonCandorEntity(EntityType<? extends CottonCandorEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_COTTON_CANDOR_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_COTTON_CANDOR_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_COTTON_CANDOR_HURT.get();
    }

    @Nullable
    @Override
    public SoundEvent getShootSound() {
        return LegacySounds.ENTITY_COTTON_CANDOR_SHOOT.get();
    }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // Each call creates a new cherry shot in this boss's current level, marked PHYSICAL, with
        // this boss as the shooter.
        return LegacyProjectiles.make(new CherryShotEntity(AoAProjectiles.CHERRY_SHOT.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
    }

    @Override
    public void doProjectileImpactEffect(BaseMobProjectile projectile, Entity target) {
        // The struck entity is not used, so an entity hit and a block hit act alike.
        LegacyHelpers.explode(this, projectile, 3.0F);
    }

    @Override
    public void doRangedAttackBlock(BaseMobProjectile projectile, BlockState blockHit, BlockPos pos, Direction sideHit) {
        // Block state, position and face are ignored, so this makes the same 3.0F call as an
        // entity hit. Change both overrides together to keep them matched.
        LegacyHelpers.explode(this, projectile, 3.0F);
    }
}
