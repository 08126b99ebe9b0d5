// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.systems.RenderSystem, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

// No graphics device: the texture and colour set are kept, so that what is drawn can be told; other state calls do nothing.
public class RenderSystem {
    // Host side: what was drawn, one line a draw call, oldest first.
    public static final List<String> DRAWN = new ArrayList<>();
    private static ResourceLocation texture;
    private static float alpha = 1.0F;
    private static final float[] color = {1.0F, 1.0F, 1.0F, 1.0F};

    public static void setShader(Supplier<ShaderInstance> shader) {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        RenderSystem.alpha = alpha;
        color[0] = red;
        color[1] = green;
        color[2] = blue;
        color[3] = alpha;
    }

    public static float[] getShaderColor() {
        return color;
    }

    /**
     * Only one texture is kept and unit is ignored, unlike Minecraft, which keeps a texture for
     * each unit.
     */
    public static void setShaderTexture(int unit, ResourceLocation texture) {
        RenderSystem.texture = texture;
    }

    // Host side: a draw call with the state set, told in one line (textured formats name their texture).
    public static void drawn(String what, String format) {
        DRAWN.add(what + (format.contains("tex") ? " " + texture : "") + (alpha < 1.0F ? String.format(" alpha %.2f", alpha) : ""));
    }

    public static void depthMask(boolean flag) {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void blendFuncSeparate(GlStateManager.SourceFactor sourceFactor, GlStateManager.DestFactor destFactor,
                                         GlStateManager.SourceFactor sourceFactorAlpha, GlStateManager.DestFactor destFactorAlpha) {
    }

    public static void enableDepthTest() {
    }

    public static void disableDepthTest() {
    }
}
