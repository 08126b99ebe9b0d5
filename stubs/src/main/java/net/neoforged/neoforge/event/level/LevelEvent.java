// Stand-in for NeoForge: net.neoforged.neoforge.event.level.LevelEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.level;

public class LevelEvent {

    public static class Load {
    }
}
