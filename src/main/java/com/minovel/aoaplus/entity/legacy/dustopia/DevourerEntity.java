/*
 * A Dustopia melee mob with its own registry sounds, looked up from LegacySounds on every call.
 * Its onAttack hook heals the mob itself, whatever the target is, and sends a screen overlay only
 * to server-player targets.
 */
package com.minovel.aoaplus.entity.legacy.dustopia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.entity.base.LegacyScreenOverlay;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class DevourerEntity extends LegacyMeleeMob {
    public DevourerEntity(EntityType<? extends DevourerEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_DEVOURER_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_DEVOURER_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_DEVOURER_HURT.get();
    }

    public void onAttack(Entity target) {
        // Heals 40 HP on each hit.
        heal(40.0F);
        // Non-player targets get no overlay, but the heal above still happens for them.
        if (target instanceof ServerPlayer)
            LegacyScreenOverlay.send(target, "bloody", 50);

    }

}
