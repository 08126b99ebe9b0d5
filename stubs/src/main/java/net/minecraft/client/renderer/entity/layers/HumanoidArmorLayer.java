// Stand-in for Minecraft: net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer.entity.layers;

public class HumanoidArmorLayer {
}
