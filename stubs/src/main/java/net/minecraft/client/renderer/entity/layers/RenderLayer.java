// Stand-in for Minecraft: net.minecraft.client.renderer.entity.layers.RenderLayer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer.entity.layers;

public class RenderLayer<T, U> {
}
