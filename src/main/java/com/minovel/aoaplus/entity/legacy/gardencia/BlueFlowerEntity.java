package com.minovel.aoaplus.entity.legacy.gardencia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.entity.legacy.boss.VinocorneEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BlueFlowerEntity extends LegacyMeleeMob {
    /**
     * Places the flower on the boss's position with a random yaw in [0, 360) and level pitch; it
     * is not added to the world here.
     */
    public BlueFlowerEntity(VinocorneEntity vinocorne) {
        this(AoAPlusEntities.BLUE_FLOWER.get(), vinocorne.level());
        moveTo(vinocorne.getX(), vinocorne.getY(), vinocorne.getZ(), random.nextFloat() * 360f, 0f);
    }

    public BlueFlowerEntity(EntityType<? extends BlueFlowerEntity> entityType, Level world) {
        super(entityType, world);
    }
}
