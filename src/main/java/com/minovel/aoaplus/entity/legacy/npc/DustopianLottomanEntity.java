package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;
import net.tslat.aoa3.content.entity.npc.trader.LottomanEntity;

/** Dustopian Lottoman — Dustopia's Lottoman. */
public class DustopianLottomanEntity extends LottomanEntity {
    /**
     * Kept only while in aoa3:dustopia; in any other dimension it may despawn once no player is
     * near.
     */
    public DustopianLottomanEntity(EntityType<? extends AoATrader> t, Level l) { super(t, l); }
    @Override protected boolean isOverworldNPC() { return false; }
    @Override public boolean removeWhenFarAway(double d) {
        return !NpcHelpers.inDim(this, "aoa3:dustopia");
    }
}
