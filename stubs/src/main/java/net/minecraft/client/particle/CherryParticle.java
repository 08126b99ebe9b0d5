// Stand-in for Minecraft: net.minecraft.client.particle.CherryParticle, with only what com.minovel.aoaplus uses.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public class CherryParticle extends TextureSheetParticle {
    public CherryParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        super(level, x, y, z);
        // Unlike Minecraft's, sets no lifetime, so the first tick removes it.
        pickSprite(sprites);
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }
}
