// Stand-in for the host mod: net.tslat.aoa3.content.item.misc.WaterloggedItem, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.misc;

public class WaterloggedItem {
}
