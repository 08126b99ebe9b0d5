// Stand-in for NeoForge: net.neoforged.neoforge.client.event.RegisterGuiLayersEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.client.event;

public class RegisterGuiLayersEvent {
}
