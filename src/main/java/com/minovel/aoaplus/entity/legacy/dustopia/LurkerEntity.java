/*
 * A Dustopia melee mob with its own registry sounds, looked up from LegacySounds on every call.
 * Its onAttack hook applies a wither effect to whatever target it is given.
 */
package com.minovel.aoaplus.entity.legacy.dustopia;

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

public class LurkerEntity extends LegacyMeleeMob {
    public LurkerEntity(EntityType<? extends LurkerEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_LURKER_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_LURKER_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_LURKER_HURT.get();
    }

    public void onAttack(Entity target) {
        // Wither with the values 150 and 3 is applied through LegacyHelpers.potion to any entity,
        // with no player check, unlike the overlay hooks of the other Dustopia mobs.
        LegacyHelpers.potion(target, MobEffects.WITHER, 150, 3);
    }
}
