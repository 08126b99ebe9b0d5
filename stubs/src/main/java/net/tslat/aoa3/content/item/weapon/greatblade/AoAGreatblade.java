// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.greatblade.AoAGreatblade, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.greatblade;

public class AoAGreatblade {
}
