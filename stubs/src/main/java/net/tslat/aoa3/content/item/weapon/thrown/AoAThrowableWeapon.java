// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.thrown.AoAThrowableWeapon, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.thrown;

public class AoAThrowableWeapon {
}
