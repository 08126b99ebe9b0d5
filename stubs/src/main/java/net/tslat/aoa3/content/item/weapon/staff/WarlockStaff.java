// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.staff.WarlockStaff, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.staff;

public class WarlockStaff {
}
