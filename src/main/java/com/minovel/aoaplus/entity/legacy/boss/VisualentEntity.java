/*
 * Flying melee mob that adds nothing to LegacyFlyingMeleeMob; it only provides the constructor its
 * entity type needs, so sounds and attacks all come from the base class.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyFlyingMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class VisualentEntity extends LegacyFlyingMeleeMob {

    public VisualentEntity(EntityType<? extends VisualentEntity> entityType, Level world) {
        super(entityType, world);
    }
}
