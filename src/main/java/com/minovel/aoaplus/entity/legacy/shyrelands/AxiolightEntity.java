/*
 * Defines a melee Shyrelands mob that makes itself invisible while no non-spectator player is near
 * it, alongside its own sounds.
 */
package com.minovel.aoaplus.entity.legacy.shyrelands;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class AxiolightEntity extends LegacyMeleeMob {
    public AxiolightEntity(EntityType<? extends AxiolightEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    @Nullable
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_AXIOLIGHT_AMBIENT.get();
    }

    @Override
    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_AXIOLIGHT_DEATH.get();
    }

    @Override
    @Nullable
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_AXIOLIGHT_HURT.get();
    }

    @Override
    public void aiStep() {
        super.aiStep();

        // Searches a box grown by 12 blocks on every side of the mob's bounding box. Spectators
        // are filtered out, so they never stop the effect from being applied.
        List<Player> playerList = level().getEntitiesOfClass(Player.class, getBoundingBox().inflate(12),
                (player) -> !player.isSpectator());

        // The effect is reapplied on every AI step while the list is empty. Once a player comes
        // into range it is no longer renewed. No isClientSide check guards this block.
        if (playerList.isEmpty())
            LegacyHelpers.potion(this, MobEffects.INVISIBILITY, 5, 1);
    }
}
