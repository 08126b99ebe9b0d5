/*
 * Plain melee mob that only passes its type and level to LegacyMeleeMob, which provides every
 * behaviour and sound.
 */
package com.minovel.aoaplus.entity.legacy.precasia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SkeleElderEntity extends LegacyMeleeMob {

    public SkeleElderEntity(EntityType<? extends SkeleElderEntity> entityType, Level world) {
        super(entityType, world);
    }
}
