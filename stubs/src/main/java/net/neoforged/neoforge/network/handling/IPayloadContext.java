// Stand-in for NeoForge: net.neoforged.neoforge.network.handling.IPayloadContext, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.network.handling;

public class IPayloadContext {
}
