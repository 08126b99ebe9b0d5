// Stand-in for NeoForge: net.neoforged.neoforge.event.AddReloadListenerEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event;

import net.neoforged.bus.api.Event;

/**
 * Has no addListener, unlike NeoForge's event.
 */
public class AddReloadListenerEvent extends Event {
}
