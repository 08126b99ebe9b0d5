/*
 * Declares the Dweller as a LegacyMeleeMob with no overrides, so it inherits all behaviour and
 * sounds from its parent class.
 */
package com.minovel.aoaplus.entity.legacy.deeplands;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class DwellerEntity extends LegacyMeleeMob {
    public DwellerEntity(EntityType<? extends DwellerEntity> entityType, Level world) { super(entityType, world); }
}
