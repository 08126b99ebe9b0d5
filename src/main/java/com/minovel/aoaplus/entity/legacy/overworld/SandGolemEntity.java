/*
 * Plain melee mob with no overrides: behaviour and sounds come entirely from LegacyMeleeMob via
 * the constructor.
 */
package com.minovel.aoaplus.entity.legacy.overworld;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SandGolemEntity extends LegacyMeleeMob {

    public SandGolemEntity(EntityType<? extends SandGolemEntity> entityType, Level world) {
        super(entityType, world);
    }
}
