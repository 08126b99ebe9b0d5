// Stand-in for Minecraft: net.minecraft.client.particle.SpriteSet, with only what com.minovel.aoaplus uses.
package net.minecraft.client.particle;

// The sprites of one particle type; the stand-in loads no textures.
public interface SpriteSet {
}
