// Stand-in for NeoForge: net.neoforged.neoforge.client.event.ClientTickEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class ClientTickEvent extends Event {

    public static class Post extends ClientTickEvent {
    }
}
