/*
 * A flying melee mob that explodes and removes itself when its onAttack hook fires on the server,
 * and otherwise only supplies its own ambient, death and hurt sounds from LegacySounds.
 */
package com.minovel.aoaplus.entity.legacy.lunalus;

import com.minovel.aoaplus.entity.base.LegacyFlyingMeleeMob;
import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ExplodotEntity extends LegacyFlyingMeleeMob {

    public ExplodotEntity(EntityType<? extends ExplodotEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public @Nullable SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_EXPLODOT_AMBIENT.get();
    }

    @Override
    public @Nullable SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_EXPLODOT_DEATH.get();
    }

    @Override
    public @Nullable SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_EXPLODOT_HURT.get();
    }

    @Override
    public void onAttack(Entity target) {
        if (!this.level().isClientSide) {
            LegacyHelpers.explode(this, 1.75F);
            this.discard();
        }
    }
}
