// Stand-in for NeoForge: net.neoforged.neoforge.client.event.RenderLevelStageEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.client.event;

public class RenderLevelStageEvent {

    public static class Stage {
    }
}
