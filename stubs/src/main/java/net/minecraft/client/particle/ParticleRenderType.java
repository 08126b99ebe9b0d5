// Stand-in for Minecraft: net.minecraft.client.particle.ParticleRenderType, with only what com.minovel.aoaplus uses.
package net.minecraft.client.particle;

public class ParticleRenderType {
}
