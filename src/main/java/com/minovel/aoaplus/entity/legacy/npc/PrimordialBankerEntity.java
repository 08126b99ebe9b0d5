/*
 * A banker NPC that overrides AoABanker.openScreen and hands the entity and the interacting server
 * player to NpcHelpers.openBank. It may despawn away from players only when NpcHelpers.inDim
 * returns false for aoa3:dustopia, and the distance argument is not read.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.npc.trader.AoABanker;

public class PrimordialBankerEntity extends AoABanker {
    public PrimordialBankerEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void openScreen(ServerPlayer serverPlayer) {
        NpcHelpers.openBank(this, serverPlayer);
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return !NpcHelpers.inDim(this, "aoa3:dustopia");
    }
}
