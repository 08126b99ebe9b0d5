/*
 * Defines a ranged mob with vanilla skeleton voice sounds and its own shoot sound that fires
 * spiritual shots built by LegacyProjectiles.make, plays no footstep sound and takes no damage
 * from spiritual shots, so volleys from itself or other spiritual-shot users cannot hurt it.
 */
package com.minovel.aoaplus.entity.legacy.precasia;

import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.SpiritualShotEntity;

import org.jetbrains.annotations.Nullable;

public class SkelemanEntity extends LegacyRangedMob {
    public SkelemanEntity(EntityType<? extends SkelemanEntity> entityType, Level world) { super(entityType, world); }

    @Nullable @Override
    public SoundEvent getShootSound() { return LegacySounds.ENTITY_SKELEMAN_SHOOT.get(); }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // Builds a new PHYSICAL spiritual shot on each call and, unlike KaiyuEntity, does not
        // reposition it after make.
        return LegacyProjectiles.make(new SpiritualShotEntity(
            AoAProjectiles.SPIRITUAL_SHOT.get(), this.level()), this,
            BaseMobProjectile.Type.PHYSICAL);
    }

    @Nullable @Override
    public SoundEvent getAmbientSound() { return SoundEvents.SKELETON_AMBIENT; }
    @Nullable @Override
    public SoundEvent getDeathSound() { return SoundEvents.SKELETON_DEATH; }
    @Nullable @Override
    public SoundEvent getHurtSound(DamageSource source) { return SoundEvents.SKELETON_HURT; }

    @Override
    public void playStepSound(BlockPos pos, BlockState block) {}

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Checks the direct entity, not the owner, so any spiritual shot is ignored whoever fired
        // it; returning false reports that no damage was taken.
        if (source.getDirectEntity() instanceof SpiritualShotEntity) return false;
        return super.hurt(source, amount);
    }
}
