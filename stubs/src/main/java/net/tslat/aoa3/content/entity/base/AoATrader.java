// Stand-in for the host mod: net.tslat.aoa3.content.entity.base.AoATrader, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.base;

public class AoATrader {

    public static class BuildableTrade {
    }

    public static class TradeListBuilder {
    }
}
