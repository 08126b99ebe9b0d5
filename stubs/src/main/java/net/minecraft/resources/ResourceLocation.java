// Stand-in for Minecraft: net.minecraft.resources.ResourceLocation, with only what com.minovel.aoaplus uses.
package net.minecraft.resources;

public class ResourceLocation {
}
