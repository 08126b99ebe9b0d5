// Stand-in for the host mod: net.tslat.aoa3.content.entity.ai.trader.TraderPlayerTradeGoal, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.ai.trader;

import net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal;
import net.tslat.aoa3.content.entity.base.AoATrader;

// Keeps the trader still while a player trades with it.
public class TraderPlayerTradeGoal extends TradeWithPlayerGoal {
    public TraderPlayerTradeGoal(AoATrader trader) {
        super(trader);
    }
}
