// Stand-in for NeoForge: net.neoforged.neoforge.event.tick.EntityTickEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.tick;

public class EntityTickEvent {

    public static class Post {
    }
}
