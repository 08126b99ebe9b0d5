// Stand-in for NeoForge: net.neoforged.neoforge.event.level.BlockGrowFeatureEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.level;

public class BlockGrowFeatureEvent {
}
