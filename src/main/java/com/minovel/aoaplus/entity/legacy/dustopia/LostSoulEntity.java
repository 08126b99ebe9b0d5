/*
 * A Dustopia melee mob with its own registry sounds, looked up from LegacySounds on every call.
 * Its onAttack hook drains the AoA spirit resource from server-player targets and leaves every
 * other target untouched.
 */
package com.minovel.aoaplus.entity.legacy.dustopia;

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

public class LostSoulEntity extends LegacyMeleeMob {
    public LostSoulEntity(EntityType<? extends LostSoulEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_LOST_SOUL_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_LOST_SOUL_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_LOST_SOUL_HURT.get();
    }

    public void onAttack(Entity target) {
        // The cast is checked by the instanceof test. For a ServerPlayer, 30 units of SPIRIT are
        // consumed through PlayerUtil.consumeResource, with its last argument set to true.
        if (target instanceof ServerPlayer)
            PlayerUtil.consumeResource((ServerPlayer) target, AoAResources.SPIRIT.get(), 30, true);

    }

}
