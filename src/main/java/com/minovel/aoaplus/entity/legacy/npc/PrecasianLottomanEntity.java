/*
 * A Lottoman variant that overrides the parent's overworld flag to false. It may despawn when far
 * away only if NpcHelpers.inDim returns false for the aoa3:precasia dimension, and player distance
 * is not consulted.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;
import net.tslat.aoa3.content.entity.npc.trader.LottomanEntity;

public class PrecasianLottomanEntity extends LottomanEntity {
    public PrecasianLottomanEntity(EntityType<? extends AoATrader> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected boolean isOverworldNPC() {
        return false;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return !NpcHelpers.inDim(this, "aoa3:precasia");
    }
}
