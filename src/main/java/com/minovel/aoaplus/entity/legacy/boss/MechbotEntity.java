/*
 * Declares a melee boss with no overrides, so its combat, movement and sounds all come from
 * LegacyMeleeMob.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MechbotEntity extends LegacyMeleeMob {

    public MechbotEntity(EntityType<? extends MechbotEntity> entityType, Level world) {
        super(entityType, world);
    }
}
