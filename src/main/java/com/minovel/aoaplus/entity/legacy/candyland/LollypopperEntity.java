/*
 * A candy melee mob with its own death sound that explodes with strength 3.0 when it dies and
 * heals while in water.
 */
package com.minovel.aoaplus.entity.legacy.candyland;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class LollypopperEntity extends LegacyMeleeMob {
    public LollypopperEntity(EntityType<? extends LollypopperEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_LOLLYPOPPER_DEATH.get();
    }

    @Override
    @Nullable
    public SoundEvent getHurtSound(DamageSource dmgSource) {
        return LegacySounds.ENTITY_GENERIC_CANDY_HURT.get();
    }

    /**
     * The parent death handling runs first, and only the server side triggers the blast, so it
     * happens once rather than also on every client.
     */
    @Override
    public void die(DamageSource cause) {
        super.die(cause);

        if (!this.level().isClientSide)
            LegacyHelpers.explode(this, 3.0F);
    }

    /**
     * Heals 0.4 each tick in water while health stays above zero.
     */
    @Override
    public void aiStep() {
        super.aiStep();
        if (this.isInWater() && this.getHealth() > 0)
            this.heal(0.4F);
    }
}
