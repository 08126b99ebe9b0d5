// Stand-in for NeoForge FML: net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
