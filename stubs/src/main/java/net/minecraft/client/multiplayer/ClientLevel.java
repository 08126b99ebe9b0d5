// Stand-in for Minecraft: net.minecraft.client.multiplayer.ClientLevel, with only what com.minovel.aoaplus uses.
package net.minecraft.client.multiplayer;

public class ClientLevel {
}
