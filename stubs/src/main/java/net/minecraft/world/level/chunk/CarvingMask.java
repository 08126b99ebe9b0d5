// Stand-in for Minecraft: net.minecraft.world.level.chunk.CarvingMask, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.chunk;

public class CarvingMask {
}
