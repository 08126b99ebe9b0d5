/*
 * Greckon melee mob that uses its own ambient, death and hurt sounds and has a scare effect on
 * players. onAttack() takes the target and, for a server player, sends the grillface screen
 * overlay through LegacyScreenOverlay and plays the scare sound.
 */
package com.minovel.aoaplus.entity.legacy.greckon;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.entity.base.LegacyScreenOverlay;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class GrillfaceEntity extends LegacyMeleeMob {

    public GrillfaceEntity(EntityType<? extends GrillfaceEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_GRILLFACE_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_GRILLFACE_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_GRILLFACE_HURT.get();
    }

    /**
     * Only players get the "grillface" overlay, and the scare sound with it. Other targets are
     * unaffected.
     */
    public void onAttack(Entity target) {
        // ServerPlayer appears only on the server side, so a client-side call never sends the
        // overlay or plays the sound.
        if (target instanceof ServerPlayer) {
            // The overlay id and the value 60 are passed to LegacyScreenOverlay.send unchanged,
            // with the player as the receiver.
            LegacyScreenOverlay.send(target, LegacyScreenOverlay.GRILLFACE, 60);
            // The scare sound plays from the Grillface's own position at volume 1 and pitch 1, so
            // players nearby hear it too.
            playSound(LegacySounds.ENTITY_GRILLFACE_SCARE.get(), 1.0F, 1.0F);
        }
    }
}
