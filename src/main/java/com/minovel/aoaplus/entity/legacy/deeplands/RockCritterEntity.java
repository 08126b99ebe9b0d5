/*
 * Deeplands melee mob that only passes its type and level to LegacyMeleeMob and inherits
 * everything else.
 */
package com.minovel.aoaplus.entity.legacy.deeplands;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class RockCritterEntity extends LegacyMeleeMob {

    public RockCritterEntity(EntityType<? extends RockCritterEntity> entityType, Level world) {
        super(entityType, world);
    }
}
