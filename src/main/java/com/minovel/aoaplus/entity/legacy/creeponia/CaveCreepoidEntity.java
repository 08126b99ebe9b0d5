/*
 * A Creeponia creeper with an explosion strength of 3.2 and only creepoid sounds. Its movement,
 * fusing and exploding are inherited unchanged from AoACreeponiaCreeper.
 */
package com.minovel.aoaplus.entity.legacy.creeponia;

import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoACreeponiaCreeper;

import org.jetbrains.annotations.Nullable;

public class CaveCreepoidEntity extends AoACreeponiaCreeper {

    public CaveCreepoidEntity(EntityType<? extends CaveCreepoidEntity> entityType, Level world) {
        super(entityType, world);
    }


    @Override
    public float getExplosionStrength() {
        // At 3.2 it is stronger than the bone creeper's 2.75 and the Creepuple's 2.4, but weaker
        // than the king's 6.
        return 3.2f;
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_CREEPOID_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_CREEPOID_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource damageSourceIn) {
        // All three sounds come from the creepoid set, with none of the skeleton mix the bone
        // creeper uses.
        return LegacySounds.ENTITY_CREEPOID_HURT.get();
    }
}
