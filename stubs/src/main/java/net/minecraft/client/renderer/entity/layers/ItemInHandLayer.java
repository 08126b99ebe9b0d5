// Stand-in for Minecraft: net.minecraft.client.renderer.entity.layers.ItemInHandLayer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer.entity.layers;

public class ItemInHandLayer {
}
