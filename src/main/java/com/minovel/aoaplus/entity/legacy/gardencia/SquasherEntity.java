/*
 * Gardencia melee mob with no overrides, so everything it does comes from LegacyMeleeMob.
 */
package com.minovel.aoaplus.entity.legacy.gardencia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SquasherEntity extends LegacyMeleeMob {

    public SquasherEntity(EntityType<? extends SquasherEntity> entityType, Level world) {
        super(entityType, world);
    }
}
