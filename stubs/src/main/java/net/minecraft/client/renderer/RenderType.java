// Stand-in for Minecraft: net.minecraft.client.renderer.RenderType, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer;

public class RenderType {
}
