/*
 * Declares a flying melee boss that adds nothing to LegacyFlyingMeleeMob, so its behaviour and
 * sounds are all inherited.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyFlyingMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class CrystocoreEntity extends LegacyFlyingMeleeMob {

    public CrystocoreEntity(EntityType<? extends CrystocoreEntity> entityType, Level world) {
        super(entityType, world);
    }
}
