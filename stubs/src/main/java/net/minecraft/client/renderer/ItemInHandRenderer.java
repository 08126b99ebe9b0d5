// Stand-in for Minecraft: net.minecraft.client.renderer.ItemInHandRenderer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
