/*
 * Defines a melee boss with its own ambient and death sounds that adds hive workers during combat
 * from its per-tick AI step.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.entity.legacy.misc.HiveWorkerEntity;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Melee boss that calls hive workers to its side while it has a target.
 */
public class HiveKingEntity extends LegacyMeleeMob {

    public HiveKingEntity(EntityType<? extends HiveKingEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_HIVE_KING_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_HIVE_KING_DEATH.get();
    }

    @Override
    public void aiStep() {
        // super runs first, so the base AI step finishes before the target is checked. When
        // getTarget is null, the roll is skipped, so a king without a target adds no workers.
        super.aiStep();
        // Server only and only while fighting: about one worker every 10 seconds, spawned on the
        // king's position.
        if (!this.level().isClientSide && this.getTarget() != null && LegacyHelpers.oneIn(200))
            this.level().addFreshEntity(new HiveWorkerEntity(this));
    }
}
