// Stand-in for the host mod: net.tslat.aoa3.common.menu.BankerMenu, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.menu;

public class BankerMenu {
}
