/*
 * Lottoman variant bound to aoa3:barathos; it changes only the inherited overworld flag and the
 * rule for despawning when far from players.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;
import net.tslat.aoa3.content.entity.npc.trader.LottomanEntity;

/** Barathos — Baron Lottoman. */
public class BaronLottomanEntity extends LottomanEntity {
    public BaronLottomanEntity(EntityType<? extends AoATrader> t, Level l) { super(t, l); }
    /**
     * Returns false, so inherited code that reads this flag treats the trader as not an overworld
     * NPC.
     */
    @Override protected boolean isOverworldNPC() { return false; }
    @Override public boolean removeWhenFarAway(double d) {
        return !NpcHelpers.inDim(this, "aoa3:barathos");
    }
}
