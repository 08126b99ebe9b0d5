// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.staff.AoAStaff, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.staff;

public class AoAStaff {
}
