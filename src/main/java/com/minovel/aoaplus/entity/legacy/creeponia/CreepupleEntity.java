/*
 * A Creeponia creeper that replaces the base explosion with a cluster blast. On the server,
 * explode sets off three smaller blasts at random points around it, then one full blast at its own
 * position, then removes itself and spawns a lingering cloud. On the client it does nothing.
 */
package com.minovel.aoaplus.entity.legacy.creeponia;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoACreeponiaCreeper;

import org.jetbrains.annotations.Nullable;

public class CreepupleEntity extends AoACreeponiaCreeper {

    public CreepupleEntity(EntityType<? extends CreepupleEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public float getExplosionStrength() {
        return 2.4f;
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
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_CREEPOID_HURT.get();
    }


    @Override
    public void explode() {
        if (!this.level().isClientSide) {
            for (int j = 0; j < 3; j++) {
                // The x and y offsets use nextDouble()*3-1, giving -1 to 2 blocks, while z uses
                // nextDouble()*2-1, giving -1 to 1. Each side blast has strength 2.4/1.25 = 1.92,
                // or 3.84 when charged.
                LegacyHelpers.explodeAt(this, this.getX() + this.random.nextDouble() * 3 - 1,
                        this.getY() + this.random.nextDouble() * 3 - 1,
                        this.getZ() + this.random.nextDouble() * 2 - 1, this.getExplosionStrength() / 1.25f * (this.isCharged() ? 2.0f : 1.0f));
            }
            // ExplosionInteraction.NONE keeps this central blast from breaking blocks. Its
            // strength is 2.4, doubled to 4.8 when charged.
            level().explode(this, getX(), getY(), getZ(), getExplosionStrength() * (isCharged() ? 2f : 1f), Level.ExplosionInteraction.NONE);
            discard();
            spawnLingeringCloud();
        }
    }
}
