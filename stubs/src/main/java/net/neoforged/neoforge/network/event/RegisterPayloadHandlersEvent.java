// Stand-in for NeoForge: net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.network.event;

public class RegisterPayloadHandlersEvent {
}
