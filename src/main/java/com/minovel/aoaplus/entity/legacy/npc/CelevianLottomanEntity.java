/*
 * Lottoman variant whose only changes are clearing the overworld flag and tying its despawn rule
 * to aoa3:celeve.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;
import net.tslat.aoa3.content.entity.npc.trader.LottomanEntity;

/**
 * Lottoman variant for Celeve.
 */
public class CelevianLottomanEntity extends LottomanEntity {
    public CelevianLottomanEntity(EntityType<? extends AoATrader> t, Level l) { super(t, l); }
    @Override protected boolean isOverworldNPC() { return false; }

    @Override
    public boolean removeWhenFarAway(double d) {
        // Returns true, allowing removal when no player is near, whenever NpcHelpers.inDim does
        // not match aoa3:celeve.
        return !NpcHelpers.inDim(this, "aoa3:celeve");
    }
}
