/*
 * Melee mob with no overrides; everything, sounds included, is inherited from LegacyMeleeMob via
 * its constructor.
 */
package com.minovel.aoaplus.entity.legacy.templars;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class RedRunicLifeformEntity extends LegacyMeleeMob {

    public RedRunicLifeformEntity(EntityType<? extends RedRunicLifeformEntity> entityType, Level world) {
        super(entityType, world);
    }
}
