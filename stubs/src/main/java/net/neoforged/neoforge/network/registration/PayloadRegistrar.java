// Stand-in for NeoForge: net.neoforged.neoforge.network.registration.PayloadRegistrar, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.network.registration;

public class PayloadRegistrar {
}
