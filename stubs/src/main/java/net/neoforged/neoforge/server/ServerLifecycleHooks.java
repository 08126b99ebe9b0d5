// Stand-in for NeoForge: net.neoforged.neoforge.server.ServerLifecycleHooks, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.server;

public class ServerLifecycleHooks {
}
