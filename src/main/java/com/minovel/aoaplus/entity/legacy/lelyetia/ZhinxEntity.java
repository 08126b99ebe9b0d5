/*
 * A melee mob built on LegacyMeleeMob whose only overrides are its ambient, death and hurt sounds,
 * each fetched from LegacySounds through get() on every call.
 */
package com.minovel.aoaplus.entity.legacy.lelyetia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ZhinxEntity extends LegacyMeleeMob {

    /**
     * Passes the registered type and level straight to the base class with no extra setup.
     */
    public ZhinxEntity(EntityType<? extends ZhinxEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public @Nullable SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_ZHINX_AMBIENT.get();
    }

    @Override
    public @Nullable SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_ZHINX_DEATH.get();
    }

    @Override
    public @Nullable SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_ZHINX_HURT.get();
    }
}
