// Stand-in for Minecraft: net.minecraft.client.renderer.LevelRenderer, with only the sky that com.minovel.aoaplus's
// mixin joins.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

// The game's own sky, drawn when the dimension's effects leave it to the game: the sun and, opposite, the moon (each a
// textured quad of a half-size), dimmed by rain, then the stars by their brightness; each draw told in RenderSystem.DRAWN.
public class LevelRenderer {
    private static final ResourceLocation SUN_LOCATION = ResourceLocation.withDefaultNamespace("textures/environment/sun.png");
    private static final ResourceLocation MOON_LOCATION = ResourceLocation.withDefaultNamespace("textures/environment/moon_phases.png");
    private ClientLevel level;

    public void setLevel(ClientLevel level) {
        this.level = level;
    }

    public void renderSky(Matrix4f frustumMatrix, Matrix4f projectionMatrix, float partialTick, Camera camera, boolean isFoggy,
                          Runnable skyFogSetup) {
        skyFogSetup.run();
        if (isFoggy || level == null) return;
        // Draws no sky-colour dome or sunrise glow before the sun, as Minecraft does.
        float clear = 1.0F - level.getRainLevel(partialTick);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, clear);
        float size = 30.0F;
        RenderSystem.setShaderTexture(0, SUN_LOCATION);
        // Only recorded; Minecraft also turns the sun, moon and stars with the time of day and
        // picks the moon's phase tile.
        RenderSystem.drawn("the sun, half-size " + size, "tex");
        size = 20.0F;
        RenderSystem.setShaderTexture(0, MOON_LOCATION);
        RenderSystem.drawn("the moon, half-size " + size, "tex");
        float stars = level.getStarBrightness(partialTick) * clear;
        if (stars > 0.0F) {
            RenderSystem.setShaderColor(stars, stars, stars, stars);
            float[] c = RenderSystem.getShaderColor();
            RenderSystem.drawn(String.format("the stars, colour %.2f %.2f %.2f", c[0], c[1], c[2]), "position_color");
        }
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
