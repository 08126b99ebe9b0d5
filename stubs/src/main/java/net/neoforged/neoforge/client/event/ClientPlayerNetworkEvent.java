// Stand-in for NeoForge: net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.client.event;

public class ClientPlayerNetworkEvent {

    public static class LoggingOut {
    }
}
