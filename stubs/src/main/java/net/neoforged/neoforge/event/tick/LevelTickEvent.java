// Stand-in for NeoForge: net.neoforged.neoforge.event.tick.LevelTickEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.tick;

public class LevelTickEvent {

    public static class Post {
    }
}
