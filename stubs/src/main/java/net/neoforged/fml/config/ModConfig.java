// Stand-in for NeoForge FML: net.neoforged.fml.config.ModConfig, with only what com.minovel.aoaplus uses.
package net.neoforged.fml.config;

public class ModConfig {

    public static class Type {
    }
}
