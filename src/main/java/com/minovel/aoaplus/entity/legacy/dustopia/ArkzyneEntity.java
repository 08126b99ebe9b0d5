/*
 * A Dustopia melee mob that takes all of its combat behaviour from LegacyMeleeMob and only
 * supplies its own ambient, hurt and death sounds. Each sound is looked up from the LegacySounds
 * registry through get() on every call rather than stored in a field. Hurt sounds are the same for
 * every damage source.
 */
package com.minovel.aoaplus.entity.legacy.dustopia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ArkzyneEntity extends LegacyMeleeMob {
    public ArkzyneEntity(EntityType<? extends ArkzyneEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_ARKZYNE_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_ARKZYNE_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_ARKZYNE_HURT.get();
    }

}
