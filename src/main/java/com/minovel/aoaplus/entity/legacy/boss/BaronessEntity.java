package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class BaronessEntity extends LegacyRangedMob {

    public BaronessEntity(EntityType<? extends BaronessEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getShootSound() {
        return LegacySounds.ENTITY_BARONESS_SHOOT.get();
    }
}
