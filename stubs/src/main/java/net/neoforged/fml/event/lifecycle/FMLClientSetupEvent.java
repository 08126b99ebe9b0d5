// Stand-in for NeoForge FML: net.neoforged.fml.event.lifecycle.FMLClientSetupEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
