// Stand-in for NeoForge: net.neoforged.neoforge.common.DeferredSpawnEggItem, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.common;

public class DeferredSpawnEggItem {
}
