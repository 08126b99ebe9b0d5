// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.bow.AoABow, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.bow;

public class AoABow {
}
