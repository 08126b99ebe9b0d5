// Stand-in for the host mod: net.tslat.aoa3.content.entity.npc.trader.AoABanker, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.npc.trader;

public class AoABanker {
}
