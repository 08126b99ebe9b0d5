// Stand-in for the host mod: net.tslat.aoa3.content.entity.ai.trader.TraderFaceCustomerGoal, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.ai.trader;

public class TraderFaceCustomerGoal {
}
