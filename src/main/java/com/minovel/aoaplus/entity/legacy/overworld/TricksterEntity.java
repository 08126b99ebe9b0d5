/*
 * Melee mob with ambient and hurt sounds but no death-sound override, which reacts to being hit by
 * turning invisible and spawning a trickster clone.
 */
package com.minovel.aoaplus.entity.legacy.overworld;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class TricksterEntity extends LegacyMeleeMob {

    public TricksterEntity(EntityType<? extends TricksterEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_TRICKSTER_AMBIENT.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_TRICKSTER_HURT.get();
    }

    /**
     * The invisibility check means hits taken while already hidden do nothing, so each spell of
     * invisibility allows at most one clone; isAlive skips the whole reaction once the Trickster
     * is dead.
     */
    @Override
    protected void onHit(DamageSource source, float amount) {
        // A hit while visible makes it hide for 2 seconds and leave an exploding clone where it
        // stood, on the server.
        if (!level().isClientSide && isAlive() && !hasEffect(MobEffects.INVISIBILITY)) {
            playSound(LegacySounds.ENTITY_TRICKSTER_HIDE.get(), 1.0F, 1.0F);
            LegacyHelpers.potion(this, MobEffects.INVISIBILITY, 40);
            // Added after invisibility is applied; the clone comes from LegacyHelpers.create with
            // this Trickster passed in as its source.
            level().addFreshEntity(LegacyHelpers.create(AoAPlusEntities.TRICKSTER_CLONE.get(), this));
        }
    }
}
