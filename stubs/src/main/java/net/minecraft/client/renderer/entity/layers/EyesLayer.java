// Stand-in for Minecraft: net.minecraft.client.renderer.entity.layers.EyesLayer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer.entity.layers;

public abstract class EyesLayer<T, U> {
}
