/*
 * Declares a LegacyAnimal subtype with no overrides, so only its entity type sets it apart from
 * the base animal.
 */
package com.minovel.aoaplus.entity.legacy.animal;

import com.minovel.aoaplus.entity.base.LegacyAnimal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class HalyconEntity extends LegacyAnimal {

    public HalyconEntity(EntityType<? extends HalyconEntity> entityType, Level world) {
        super(entityType, world);
    }
}
