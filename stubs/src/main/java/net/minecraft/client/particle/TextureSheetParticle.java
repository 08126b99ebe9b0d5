// Stand-in for Minecraft: net.minecraft.client.particle.TextureSheetParticle, with only what com.minovel.aoaplus uses.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
    protected float quadSize;
    private SpriteSet sprites;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public void pickSprite(SpriteSet sprites) {
        // Only stores the set; Minecraft picks one random sprite from it.
        this.sprites = sprites;
    }
}
