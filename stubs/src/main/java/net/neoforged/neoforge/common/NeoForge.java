// Stand-in for NeoForge: net.neoforged.neoforge.common.NeoForge, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

/**
 * The bus is built without NeoForge's check that rejects mod-bus events on it.
 */
public final class NeoForge {
    /** The game bus: events about the running game (the mod bus carries set-up and registration). */
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();

    private NeoForge() {
    }
}
