/*
 * Plain melee mob whose behaviour and sounds are taken entirely from LegacyMeleeMob through the
 * constructor.
 */
package com.minovel.aoaplus.entity.legacy.templars;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class RedRuneTemplarEntity extends LegacyMeleeMob {

    public RedRuneTemplarEntity(EntityType<? extends RedRuneTemplarEntity> entityType, Level world) {
        super(entityType, world);
    }
}
