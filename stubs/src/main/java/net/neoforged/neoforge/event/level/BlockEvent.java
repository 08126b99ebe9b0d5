// Stand-in for NeoForge: net.neoforged.neoforge.event.level.BlockEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.level;

public class BlockEvent {

    public static class BlockToolModificationEvent {
    }

    public static class BreakEvent {
    }

    public static class EntityPlaceEvent {
    }
}
