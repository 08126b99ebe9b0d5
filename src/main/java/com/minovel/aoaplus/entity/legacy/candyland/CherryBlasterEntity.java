/*
 * A ranged plant mob whose cherry shots explode with strength 3.0 whether they strike an entity or
 * a block, so a shot that lands on terrain still detonates. The plant hurt sound covers both
 * damage and death, and the mob heals while in water.
 */
package com.minovel.aoaplus.entity.legacy.candyland;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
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

public class CherryBlasterEntity extends LegacyRangedMob {
    public CherryBlasterEntity(EntityType<? extends CherryBlasterEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_GENERIC_PLANT_HURT.get();
    }

    @Override
    @Nullable
    public SoundEvent getHurtSound(DamageSource dmgSource) {
        return LegacySounds.ENTITY_GENERIC_PLANT_HURT.get();
    }

    /**
     * Called when a shot hits an entity; the target is not used, since the blast is built only
     * from this mob and the projectile.
     */
    @Override
    public void doProjectileImpactEffect(BaseMobProjectile projectile, Entity target) {
        LegacyHelpers.explode(this, projectile, 3.0F);
    }

    /**
     * Block hits go through the same explosion as entity hits, so the hit block, position and side
     * are ignored.
     */
    @Override
    public void doRangedAttackBlock(BaseMobProjectile projectile, BlockState blockHit, BlockPos pos, Direction sideHit) {
        LegacyHelpers.explode(this, projectile, 3.0F);
    }

    /**
     * Heals 0.4 per tick in water; the positive-health check keeps a dying mob from being healed.
     */
    @Override
    public void aiStep() {
        super.aiStep();
        if (this.isInWater() && this.getHealth() > 0)
            this.heal(0.4F);
    }

    @Override
    @Nullable
    public SoundEvent getShootSound() {
        return LegacySounds.ENTITY_CHERRY_BLASTER_SHOOT.get();
    }

    /**
     * Each call makes a new CherryShotEntity in this mob's level and passes it to
     * LegacyProjectiles.make, with this mob as the shooter and the PHYSICAL type.
     */
    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        return LegacyProjectiles.make(new CherryShotEntity(AoAProjectiles.CHERRY_SHOT.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
    }
}
