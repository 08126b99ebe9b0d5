// Stand-in for Minecraft: net.minecraft.server.level.ServerPlayer, with only what com.minovel.aoaplus uses.
package net.minecraft.server.level;

public class ServerPlayer {
}
