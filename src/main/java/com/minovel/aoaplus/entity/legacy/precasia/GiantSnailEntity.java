/*
 * Defines a Precasia giant snail melee mob that lays acid blocks as it moves. It is immune to
 * potion effects and to damage whose message id is acid, so its own trail cannot harm it. On each
 * living tick, after the base aiStep, the server checks the ground and the mob-griefing rule
 * before placing an acid block at the snail's feet.
 */
package com.minovel.aoaplus.entity.legacy.precasia;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/** Giant snail that leaves acid in its wake. */
public class GiantSnailEntity extends LegacyMeleeMob {
    protected int getAttackSwingDuration() { return 14; }
    protected int getPreAttackTime() { return 6; }
    public GiantSnailEntity(EntityType<? extends GiantSnailEntity> entityType, Level world) { super(entityType, world); }

    @Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_GIANT_SNAIL_AMBIENT.get(); }
    @Nullable public SoundEvent getDeathSound() { return LegacySounds.ENTITY_GIANT_SNAIL_DEATH.get(); }
    @Nullable public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_GIANT_SNAIL_HURT.get(); }
    @Nullable public SoundEvent getStepSound(BlockPos pos, BlockState blockState) { return LegacySounds.ENTITY_GENERIC_SNAIL_STEP.get(); }

    @Override public boolean canBeAffected(MobEffectInstance effect) { return false; }
    /**
     * The acid check runs first and short-circuits. Any other damage source falls through to the
     * base rule.
     */
    @Override public boolean isInvulnerableTo(DamageSource source) { return source.getMsgId().equals("acid") || super.isInvulnerableTo(source); }
    public boolean isAffectedByPotions() { return false; }
    /** Leave a 1-block patch of acid as it moves. */
    @Override public void aiStep() {
        // Base movement runs first, so the acid goes on the block the snail occupies after this
        // tick's move.
        super.aiStep();
        // All four conditions must hold: server side, mob griefing enabled, a solid-render block
        // underneath and a replaceable block at the feet. For example, a snail standing in air
        // above stone places acid. One standing in air above an open drop, or inside a block that
        // cannot be replaced, does not.
        if (!level().isClientSide && level().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING)
                && level().getBlockState(blockPosition().below()).isSolidRender(level(), blockPosition().below())
                && level().getBlockState(blockPosition()).canBeReplaced()) {
            // The acid block is looked up by name each time it is placed, not kept in a field.
            net.minecraft.world.level.block.Block acid = LegacyHelpers.block("giant_snail_acid");
            level().setBlockAndUpdate(blockPosition(), acid.defaultBlockState());
        }
    }
}
