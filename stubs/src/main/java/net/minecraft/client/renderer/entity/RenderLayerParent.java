// Stand-in for Minecraft: net.minecraft.client.renderer.entity.RenderLayerParent, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer.entity;

public class RenderLayerParent<T, U> {
}
