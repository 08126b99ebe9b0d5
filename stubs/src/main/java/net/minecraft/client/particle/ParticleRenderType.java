// Stand-in for Minecraft: net.minecraft.client.particle.ParticleRenderType, with only what com.minovel.aoaplus uses.
package net.minecraft.client.particle;

public class ParticleRenderType {
    public static final ParticleRenderType PARTICLE_SHEET_TRANSLUCENT = new ParticleRenderType("particle_sheet_translucent");
    private final String name;

    private ParticleRenderType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
