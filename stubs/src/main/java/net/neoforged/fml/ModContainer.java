// Stand-in for NeoForge FML: net.neoforged.fml.ModContainer, with only what com.minovel.aoaplus uses.
package net.neoforged.fml;

public class ModContainer {
}
