/*
 * Dustopia flying melee mob that only overrides its hurt sound and its death. die() lets the base
 * class finish first. On the server it then puts a DustStriderEntity built from this mob into the
 * level and removes the Duston.
 */
package com.minovel.aoaplus.entity.legacy.dustopia;

import com.minovel.aoaplus.entity.base.LegacyFlyingMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Flying melee mob that is swapped for a Dust Strider when it dies.
 */
public class DustonEntity extends LegacyFlyingMeleeMob {

    public DustonEntity(EntityType<? extends DustonEntity> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Only the hurt sound is replaced; ambient and death sounds stay with LegacyFlyingMeleeMob.
     */
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_DUSTON_HURT.get();
    }

    @Override
    public void die(DamageSource cause) {
        // The normal death handling runs first, so it completes before the replacement happens.
        super.die(cause);
        // On the client this check skips the swap; the new entity reaches clients through the
        // server.
        if (!this.level().isClientSide) {
            // Server only. The strider takes this Duston's place and facing, and the body is
            // discarded at once instead of playing the death animation.
            this.level().addFreshEntity(new DustStriderEntity(this));
            this.discard();
        }
    }
}
