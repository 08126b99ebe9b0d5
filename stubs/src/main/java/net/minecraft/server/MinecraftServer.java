// Stand-in for Minecraft: net.minecraft.server.MinecraftServer, with only what com.minovel.aoaplus uses.
package net.minecraft.server;

public class MinecraftServer {
}
