// Stand-in for Minecraft: net.minecraft.client.renderer.GameRenderer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer;

public class GameRenderer {
}
