// Stand-in for Minecraft: net.minecraft.server.level.ServerBossEvent, with only what com.minovel.aoaplus uses.
package net.minecraft.server.level;

public class ServerBossEvent {
}
