/*
 * A melee mob that, whenever its onAttack hook fires, hands its target and the slowness effect to
 * LegacyHelpers.potion, besides supplying its own ambient, death and hurt sounds.
 */
package com.minovel.aoaplus.entity.legacy.lunalus;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class TerrestrialEntity extends LegacyMeleeMob {

    public TerrestrialEntity(EntityType<? extends TerrestrialEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public @Nullable SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_TERRESTRIAL_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_TERRESTRIAL_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_TERRESTRIAL_HURT.get();
    }

    @Override
    public void onAttack(Entity target) {
        LegacyHelpers.potion(target, MobEffects.MOVEMENT_SLOWDOWN, 150, 3);
    }
}
