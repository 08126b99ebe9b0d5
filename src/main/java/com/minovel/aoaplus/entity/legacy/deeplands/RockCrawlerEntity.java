/*
 * Defines a wall-climbing melee mob that reuses the cave bug sounds. On the server, each tick
 * copies horizontal wall contact into a synced flag. onClimbable reads that flag back, so clients
 * see the same climbing state. Wall-climber navigation lets paths run up walls, and each server AI
 * step also tries a leap through BossFx.
 */
package com.minovel.aoaplus.entity.legacy.deeplands;

import com.minovel.aoaplus.entity.base.BossFx;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class RockCrawlerEntity extends LegacyMeleeMob {
    /**
     * Bit 0 of this synced byte marks climbing, and the setter keeps the other bits unchanged.
     */
    private static final EntityDataAccessor<Byte> CLIMBING =
            SynchedEntityData.defineId(RockCrawlerEntity.class, EntityDataSerializers.BYTE);

    public RockCrawlerEntity(EntityType<? extends RockCrawlerEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // The flag starts at 0, so a newly spawned crawler is not climbing.
        builder.define(CLIMBING, (byte) 0);
    }

    @Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_CAVE_BUG_AMBIENT.get(); }
    @Nullable public SoundEvent getDeathSound() { return LegacySounds.ENTITY_CAVE_BUG_DEATH.get(); }
    @Nullable public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_CAVE_BUG_HURT.get(); }
    public SoundEvent getStepSound(BlockPos pos, BlockState blockState) { return SoundEvents.SPIDER_STEP; }

    @Override
    public void tick() {
        super.tick();
        // Only the server writes the flag, and clients receive it through the synced data.
        if (!this.level().isClientSide) {
            this.setBesideClimbableBlock(this.horizontalCollision);
        }
    }

    @Override
    public boolean onClimbable() { return this.isBesideClimbableBlock(); }

    public boolean isBesideClimbableBlock() {
        return (this.entityData.get(CLIMBING) & 1) != 0;
    }

    public void setBesideClimbableBlock(boolean climbing) {
        // The setter reads, changes and writes the byte so that only bit 0 changes. For example, a
        // stored 2 becomes 3 when set to climbing and stays 2 when cleared.
        byte climbingBit = this.entityData.get(CLIMBING);
        if (climbing) {
            climbingBit = (byte) (climbingBit | 1);
        } else {
            climbingBit = (byte) (climbingBit & ~1);
        }
        this.entityData.set(CLIMBING, climbingBit);
    }

    @Override
    protected PathNavigation createNavigation(Level level) {
        return new WallClimberNavigation(this, level);
    }

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        // After the inherited step, the mob attempts a BossFx leap on each server AI step, passing
        // 0.40F through unchanged.
        BossFx.tryLeap(this, 0.40F);
    }
}
