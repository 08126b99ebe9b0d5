// Stand-in for NeoForge FML: net.neoforged.fml.loading.FMLEnvironment, with only what com.minovel.aoaplus uses.
package net.neoforged.fml.loading;

public class FMLEnvironment {
}
