/*
 * Melee mob with no behaviour of its own: movement, combat and sounds all come from LegacyMeleeMob
 * through the constructor.
 */
package com.minovel.aoaplus.entity.legacy.nowhere;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SkelekyteEntity extends LegacyMeleeMob {

    public SkelekyteEntity(EntityType<? extends SkelekyteEntity> entityType, Level world) {
        super(entityType, world);
    }
}
