// Stand-in for NeoForge: net.neoforged.neoforge.client.event.ClientTickEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.client.event;

public class ClientTickEvent {

    public static class Post {
    }
}
