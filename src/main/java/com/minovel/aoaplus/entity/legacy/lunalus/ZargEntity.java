/*
 * A melee mob that, after each base AI step on the server while it has a target, may spawn a
 * FakeZorpEntity at that target's position; it also supplies its own ambient, death and hurt
 * sounds.
 */
package com.minovel.aoaplus.entity.legacy.lunalus;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ZargEntity extends LegacyMeleeMob {

    public ZargEntity(EntityType<? extends ZargEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public @Nullable SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_ZARG_AMBIENT.get();
    }

    @Override
    public @Nullable SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_ZARG_DEATH.get();
    }

    @Override
    public @Nullable SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_ZARG_HURT.get();
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // The side and target checks come first, so LegacyHelpers.oneIn(350) is not called on the
        // client or without a target; each spawned FakeZorpEntity discards itself after 200 ticks,
        // which bounds how long the copies stay.
        if (!this.level().isClientSide && this.getTarget() != null && LegacyHelpers.oneIn(350)) {
            // The constructor places the new mob at the target's position and rotation;
            // addFreshEntity then puts it into this mob's level.
            FakeZorpEntity fakeZorp = new FakeZorpEntity(this.getTarget());
            this.level().addFreshEntity(fakeZorp);
        }
    }
}
