// Stand-in for NeoForge: net.neoforged.neoforge.event.brewing.PlayerBrewedPotionEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.brewing;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/** A player took a brewed potion out of a brewing stand. */
public class PlayerBrewedPotionEvent extends PlayerEvent {
    /**
     * Carries no stack, unlike NeoForge's getStack.
     */
    public PlayerBrewedPotionEvent(Player player) {
        super(player);
    }
}
