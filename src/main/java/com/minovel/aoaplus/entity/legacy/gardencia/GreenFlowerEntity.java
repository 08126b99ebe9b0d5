/*
 * A plain melee minion that is either created at a VinocorneEntity's position or built by the
 * entity registry through the type-and-level constructor.
 */
package com.minovel.aoaplus.entity.legacy.gardencia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.entity.legacy.boss.VinocorneEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GreenFlowerEntity extends LegacyMeleeMob {
    public GreenFlowerEntity(VinocorneEntity vinocorne) {
        this(AoAPlusEntities.GREEN_FLOWER.get(), vinocorne.level());
        // Spawns at the boss's exact coordinates, facing a random yaw in [0, 360) with level
        // pitch.
        moveTo(vinocorne.getX(), vinocorne.getY(), vinocorne.getZ(), this.random.nextFloat() * 360.0F, 0.0F);
    }

    public GreenFlowerEntity(EntityType<? extends GreenFlowerEntity> entityType, Level world) {
        super(entityType, world);
    }
}
