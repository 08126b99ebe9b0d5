/*
 * Banker NPC for Creeponia. It sends each interaction through a blank-realmstone check before the
 * normal banker handling, and it opens its screen through NpcHelpers.openBank. Despawning far from
 * players is allowed whenever NpcHelpers.inDim does not report aoa3:creeponia.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.npc.trader.AoABanker;

/**
 * Creeponia Creep Banker. Handles blank realmstone interaction first,
 * otherwise opens the bank screen.
 */
public class CreepBankerEntity extends AoABanker {
    public CreepBankerEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void openScreen(ServerPlayer player) {
        // Replaces the inherited screen with the one NpcHelpers.openBank opens for this banker and
        // player.
        NpcHelpers.openBank(this, player);
    }

    @Override
    public boolean removeWhenFarAway(double d) {
        return !NpcHelpers.inDim(this, "aoa3:creeponia");
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // A non-null result means the helper handled the click and is returned as-is; null falls
        // through to AoABanker's own interaction.
        InteractionResult r = NpcHelpers.blankRealmstoneInteract(this, player, hand);
        return r != null ? r : super.mobInteract(player, hand);
    }
}
