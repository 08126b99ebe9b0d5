package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ClunkheadEntity extends LegacyRangedMob {

    public ClunkheadEntity(EntityType<? extends ClunkheadEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_CLUNKHEAD_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getShootSound() {
        return LegacySounds.ENTITY_CLUNKHEAD_SHOOT.get();
    }
}
