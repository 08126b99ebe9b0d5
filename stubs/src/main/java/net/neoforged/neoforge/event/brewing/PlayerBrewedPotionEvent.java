// Stand-in for NeoForge: net.neoforged.neoforge.event.brewing.PlayerBrewedPotionEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.brewing;

public class PlayerBrewedPotionEvent {
}
