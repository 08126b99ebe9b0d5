package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyRangedMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class CreepEntity extends LegacyRangedMob {

    public CreepEntity(EntityType<? extends CreepEntity> entityType, Level world) {
        super(entityType, world);
    }
}
