/*
 * Creeponia's Lottoman. Like the other dimension variants, it clears the overworld flag and
 * despawns far from players only when NpcHelpers.inDim does not report aoa3:creeponia. It also
 * tries the blank-realmstone interaction before the normal Lottoman one.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;
import net.tslat.aoa3.content.entity.npc.trader.LottomanEntity;

/**
 * Creeponia's Lottoman.
 */
public class CreeponiaLottomanEntity extends LottomanEntity {
    public CreeponiaLottomanEntity(EntityType<? extends AoATrader> t, Level l) { super(t, l); }
    @Override protected boolean isOverworldNPC() { return false; }

    @Override public boolean removeWhenFarAway(double d) {
        return !NpcHelpers.inDim(this, "aoa3:creeponia");
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Null from the helper means it did not handle the click, so LottomanEntity's interaction
        // runs; any other result ends the interaction here.
        InteractionResult r = NpcHelpers.blankRealmstoneInteract(this, player, hand);
        return r != null ? r : super.mobInteract(player, hand);
    }
}
