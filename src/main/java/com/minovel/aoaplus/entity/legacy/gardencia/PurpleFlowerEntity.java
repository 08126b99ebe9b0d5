/*
 * A plain melee minion that is either placed on a VinocorneEntity or built by the entity registry
 * through the type-and-level constructor.
 */
package com.minovel.aoaplus.entity.legacy.gardencia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.entity.legacy.boss.VinocorneEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PurpleFlowerEntity extends LegacyMeleeMob {
    public PurpleFlowerEntity(VinocorneEntity vinocorne) {
        this(AoAPlusEntities.PURPLE_FLOWER.get(), vinocorne.level());
        // Copies the boss's coordinates and picks a random yaw in [0, 360) with pitch 0.
        moveTo(vinocorne.getX(), vinocorne.getY(), vinocorne.getZ(), this.random.nextFloat() * 360.0F, 0.0F);
    }

    public PurpleFlowerEntity(EntityType<? extends PurpleFlowerEntity> entityType, Level world) {
        super(entityType, world);
    }
}
