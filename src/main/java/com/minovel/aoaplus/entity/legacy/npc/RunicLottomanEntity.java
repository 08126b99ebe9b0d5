/*
 * Reuses LottomanEntity unchanged except for two overrides. The overworld hook answers false, and
 * despawning depends on a NpcHelpers.inDim check against the runandor id.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;
import net.tslat.aoa3.content.entity.npc.trader.LottomanEntity;

public class RunicLottomanEntity extends LottomanEntity {

    public RunicLottomanEntity(EntityType<? extends AoATrader> type, Level level) {
        super((EntityType) type, level);
    }

    @Override
    protected boolean isOverworldNPC() {
        // Constant false, whatever dimension the entity is actually in.
        return false;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return !NpcHelpers.inDim(this, "aoa3:runandor");
    }
}
