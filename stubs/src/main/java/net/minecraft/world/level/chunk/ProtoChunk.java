// Stand-in for Minecraft: net.minecraft.world.level.chunk.ProtoChunk, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.chunk;

public class ProtoChunk {
}
