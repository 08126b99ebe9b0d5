package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class KingShroomusEntity extends LegacyRangedMob {

    public KingShroomusEntity(EntityType<? extends KingShroomusEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_KING_SHROOMUS_DEATH.get();
    }
}
