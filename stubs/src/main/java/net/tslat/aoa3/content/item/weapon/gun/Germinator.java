// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.gun.Germinator, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.gun;

public class Germinator {
}
