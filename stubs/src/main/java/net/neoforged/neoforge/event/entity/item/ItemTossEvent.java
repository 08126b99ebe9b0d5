// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.item.ItemTossEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.item;

public class ItemTossEvent {
}
