// Stand-in for Minecraft: net.minecraft.client.particle.Particle, with only what com.minovel.aoaplus uses.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

// Moves by its velocity each tick; no collision, so onGround stays as set.
public abstract class Particle {
    protected final ClientLevel level;
    protected final RandomSource random = RandomSource.create();
    protected double x;
    protected double y;
    protected double z;
    protected double xd;
    protected double yd;
    protected double zd;
    protected boolean onGround;
    protected boolean hasPhysics = true;
    protected boolean removed;
    protected int age;
    /**
     * 0 here, not Minecraft's random 4–40 ticks; left unset, the first tick removes the particle.
     */
    protected int lifetime;
    protected float gravity;
    protected float friction = 0.98F;
    protected float rCol = 1.0F;
    protected float gCol = 1.0F;
    protected float bCol = 1.0F;
    protected float alpha = 1.0F;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void tick() {
        if (age++ >= lifetime) {
            remove();
            return;
        }
        // Minecraft subtracts 0.04 × gravity, not gravity itself.
        yd -= gravity;
        x += xd;
        y += yd;
        z += zd;
        xd *= friction;
        yd *= friction;
        zd *= friction;
    }

    public void remove() {
        removed = true;
    }

    public boolean isAlive() {
        return !removed;
    }

    public abstract ParticleRenderType getRenderType();

    // Packed light the particle is drawn with; the stand-in has no light engine.
    protected int getLightColor(float partialTick) {
        return 0;
    }
}
