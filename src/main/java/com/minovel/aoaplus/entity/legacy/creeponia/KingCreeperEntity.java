/*
 * A Creeponia creeper with an explosion strength of 6, the highest in this package, and the
 * creepoid ambient, hurt and death sounds. Apart from these, its constructor sets the inherited
 * fuseTime to 80, and it overrides die with a call to the superclass handling.
 */
package com.minovel.aoaplus.entity.legacy.creeponia;

import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoACreeponiaCreeper;

import org.jetbrains.annotations.Nullable;

public class KingCreeperEntity extends AoACreeponiaCreeper {


    public KingCreeperEntity(EntityType<? extends KingCreeperEntity> entityType, Level world) {
        super(entityType, world);
        // This is assigned after super returns, so it replaces whatever fuseTime value the base
        // constructor left.
        this.fuseTime = 80;
    }


    @Override
    public float getExplosionStrength() {
        return 6f;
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
        return LegacySounds.ENTITY_CREEPOID_HURT.get();
    }

    @Override
    public void die(DamageSource cause) {
        super.die(cause);

        if (this.level().getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT)) {
        }
    }

}
