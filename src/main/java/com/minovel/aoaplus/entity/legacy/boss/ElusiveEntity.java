/*
 * Defines a melee boss that leaves clones behind when hit and has its own ambient, hurt and death
 * sounds. The clone is built from a registered entity type through the shared create helper, not a
 * dedicated constructor.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ElusiveEntity extends LegacyMeleeMob {

    public ElusiveEntity(EntityType<? extends ElusiveEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_ELUSIVE_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_ELUSIVE_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_ELUSIVE_HURT.get();
    }

    /**
     * The isAlive check keeps the killing blow from leaving a clone. With one roll of 4 per hit, a
     * fight of 20 accepted hits leaves about 5 clones.
     */
    @Override
    protected void onHit(DamageSource source, float amount) {
        // One accepted hit in 4 leaves an elusive clone where it stands, on the server.
        if (!level().isClientSide && isAlive() && LegacyHelpers.oneIn(this, 4))
            level().addFreshEntity(LegacyHelpers.create(AoAPlusEntities.ELUSIVE_CLONE.get(), this));
    }
}
