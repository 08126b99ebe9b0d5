/*
 * Defines a melee Shyrelands mob that puts weakness on nearby players on every AI step, in
 * addition to its own sounds.
 */
package com.minovel.aoaplus.entity.legacy.shyrelands;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.util.PlayerUtil;

import org.jetbrains.annotations.Nullable;

public class LuxocronEntity extends LegacyMeleeMob {
    public LuxocronEntity(EntityType<? extends LuxocronEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    @Nullable
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_LUXOCRON_AMBIENT.get();
    }

    @Override
    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_LUXOCRON_DEATH.get();
    }

    @Override
    @Nullable
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_LUXOCRON_HURT.get();
    }

    @Override
    public void aiStep() {
        super.aiStep();

        // On every AI step, each player inside the mob's bounding box inflated by 4 blocks who
        // passes PlayerUtil.shouldPlayerBeAffected gets weakness through LegacyHelpers.potion. No
        // isClientSide check guards this loop, unlike the one in StimuloEntity.
        for (Player pl : level().getEntitiesOfClass(Player.class, getBoundingBox().inflate(4), PlayerUtil::shouldPlayerBeAffected))
            LegacyHelpers.potion(pl, MobEffects.WEAKNESS, 30, 3);
    }
}
