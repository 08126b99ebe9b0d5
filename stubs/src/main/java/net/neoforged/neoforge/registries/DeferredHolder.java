// Stand-in for NeoForge: net.neoforged.neoforge.registries.DeferredHolder, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.registries;

public class DeferredHolder<T, U> {
}
