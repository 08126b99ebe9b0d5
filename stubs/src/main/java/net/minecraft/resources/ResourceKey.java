// Stand-in for Minecraft: net.minecraft.resources.ResourceKey, with only what com.minovel.aoaplus uses.
package net.minecraft.resources;

public class ResourceKey<T> {
}
