// Stand-in for Minecraft: net.minecraft.world.level.chunk.status.ChunkStatus, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.chunk.status;

public class ChunkStatus {
}
