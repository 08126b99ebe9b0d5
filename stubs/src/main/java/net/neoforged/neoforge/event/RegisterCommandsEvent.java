// Stand-in for NeoForge: net.neoforged.neoforge.event.RegisterCommandsEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event;

public class RegisterCommandsEvent {
}
