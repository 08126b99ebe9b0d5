// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.player.PlayerInteractEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.player;

public class PlayerInteractEvent {

    public static class RightClickBlock {
    }

    public static class RightClickItem {
    }
}
