// Stand-in for NeoForge: net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.client.event;

public class RegisterDimensionSpecialEffectsEvent {
}
