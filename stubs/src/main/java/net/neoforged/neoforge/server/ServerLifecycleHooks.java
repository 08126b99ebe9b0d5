// Stand-in for NeoForge: net.neoforged.neoforge.server.ServerLifecycleHooks, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleHooks {
    private static volatile MinecraftServer currentServer;

    private ServerLifecycleHooks() {
    }

    /** The running server, or null when none runs. */
    public static MinecraftServer getCurrentServer() {
        return currentServer;
    }

    /** Set by the host when a server starts (and to null when it stops). */
    public static void setCurrentServer(MinecraftServer server) {
        currentServer = server;
    }
}
