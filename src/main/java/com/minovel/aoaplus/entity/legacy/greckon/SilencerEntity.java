/*
 * Greckon melee mob with no overrides, so all its behaviour and sounds come from LegacyMeleeMob.
 */
package com.minovel.aoaplus.entity.legacy.greckon;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SilencerEntity extends LegacyMeleeMob {

    public SilencerEntity(EntityType<? extends SilencerEntity> entityType, Level world) {
        super(entityType, world);
    }
}
