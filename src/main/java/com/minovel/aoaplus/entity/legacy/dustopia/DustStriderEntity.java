/*
 * A Dustopia melee mob with its own registry sounds that can also be built from a DustonEntity,
 * taking over its position and facing. Its onAttack hook sends a "darkness" screen overlay, but
 * only to server-player targets.
 */
package com.minovel.aoaplus.entity.legacy.dustopia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.entity.base.LegacyScreenOverlay;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class DustStriderEntity extends LegacyMeleeMob {
    public DustStriderEntity(EntityType<? extends DustStriderEntity> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * This constructor copies the duston's level, position and rotation. It does not add the new
     * mob to the level.
     */
    public DustStriderEntity(DustonEntity duston) {
        this(AoAPlusEntities.DUST_STRIDER.get(), duston.level());

        // The Y coordinate is raised by 0.5 above the duston, and its yaw and pitch are copied.
        this.moveTo(duston.getX(), duston.getY() + 0.5D, duston.getZ(), duston.getYRot(), duston.getXRot());
        // Fall distance starts at -10, so a later drop builds up from below zero before it can
        // count toward fall damage.
        this.fallDistance = -10.0f;
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_DUST_STRIDER_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_DUST_STRIDER_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_DUST_STRIDER_HURT.get();
    }

    public void onAttack(Entity target) {
        // Any target that isn't a ServerPlayer is not affected at all.
        if (target instanceof ServerPlayer)
            LegacyScreenOverlay.send(target, "darkness", 60);

    }

}
