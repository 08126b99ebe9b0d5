/*
 * A Dustopia melee mob with its own registry sounds, looked up from LegacySounds on every call.
 * Its onAttack hook blinds whatever it is given and sends a screen overlay when that target is a
 * server player.
 */
package com.minovel.aoaplus.entity.legacy.dustopia;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.entity.base.LegacyScreenOverlay;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CrusiliskEntity extends LegacyMeleeMob {
    public CrusiliskEntity(EntityType<? extends CrusiliskEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_CRUSILISK_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_CRUSILISK_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_CRUSILISK_HURT.get();
    }

    public void onAttack(Entity target) {
        // Blindness with the values 150 and 1 is applied through LegacyHelpers.potion to any
        // entity passed in, player or not.
        LegacyHelpers.potion(target, MobEffects.BLINDNESS, 150, 1);
        // Only server-side players get the "bloody" overlay with the value 50, since
        // LegacyScreenOverlay.send is called only for ServerPlayer targets.
        if (target instanceof ServerPlayer)
            LegacyScreenOverlay.send(target, "bloody", 50);

    }

}
