/*
 * Defines a melee Shyrelands mob that drains a player's spirit resource on each hit and heals
 * itself when the drain succeeds.
 */
package com.minovel.aoaplus.entity.legacy.shyrelands;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.custom.AoAResources;
import net.tslat.aoa3.util.PlayerUtil;

import org.jetbrains.annotations.Nullable;

public class SoulvyreEntity extends LegacyMeleeMob {
    public SoulvyreEntity(EntityType<? extends SoulvyreEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    @Nullable
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_SOULVYRE_AMBIENT.get();
    }

    @Override
    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_SOULVYRE_DEATH.get();
    }

    @Override
    @Nullable
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_SOULVYRE_HURT.get();
    }

    @Override
    public void onAttack(Entity entity) {
        // Only server players qualify, so other mobs and client-side player copies never trigger
        // the drain.
        if (entity instanceof ServerPlayer player) {
            // consumeResource is asked to take 10 spirit. The mob heals 10 health only when that
            // call returns true; a false result gives it no healing.
            if (PlayerUtil.consumeResource(player, AoAResources.SPIRIT.get(), 10, true))
                heal(10);
        }
    }
}
