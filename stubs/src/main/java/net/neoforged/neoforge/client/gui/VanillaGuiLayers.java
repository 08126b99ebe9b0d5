// Stand-in for NeoForge: net.neoforged.neoforge.client.gui.VanillaGuiLayers, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.client.gui;

public class VanillaGuiLayers {
}
