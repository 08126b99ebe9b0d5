// Stand-in for Minecraft: net.minecraft.client.particle.SpriteSet, with only what com.minovel.aoaplus uses.
package net.minecraft.client.particle;

public class SpriteSet {
}
