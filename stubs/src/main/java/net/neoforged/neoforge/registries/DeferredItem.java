// Stand-in for NeoForge: net.neoforged.neoforge.registries.DeferredItem, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.registries;

public class DeferredItem<T> {
}
