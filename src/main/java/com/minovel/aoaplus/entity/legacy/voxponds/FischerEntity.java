/*
 * Plain water melee mob: all movement, combat and sounds are inherited from LegacyWaterMeleeMob
 * through the constructor.
 */
package com.minovel.aoaplus.entity.legacy.voxponds;

import com.minovel.aoaplus.entity.base.LegacyWaterMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class FischerEntity extends LegacyWaterMeleeMob {

    public FischerEntity(EntityType<? extends FischerEntity> entityType, Level world) {
        super(entityType, world);
    }
}
