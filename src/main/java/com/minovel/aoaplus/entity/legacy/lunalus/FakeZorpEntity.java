/*
 * A short-lived mob that plays the ZORP sounds, is marked invulnerable and discards itself once it
 * has existed for 200 ticks; ZargEntity creates it at its target through the Entity constructor.
 */
package com.minovel.aoaplus.entity.legacy.lunalus;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class FakeZorpEntity extends LegacyMeleeMob {

    public FakeZorpEntity(EntityType<? extends FakeZorpEntity> type, Level level) {
        super(type, level);
        // Set on every construction path, since the Entity constructor delegates here, so the tick
        // limit in aiStep ends its life rather than ordinary damage.
        this.setInvulnerable(true);
    }

    /**
     * Uses the FAKE_ZORP registry type in the target's level and copies the target's position, yaw
     * and pitch, so it appears where the target stands; adding it to the level is left to the
     * caller.
     */
    public FakeZorpEntity(Entity target) {
        this(AoAPlusEntities.FAKE_ZORP.get(), target.level());
        this.moveTo(target.getX(), target.getY(), target.getZ(), target.getYRot(), target.getXRot());
    }

    @Override
    public @Nullable SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_ZORP_AMBIENT.get();
    }

    @Override
    public @Nullable SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_ZORP_DEATH.get();
    }

    @Override
    public @Nullable SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_ZORP_HURT.get();
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // 200 ticks is ten seconds at 20 ticks per second, checked after the base step.
        if (this.tickCount >= 200) {
            this.discard();
        }
    }
}
