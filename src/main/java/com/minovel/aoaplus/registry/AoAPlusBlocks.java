/*
 * Holds the addon's own block and item deferred registers and attaches them to a mod event bus in
 * init; entries added to them are created when that bus fires registration.
 */
package com.minovel.aoaplus.registry;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Blocks of the addon itself ({@code aoaplus:}) and their items. The items are sorted into AoA's
 * creative tabs by CreativeTabs.
 */
public final class AoAPlusBlocks {

    /**
     * Both registries use the "aoaplus" namespace and only take effect once init(bus) hands them
     * to the mod event bus.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("aoaplus");
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoaplus");

    public static void init(IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);
    }

    /**
     * No instances are made; everything here is static.
     */
    private AoAPlusBlocks() {}
}
