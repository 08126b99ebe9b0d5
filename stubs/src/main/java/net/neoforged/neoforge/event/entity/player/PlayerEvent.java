// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.player.PlayerEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.player;

public class PlayerEvent {

    public static class Clone {
    }

    public static class ItemCraftedEvent {
    }

    public static class PlayerLoggedInEvent {
    }
}
