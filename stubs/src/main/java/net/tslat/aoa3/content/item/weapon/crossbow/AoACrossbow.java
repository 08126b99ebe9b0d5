// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.crossbow.AoACrossbow, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.crossbow;

public class AoACrossbow {
}
