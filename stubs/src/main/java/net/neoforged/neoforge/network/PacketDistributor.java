// Stand-in for NeoForge: net.neoforged.neoforge.network.PacketDistributor, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.network;

public class PacketDistributor {
}
