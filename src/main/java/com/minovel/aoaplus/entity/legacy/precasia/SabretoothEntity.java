/*
 * Defines a melee mob whose ambient, hurt and death sounds are its own LegacySounds entries and
 * whose footsteps use a shared heavy-step sound.
 */
package com.minovel.aoaplus.entity.legacy.precasia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class SabretoothEntity extends LegacyMeleeMob {
    /**
     * Passes the type and level straight to LegacyMeleeMob with no extra setup.
     */
    public SabretoothEntity(EntityType<? extends SabretoothEntity> entityType, Level world) { super(entityType, world); }

    @Nullable @Override
    public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_SABRETOOTH_AMBIENT.get(); }
    @Nullable @Override
    public SoundEvent getDeathSound() { return LegacySounds.ENTITY_SABRETOOTH_DEATH.get(); }
    @Nullable @Override
    public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_SABRETOOTH_HURT.get(); }

    /**
     * Ignores the position and block, so every surface gives the same heavy step sound, which
     * TortioneEntity also uses.
     */
    public SoundEvent getStepSound(BlockPos pos, BlockState blockState) {
        return LegacySounds.ENTITY_GENERIC_HEAVY_STEP.get();
    }
}
