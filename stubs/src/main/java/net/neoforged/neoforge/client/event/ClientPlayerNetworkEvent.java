// Stand-in for NeoForge: net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class ClientPlayerNetworkEvent extends Event {

    /**
     * Carries no player or connection, unlike NeoForge's LoggingOut.
     */
    public static class LoggingOut extends ClientPlayerNetworkEvent {
    }
}
