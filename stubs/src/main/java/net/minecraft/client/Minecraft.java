// Stand-in for Minecraft: net.minecraft.client.Minecraft, with only what com.minovel.aoaplus uses.
package net.minecraft.client;

public class Minecraft {
}
