// Stand-in for Minecraft: net.minecraft.core.particles.ParticleOptions, with only what com.minovel.aoaplus uses.
package net.minecraft.core.particles;

// A particle to show: its type and the data that type needs.
public interface ParticleOptions {
    ParticleType<?> getType();
}
