/*
 * A candy melee mob with one shared candy hurt sound for being hit and for dying, plus steady
 * healing whenever it is in water.
 */
package com.minovel.aoaplus.entity.legacy.candyland;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CaneBugEntity extends LegacyMeleeMob {
    public CaneBugEntity(EntityType<? extends CaneBugEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_GENERIC_CANDY_HURT.get();
    }

    @Override
    @Nullable
    public SoundEvent getHurtSound(DamageSource dmgSource) {
        return LegacySounds.ENTITY_GENERIC_CANDY_HURT.get();
    }

    /**
     * Runs the parent tick first, then adds 0.4 health per tick in water; requiring health above
     * zero stops a dying bug from being healed.
     */
    @Override
    public void aiStep() {
        super.aiStep();
        if (this.isInWater() && this.getHealth() > 0)
            this.heal(0.4F);
    }
}
