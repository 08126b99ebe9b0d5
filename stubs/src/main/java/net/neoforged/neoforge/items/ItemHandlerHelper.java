// Stand-in for NeoForge: net.neoforged.neoforge.items.ItemHandlerHelper, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.items;

public class ItemHandlerHelper {
}
