/*
 * Defines a melee trickster clone that blows up when it dies. Death first runs the normal die
 * logic. Then, on the server, it triggers an explosion of strength 2.0 at the clone and removes
 * the clone at once.
 */
package com.minovel.aoaplus.entity.legacy.overworld;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/** Trickster clone that explodes on death. */
public class TricksterCloneEntity extends LegacyMeleeMob {
    public TricksterCloneEntity(EntityType<? extends TricksterCloneEntity> entityType, Level world) { super(entityType, world); }

    @Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_TRICKSTER_AMBIENT.get(); }
    public SoundEvent getDeathSound() { return LegacySounds.ENTITY_TRICKSTER_HURT.get(); }
    public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_TRICKSTER_HURT.get(); }

    /**
     * The explosion and the discard run only on the server side. Discard takes the clone out of
     * the world right away instead of leaving the body for the usual death handling.
     */
    @Override public void die(DamageSource cause) {
        super.die(cause);
        if (!level().isClientSide) { LegacyHelpers.explode(this, 2.0F); discard(); }
    }
}
