// Stand-in for Minecraft: net.minecraft.client.renderer.entity.LivingEntityRenderer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer.entity;

public class LivingEntityRenderer {
}
