/*
 * Nowhere melee mob that adds nothing to LegacyMeleeMob; it only passes its type and level up.
 */
package com.minovel.aoaplus.entity.legacy.nowhere;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ReaverEntity extends LegacyMeleeMob {

    public ReaverEntity(EntityType<? extends ReaverEntity> entityType, Level world) {
        super(entityType, world);
    }
}
