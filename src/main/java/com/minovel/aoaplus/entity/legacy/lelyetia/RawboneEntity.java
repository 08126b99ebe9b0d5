/*
 * A melee mob on LegacyMeleeMob that plays its own sounds and puts Hunger on whatever it attacks.
 */
package com.minovel.aoaplus.entity.legacy.lelyetia;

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

public class RawboneEntity extends LegacyMeleeMob {
    public RawboneEntity(EntityType<? extends RawboneEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_RAWBONE_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_RAWBONE_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_RAWBONE_HURT.get();
    }

    /**
     * Called with the entity being attacked; passes Hunger with 250 and 3 to LegacyHelpers.potion,
     * both larger than Exohead's 200 and 1 for the same effect, and does not call the superclass
     * version.
     */
    @Override
    public void onAttack(Entity entity) {
        LegacyHelpers.potion(entity, MobEffects.HUNGER, 250, 3);
    }
}
