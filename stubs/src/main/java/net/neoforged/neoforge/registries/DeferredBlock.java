// Stand-in for NeoForge: net.neoforged.neoforge.registries.DeferredBlock, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.registries;

public class DeferredBlock<T> {
}
