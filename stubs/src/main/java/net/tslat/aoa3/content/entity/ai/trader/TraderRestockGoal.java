// Stand-in for the host mod: net.tslat.aoa3.content.entity.ai.trader.TraderRestockGoal, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.ai.trader;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.trading.MerchantOffer;
import net.tslat.aoa3.content.entity.base.AoATrader;

// Restocks every offer of the trader once per half day (12000 ticks of day time).
public class TraderRestockGoal extends Goal {
    private final AoATrader trader;
    private long lastHalfDay = Long.MIN_VALUE;

    public TraderRestockGoal(AoATrader trader) {
        this.trader = trader;
    }

    @Override
    public boolean canUse() {
        if (trader.level().isClientSide)
            return false;

        long halfDay = trader.level().getDayTime() / 12000L;
        if (lastHalfDay == Long.MIN_VALUE)
            lastHalfDay = halfDay;

        return halfDay != lastHalfDay;
    }

    @Override
    public void start() {
        lastHalfDay = trader.level().getDayTime() / 12000L;
        for (MerchantOffer offer : trader.getOffers())
            offer.resetUses();
    }
}
