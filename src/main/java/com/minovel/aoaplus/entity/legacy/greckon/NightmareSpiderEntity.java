/*
 * Defines a wall-climbing melee mob. Each server tick records whether it is pressed against a wall
 * in a synced flag byte, and onClimbable reads that flag on both sides so the mob climbs.
 * Wall-climber navigation lets its paths run up walls. The mob ignores cobweb slowdown, uses the
 * vanilla spider step sound, applies nausea and blindness through onAttack, and tries a leap after
 * each server AI step.
 */
package com.minovel.aoaplus.entity.legacy.greckon;

import com.minovel.aoaplus.entity.base.BossFx;
import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class NightmareSpiderEntity extends LegacyMeleeMob {
    /**
     * Bit 0 of this synced byte holds the climbing state; the setter leaves the other bits
     * untouched.
     */
    private static final EntityDataAccessor<Byte> CLIMBING = SynchedEntityData.defineId(NightmareSpiderEntity.class, EntityDataSerializers.BYTE);

    public NightmareSpiderEntity(EntityType<? extends NightmareSpiderEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Starts at 0, so a newly spawned spider is not climbing until a server tick sets the bit.
        builder.define(CLIMBING, (byte)0);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_NIGHTMARE_SPIDER_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_NIGHTMARE_SPIDER_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_NIGHTMARE_SPIDER_HURT.get();
    }

    public SoundEvent getStepSound(BlockPos pos, BlockState blockState) {
        return SoundEvents.SPIDER_STEP;
    }

    @Override
    public void makeStuckInBlock(BlockState state, Vec3 motionMultiplierIn) {
        // Cobwebs are skipped so they never slow this spider; any other trapping block still goes
        // to the normal handling.
        if (state.getBlock() != Blocks.COBWEB) {
            super.makeStuckInBlock(state, motionMultiplierIn);
        }
    }

    @Override
    public void tick() {
        super.tick();
        // Only the server derives the flag from horizontalCollision; clients receive it through
        // entity data.
        if (!this.level().isClientSide()) {
            this.setBesideClimbableBlock(this.horizontalCollision);
        }
    }

    @Override
    public boolean onClimbable() {
        return this.isBesideClimbableBlock();
    }

    public boolean isBesideClimbableBlock() {
        return (this.entityData.get(CLIMBING) & 1) != 0;
    }

    public void setBesideClimbableBlock(boolean climbing) {
        byte climbingBit = this.entityData.get(CLIMBING);

        if (climbing) {
            climbingBit |= 1;
        }
        else {
            // -2 is all ones except bit 0, so this clears only the climbing bit; for example,
            // 0b0000_0011 becomes 0b0000_0010.
            climbingBit &= -2;
        }

        this.entityData.set(CLIMBING, climbingBit);
    }

    public void onAttack(Entity target) {
        // Applied to any Entity, with no living-entity or shield check, unlike the banshee's
        // onAttack.
        LegacyHelpers.potion(target, MobEffects.CONFUSION, 10, 1);
        LegacyHelpers.potion(target, MobEffects.BLINDNESS, 80, 1);
    }

    @Override
    protected PathNavigation createNavigation(Level level) {
        // These paths climb vertical surfaces, which works only because onClimbable reports true
        // while the spider is against a wall.
        return new WallClimberNavigation(this, level);
    }

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        BossFx.tryLeap(this, 0.4f);
    }
}
