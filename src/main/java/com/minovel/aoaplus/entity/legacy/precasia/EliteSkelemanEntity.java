package com.minovel.aoaplus.entity.legacy.precasia;

import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class EliteSkelemanEntity extends LegacyRangedMob {

    public EliteSkelemanEntity(EntityType<? extends EliteSkelemanEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getShootSound() {
        return LegacySounds.ENTITY_SKELEMAN_SHOOT.get();
    }
}
