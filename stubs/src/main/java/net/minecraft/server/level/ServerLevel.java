// Stand-in for Minecraft: net.minecraft.server.level.ServerLevel, with only what com.minovel.aoaplus uses.
package net.minecraft.server.level;

public class ServerLevel {
}
