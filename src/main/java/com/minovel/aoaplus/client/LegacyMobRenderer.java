/*
 * Draws mobs with a fixed model, a fixed texture and a uniform scale. The constructor stores the
 * scale and the texture, and MobRenderer calls scale and getTextureLocation back on every frame.
 */
package com.minovel.aoaplus.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Mob renderer for the legacy models: one fixed texture, and the model scaled by a constant
 * factor.
 */
public class LegacyMobRenderer<T extends Mob, M extends EntityModel<T>> extends MobRenderer<T, M> {
    /**
     * Used on all three axes, so proportions are kept; 1 leaves the model at its built size and 2
     * doubles it.
     */
    private final float scale;
    private final ResourceLocation texture;

    /**
     * The shadow radius is used as given; it is not multiplied by the scale.
     */
    public LegacyMobRenderer(EntityRendererProvider.Context ctx, M model, float shadow, float scale,
                             ResourceLocation texture) {
        super(ctx, model, shadow);
        this.scale = scale;
        this.texture = texture;
    }

    @Override
    protected void scale(T entity, PoseStack pose, float partialTick) {
        // Applied before the model is flipped into model space, so the scaling is about the
        // entity's feet and a scaled model still stands on the ground.
        pose.scale(scale, scale, scale);
    }

    @Override
    public ResourceLocation getTextureLocation(T entity) {
        // The entity argument is ignored, so every mob this renderer draws uses the same texture.
        return texture;
    }
}
