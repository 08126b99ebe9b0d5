// Stand-in for Minecraft: net.minecraft.tags.FluidTags, with only what com.minovel.aoaplus uses.
package net.minecraft.tags;

public class FluidTags {
}
