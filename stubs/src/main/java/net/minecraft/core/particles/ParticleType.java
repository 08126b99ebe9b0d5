// Stand-in for Minecraft: net.minecraft.core.particles.ParticleType, with only what com.minovel.aoaplus uses.
package net.minecraft.core.particles;

public class ParticleType<T> {
}
