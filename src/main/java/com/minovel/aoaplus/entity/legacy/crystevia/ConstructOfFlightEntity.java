/*
 * A flying melee construct that plays the crystal construct ambient, hurt and death sounds and
 * slowly regenerates: each tick, after the inherited update, it adds 0.1 health while alive and
 * below maximum.
 */
package com.minovel.aoaplus.entity.legacy.crystevia;

import com.minovel.aoaplus.entity.base.LegacyFlyingMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ConstructOfFlightEntity extends LegacyFlyingMeleeMob {
    public ConstructOfFlightEntity(EntityType<? extends ConstructOfFlightEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_AMBIENT.get(); }
    @Nullable public SoundEvent getDeathSound() { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_DEATH.get(); }
    @Nullable public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_HURT.get(); }

    @Override
    public void tick() {
        super.tick();
        // Dead and full-health mobs are skipped; at the usual 20 ticks per second the 0.1 step
        // restores 2 health each second.
        if (isAlive() && getHealth() < getMaxHealth())
            heal(0.1f);
    }
}
