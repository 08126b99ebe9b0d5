// Stand-in for Minecraft: net.minecraft.core.registries.Registries, with only what com.minovel.aoaplus uses.
package net.minecraft.core.registries;

public class Registries {
}
