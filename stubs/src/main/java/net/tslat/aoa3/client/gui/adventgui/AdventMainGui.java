// Stand-in for the host mod: net.tslat.aoa3.client.gui.adventgui.AdventMainGui, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client.gui.adventgui;

public class AdventMainGui {
}
