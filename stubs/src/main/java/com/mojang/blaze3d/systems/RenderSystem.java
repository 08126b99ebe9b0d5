// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.systems.RenderSystem, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

// No graphics device: every render state call does nothing.
public class RenderSystem {
    public static void setShader(Supplier<ShaderInstance> shader) {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void setShaderTexture(int unit, ResourceLocation texture) {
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
