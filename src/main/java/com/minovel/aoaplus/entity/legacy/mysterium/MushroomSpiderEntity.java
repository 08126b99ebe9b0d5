/*
 * Mysterium melee mob with no overrides, so all its behaviour and sounds come from LegacyMeleeMob.
 */
package com.minovel.aoaplus.entity.legacy.mysterium;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MushroomSpiderEntity extends LegacyMeleeMob {

    public MushroomSpiderEntity(EntityType<? extends MushroomSpiderEntity> entityType, Level world) {
        super(entityType, world);
    }
}
