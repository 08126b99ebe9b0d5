// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.blaster.AoABlaster, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.blaster;

public class AoABlaster {
}
