// Stand-in for Minecraft: net.minecraft.core.registries.BuiltInRegistries, with only what com.minovel.aoaplus uses.
package net.minecraft.core.registries;

public class BuiltInRegistries {
}
