/*
 * Plain melee mob with no overrides; behaviour and sounds are all inherited from LegacyMeleeMob.
 */
package com.minovel.aoaplus.entity.legacy.shyrelands;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ArcFlowerEntity extends LegacyMeleeMob {

    public ArcFlowerEntity(EntityType<? extends ArcFlowerEntity> entityType, Level world) {
        super(entityType, world);
    }
}
