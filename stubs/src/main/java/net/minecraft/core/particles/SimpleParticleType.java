// Stand-in for Minecraft: net.minecraft.core.particles.SimpleParticleType, with only what com.minovel.aoaplus uses.
package net.minecraft.core.particles;

// A particle type without data: the type is its own options.
public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) {
        super(overrideLimiter);
    }

    @Override
    public SimpleParticleType getType() {
        return this;
    }
}
