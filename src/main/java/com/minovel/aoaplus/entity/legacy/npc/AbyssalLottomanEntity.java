/*
 * Lottoman trader variant tied to the aoa3:abyss dimension; it differs from its parent only in the
 * overworld flag and in when it may despawn.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;
import net.tslat.aoa3.content.entity.npc.trader.LottomanEntity;

public class AbyssalLottomanEntity extends LottomanEntity {
    public AbyssalLottomanEntity(EntityType<? extends AoATrader> t, Level l) { super(t, l); }
    @Override protected boolean isOverworldNPC() { return false; }
    @Override public boolean removeWhenFarAway(double d) {
        // Returns true, so far-away despawn is allowed, unless NpcHelpers.inDim matches
        // aoa3:abyss.
        return !NpcHelpers.inDim(this, "aoa3:abyss");
    }
}
