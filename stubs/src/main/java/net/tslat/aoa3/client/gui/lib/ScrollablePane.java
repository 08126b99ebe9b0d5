// Stand-in for the host mod: net.tslat.aoa3.client.gui.lib.ScrollablePane, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client.gui.lib;

public class ScrollablePane {
}
