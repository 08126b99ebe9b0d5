// Stand-in for Minecraft: net.minecraft.core.particles.DustParticleOptions, with only what com.minovel.aoaplus uses.
package net.minecraft.core.particles;

import org.joml.Vector3f;

// Coloured dust: RGB colour (0..1 each) and size.
public class DustParticleOptions implements ParticleOptions {
    private final Vector3f color;
    private final float scale;

    public DustParticleOptions(Vector3f color, float scale) {
        this.color = color;
        // Kept as given here, whereas Minecraft clamps the scale to 0.01..4.
        this.scale = scale;
    }

    @Override
    public ParticleType<DustParticleOptions> getType() {
        return ParticleTypes.DUST;
    }
}
