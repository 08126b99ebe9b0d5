/*
 * Melee mob with EventSounds sounds whose only extra behaviour is setting each target it hits on
 * fire.
 */
package com.minovel.aoaplus.entity.legacy.event;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.EventSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class WalkerEntity extends LegacyMeleeMob {
    public WalkerEntity(EntityType<? extends WalkerEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return EventSounds.ENTITY_WALKER_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return EventSounds.ENTITY_WALKER_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return EventSounds.ENTITY_WALKER_HURT.get();
    }

    /**
     * Ignition runs only on the logical server, which owns entity state; the 30f argument is
     * thirty seconds of burning, which is 600 ticks at the usual 20 ticks per second.
     */
    @Override
    public void onAttack(Entity target) {
        if (!level().isClientSide)
            target.igniteForSeconds(30f);
    }
}
