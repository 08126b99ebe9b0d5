/*
 * Plain melee mob that only forwards its entity type and level to LegacyMeleeMob for all
 * behaviour.
 */
package com.minovel.aoaplus.entity.legacy.templars;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class YellowRuneTemplarEntity extends LegacyMeleeMob {

    public YellowRuneTemplarEntity(EntityType<? extends YellowRuneTemplarEntity> entityType, Level world) {
        super(entityType, world);
    }
}
