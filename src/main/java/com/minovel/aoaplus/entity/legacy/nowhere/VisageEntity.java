/*
 * Plain melee mob that only forwards its entity type and level to LegacyMeleeMob, which supplies
 * every behaviour and sound.
 */
package com.minovel.aoaplus.entity.legacy.nowhere;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class VisageEntity extends LegacyMeleeMob {

    public VisageEntity(EntityType<? extends VisageEntity> entityType, Level world) {
        super(entityType, world);
    }
}
