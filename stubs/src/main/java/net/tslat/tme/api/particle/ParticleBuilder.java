// Stand-in for the host mod's library: net.tslat.tme.api.particle.ParticleBuilder, with only what com.minovel.aoaplus uses.
package net.tslat.tme.api.particle;

import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

// Particles of one type at given positions with one velocity; colour, size, lifespan, gravity and collisions are kept
// for the renderer (not rebuilt).
public class ParticleBuilder {
    private final ParticleOptions particle;
    private final List<Vec3> positions;
    private Vec3 velocity = Vec3.ZERO;
    private int colour = 0xFFFFFFFF;
    private float scale = 1;
    private int lifespan = -1;
    private float gravity = Float.NaN;
    private boolean physics = true;

    private ParticleBuilder(ParticleOptions particle, List<Vec3> positions) {
        this.particle = particle;
        this.positions = positions;
    }

    public static ParticleBuilder forPositions(ParticleOptions particle, Vec3... positions) {
        return new ParticleBuilder(particle, List.of(positions));
    }

    public ParticleBuilder velocity(double x, double y, double z) {
        this.velocity = new Vec3(x, y, z);
        return this;
    }

    public ParticleBuilder colourTint(int colour) {
        this.colour = colour;
        return this;
    }

    public ParticleBuilder scaleMod(float scale) {
        this.scale = scale;
        return this;
    }

    public ParticleBuilder lifespan(int ticks) {
        this.lifespan = ticks;
        return this;
    }

    public ParticleBuilder gravityOverride(float gravity) {
        this.gravity = gravity;
        return this;
    }

    public ParticleBuilder hasPhysics(boolean physics) {
        this.physics = physics;
        return this;
    }

    // Adds the particles to a client level.
    public void spawnClientParticles(Level level) {
        // Only the particle type, positions and velocity reach addParticle here; the tint, scale,
        // lifespan, gravity and physics set above are dropped, whereas the library applies them to
        // the particles it spawns.
        for (Vec3 pos : positions)
            level.addParticle(particle, pos.x, pos.y, pos.z, velocity.x, velocity.y, velocity.z);
    }
}
