/*
 * Lelyetia flying melee mob with its own ambient, death and hurt sounds. Besides the usual
 * type-and-level constructor it has one that builds a Flye from the registered FLYE type and
 * places it above a block position.
 */
package com.minovel.aoaplus.entity.legacy.lelyetia;

import com.minovel.aoaplus.entity.base.LegacyFlyingMeleeMob;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class FlyeEntity extends LegacyFlyingMeleeMob {

    public FlyeEntity(EntityType<? extends FlyeEntity> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Spawns centred on top of the given block, facing a random yaw. The caller adds it to the
     * level.
     */
    public FlyeEntity(Level world, BlockPos pos) {
        // Delegates to the main constructor with the registered FLYE type, so the entity is fully
        // built before it is moved.
        this(AoAPlusEntities.FLYE.get(), world);
        // Adding 0.5 to x and z centres it on the block, and adding 1 to y puts it on the block's
        // top face. For block (10, 64, -3) it lands at (10.5, 65, -2.5). Yaw is anywhere in [0,
        // 360) and pitch is 0.
        moveTo(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5, random.nextFloat() * 360f, 0f);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_FLYE_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_FLYE_DEATH.get();
    }

    /**
     * The damage source is unused, so every hit plays the same Flye hurt sound.
     */
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_FLYE_HURT.get();
    }
}
