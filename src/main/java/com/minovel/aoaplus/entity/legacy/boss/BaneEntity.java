/*
 * Defines a melee boss whose only special behaviour is spawning clones from its hit callback,
 * alongside its ambient and death sounds. It has no hurt-sound override.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.entity.legacy.misc.BaneCloneEntity;
import com.minovel.aoaplus.entity.legacy.misc.BigBaneCloneEntity;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Melee boss that splits off clones of itself when hit.
 */
public class BaneEntity extends LegacyMeleeMob {

    public BaneEntity(EntityType<? extends BaneEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_BANE_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_BANE_DEATH.get();
    }

    /**
     * The client-side check means clones are added only on the server. The isAlive check means the
     * blow that kills the boss spawns nothing. Per hit, the nested rolls give a big clone with
     * odds 1/4 × 1/5 = 1/20 and a plain clone with odds 1/4 × 4/5 = 1/5.
     */
    @Override
    protected void onHit(DamageSource source, float amount) {
        // One accepted hit in 4 adds a clone on the server; one clone in 5 is a big clone, which
        // explodes when it dies.
        if (!level().isClientSide && isAlive() && LegacyHelpers.oneIn(this, 4))
            level().addFreshEntity(LegacyHelpers.oneIn(this, 5) ? new BigBaneCloneEntity(this) : new BaneCloneEntity(this));
    }
}
