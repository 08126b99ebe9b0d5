// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.maul.AoAMaul, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.maul;

public class AoAMaul {
}
