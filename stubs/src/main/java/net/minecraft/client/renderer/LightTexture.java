// Stand-in for Minecraft: net.minecraft.client.renderer.LightTexture, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer;

public class LightTexture {
}
