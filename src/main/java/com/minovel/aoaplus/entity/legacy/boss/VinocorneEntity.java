/*
 * On each AI step, after the inherited logic, the server rolls for a new flower while this boss
 * has a target, builds one of five flower types from itself and adds it to the level. The client
 * never spawns flowers, and no flower is made while the target is null.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.entity.legacy.gardencia.BlueFlowerEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.GreenFlowerEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.OrangeFlowerEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.PurpleFlowerEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.YellowFlowerEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Melee boss that grows flowers of the five colours around itself while it has a target.
 */
public class VinocorneEntity extends LegacyMeleeMob {

    public VinocorneEntity(EntityType<? extends VinocorneEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Server only and only while fighting; each flower has the same chance of being picked.
        if (!this.level().isClientSide && this.getTarget() != null && LegacyHelpers.oneIn(200)) {
            // nextInt(5) yields 0 to 4; 0 to 3 map to blue, green, orange and purple, and 4 falls
            // to the default branch, giving a yellow flower.
            LegacyMeleeMob flower = switch (this.random.nextInt(5)) {
                case 0 -> new BlueFlowerEntity(this);
                case 1 -> new GreenFlowerEntity(this);
                case 2 -> new OrangeFlowerEntity(this);
                case 3 -> new PurpleFlowerEntity(this);
                default -> new YellowFlowerEntity(this);
            };
            // Each flower is built from this boss, and addFreshEntity puts it into the same level.
            this.level().addFreshEntity(flower);
        }
    }
}
