// Stand-in for Minecraft: net.minecraft.client.player.LocalPlayer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.player;

public class LocalPlayer {
}
