/*
 * Defines an AoABanker variant that opens its screen through NpcHelpers.openBank rather than the
 * inherited path. It also makes despawning depend on a NpcHelpers.inDim check against the
 * shyrelands id.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.npc.trader.AoABanker;

public class ShyreBankerEntity extends AoABanker {

    public ShyreBankerEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super((EntityType) type, level);
    }

    @Override
    protected void openScreen(ServerPlayer player) {
        // Replaces the inherited screen opening entirely, since super is not called.
        NpcHelpers.openBank(this, player);
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // Keeps the banker unless NpcHelpers.inDim is false for the shyrelands id.
        return !NpcHelpers.inDim(this, "aoa3:shyrelands");
    }
}
