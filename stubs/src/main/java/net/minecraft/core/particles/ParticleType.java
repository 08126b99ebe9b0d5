// Stand-in for Minecraft: net.minecraft.core.particles.ParticleType, with only what com.minovel.aoaplus uses.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    private final boolean overrideLimiter;

    protected ParticleType(boolean overrideLimiter) {
        this.overrideLimiter = overrideLimiter;
    }
}
