// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.vulcane.AoAVulcane, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.vulcane;

public class AoAVulcane {
}
