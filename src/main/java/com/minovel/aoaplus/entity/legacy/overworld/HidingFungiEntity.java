package com.minovel.aoaplus.entity.legacy.overworld;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class HidingFungiEntity extends LegacyMeleeMob {

    public HidingFungiEntity(EntityType<? extends HidingFungiEntity> entityType, Level world) {
        super(entityType, world);
    }
}
