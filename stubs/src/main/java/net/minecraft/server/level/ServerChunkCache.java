// Stand-in for Minecraft: net.minecraft.server.level.ServerChunkCache, with only what com.minovel.aoaplus uses.
package net.minecraft.server.level;

public class ServerChunkCache {
}
