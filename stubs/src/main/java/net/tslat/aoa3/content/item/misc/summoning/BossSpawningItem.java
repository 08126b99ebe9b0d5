// Stand-in for the host mod: net.tslat.aoa3.content.item.misc.summoning.BossSpawningItem, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.misc.summoning;

public class BossSpawningItem<T> {
}
