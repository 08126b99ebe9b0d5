/*
 * A plain melee minion that is either spawned on a VinocorneEntity or built by the entity registry
 * through the type-and-level constructor.
 */
package com.minovel.aoaplus.entity.legacy.gardencia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.entity.legacy.boss.VinocorneEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class OrangeFlowerEntity extends LegacyMeleeMob {
    public OrangeFlowerEntity(VinocorneEntity vinocorne) {
        this(AoAPlusEntities.ORANGE_FLOWER.get(), vinocorne.level());
        // Placed exactly on the boss, with a random yaw in [0, 360) and pitch 0.
        moveTo(vinocorne.getX(), vinocorne.getY(), vinocorne.getZ(), this.random.nextFloat() * 360.0F, 0.0F);
    }

    public OrangeFlowerEntity(EntityType<? extends OrangeFlowerEntity> entityType, Level world) {
        super(entityType, world);
    }
}
