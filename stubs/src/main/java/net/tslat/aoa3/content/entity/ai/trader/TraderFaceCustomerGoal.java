// Stand-in for the host mod: net.tslat.aoa3.content.entity.ai.trader.TraderFaceCustomerGoal, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.ai.trader;

import net.minecraft.world.entity.ai.goal.LookAtTradingPlayerGoal;
import net.tslat.aoa3.content.entity.base.AoATrader;

// Makes the trader look at the player trading with it.
public class TraderFaceCustomerGoal extends LookAtTradingPlayerGoal {
    public TraderFaceCustomerGoal(AoATrader trader) {
        super(trader);
    }
}
