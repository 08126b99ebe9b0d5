// Stand-in for the host mod: net.tslat.aoa3.common.registration.item.AoADataComponents, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.item;

public class AoADataComponents {
}
