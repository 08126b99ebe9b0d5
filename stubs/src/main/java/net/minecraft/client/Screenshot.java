// Stand-in for Minecraft: net.minecraft.client.Screenshot, with only what com.minovel.aoaplus uses.
package net.minecraft.client;

public class Screenshot {
}
