/*
 * A flying melee mob that plays its own ambient sound but shares VisularEntity's death and hurt
 * sounds, and overrides the attack timing with 11 for the swing duration and 2 for the pre-attack
 * time.
 */
package com.minovel.aoaplus.entity.legacy.lunalus;

import com.minovel.aoaplus.entity.base.LegacyFlyingMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class VisulonEntity extends LegacyFlyingMeleeMob {

    public VisulonEntity(EntityType<? extends VisulonEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public @Nullable SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_VISULON_AMBIENT.get();
    }

    @Override
    public @Nullable SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_VISULAR_DEATH.get();
    }

    @Override
    public @Nullable SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_VISULAR_HURT.get();
    }

    @Override
    public int getAttackSwingDuration() {
        return 11;
    }

    @Override
    public int getPreAttackTime() {
        return 2;
    }
}
