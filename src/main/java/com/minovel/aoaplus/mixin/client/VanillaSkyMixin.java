/*
 * Hooks LevelRenderer.renderSky so that the sun and moon textures, their quad sizes, the star
 * colour and an extra pass after the sky all go through DimensionSkies. Each hook hands
 * DimensionSkies the vanilla value and uses whatever it returns. The texture hooks rely on the
 * order in which renderSky binds textures, and the star hook relies on the order of calls after
 * getStarBrightness. The tail hook reads the renderer's client level.
 */
package com.minovel.aoaplus.mixin.client;

import com.minovel.aoaplus.client.DimensionSkies;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.Slice;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** The vanilla sky (drawn when a shaderpack owns the sky): sun, moon, their sizes, the star
 *  colour and the extras go through the DimensionSkies adapters, which leave other dimensions
 *  as they are. */
@Mixin(LevelRenderer.class)
public abstract class VanillaSkyMixin {

    /**
     * The renderer's client level, read only by the tail hook; it may be null, which that hook
     * checks.
     */
    @Shadow private ClientLevel level;

    /** The first texture bound in the sky is the sun's, the second the moon's. */
    @ModifyArg(method = "renderSky", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/systems/RenderSystem;setShaderTexture(ILnet/minecraft/resources/ResourceLocation;)V", ordinal = 0), index = 1)
    private ResourceLocation aoaplus$sun(ResourceLocation vanilla) {
        return DimensionSkies.vanillaSun(vanilla);
    }

    @ModifyArg(method = "renderSky", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/systems/RenderSystem;setShaderTexture(ILnet/minecraft/resources/ResourceLocation;)V", ordinal = 1), index = 1)
    private ResourceLocation aoaplus$moon(ResourceLocation vanilla) {
        return DimensionSkies.vanillaMoon(vanilla);
    }

    /**
     * With no ordinal, every 30.0F constant in renderSky goes through this hook, not only the
     * sun's size.
     */
    @ModifyConstant(method = "renderSky", constant = @Constant(floatValue = 30.0F))
    private float aoaplus$sunSize(float vanilla) {
        return DimensionSkies.vanillaSunSize(vanilla);
    }

    /**
     * Likewise, every 20.0F constant in renderSky is passed here as the moon size.
     */
    @ModifyConstant(method = "renderSky", constant = @Constant(floatValue = 20.0F))
    private float aoaplus$moonSize(float vanilla) {
        return DimensionSkies.vanillaMoonSize(vanilla);
    }

    /** The first shader colour set after the star brightness is asked for is the stars'. */
    @Redirect(method = "renderSky", slice = @Slice(from = @At(value = "INVOKE", target = "Lnet/minecraft/client/multiplayer/ClientLevel;getStarBrightness(F)F")),
            at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/systems/RenderSystem;setShaderColor(FFFF)V", ordinal = 0))
    private void aoaplus$starTint(float r, float g, float b, float a) {
        // A null tint keeps the vanilla colour; otherwise red, green and blue are scaled and alpha
        // is kept, so a tint of {1, 0.5, 0.5} on white stars gives (1, 0.5, 0.5, a).
        float[] tint = DimensionSkies.vanillaStarTint();
        if (tint == null) RenderSystem.setShaderColor(r, g, b, a);
        else RenderSystem.setShaderColor(r * tint[0], g * tint[1], b * tint[2], a);
    }

    @Inject(method = "renderSky", at = @At("TAIL"))
    private void aoaplus$extras(Matrix4f modelView, Matrix4f projection, float pt, Camera camera, boolean foggy, Runnable fog, CallbackInfo ci) {
        // Runs after the whole vanilla sky, with the time of day at this partial tick, and is
        // skipped while the level is null.
        if (level != null) DimensionSkies.vanillaExtras(modelView, level.getTimeOfDay(pt));
    }
}
