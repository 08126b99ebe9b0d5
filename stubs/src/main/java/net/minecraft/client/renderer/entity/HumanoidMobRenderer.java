// Stand-in for Minecraft: net.minecraft.client.renderer.entity.HumanoidMobRenderer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer.entity;

public class HumanoidMobRenderer<T, U> {
}
