// Stand-in for NeoForge FML: net.neoforged.fml.loading.FMLEnvironment, with only what com.minovel.aoaplus uses.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

/**
 * Here dist is mutable and starts as CLIENT, whereas in FML it is final and set by the loader.
 */
public final class FMLEnvironment {
    /** The side running; the host sets it before the mod is built. */
    public static Dist dist = Dist.CLIENT;

    private FMLEnvironment() {
    }
}
