// Stand-in for NeoForge: net.neoforged.neoforge.client.event.ViewportEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.client.event;

public class ViewportEvent {

    public static class RenderFog {
    }
}
