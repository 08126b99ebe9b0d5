// Stand-in for Minecraft: net.minecraft.client.renderer.entity.NoopRenderer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer.entity;

public class NoopRenderer {
}
