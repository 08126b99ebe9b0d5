// Stand-in for the host mod: net.tslat.aoa3.content.entity.npc.trader.LottomanEntity, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.npc.trader;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

public class LottomanEntity extends AoATrader {
    public LottomanEntity(EntityType<? extends AoATrader> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected boolean isOverworldNPC() {
        return true;
    }
}
