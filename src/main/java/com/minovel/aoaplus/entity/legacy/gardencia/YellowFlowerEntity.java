/*
 * A Vinocorne minion that spawns at the boss with a random facing and now and then makes itself
 * invisible.
 */
package com.minovel.aoaplus.entity.legacy.gardencia;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.entity.legacy.boss.VinocorneEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class YellowFlowerEntity extends LegacyMeleeMob {
    public YellowFlowerEntity(VinocorneEntity vinocorne) {
        this(AoAPlusEntities.YELLOW_FLOWER.get(), vinocorne.level());
        // Yaw is random in [0, 360); pitch starts level.
        moveTo(vinocorne.getX(), vinocorne.getY(), vinocorne.getZ(), this.random.nextFloat() * 360.0F, 0.0F);
    }

    public YellowFlowerEntity(EntityType<? extends YellowFlowerEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public void tick() {
        super.tick();

        // nextInt(100) == 0 fires with a 1/100 chance per tick, about once every 5 seconds at 20
        // ticks per second, and it is not limited to the server.
        if (this.random.nextInt(100) == 0)
            LegacyHelpers.potion(this, MobEffects.INVISIBILITY, 35, 1);
    }
}
