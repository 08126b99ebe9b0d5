// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.player.ItemTooltipEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.player;

public class ItemTooltipEvent {
}
