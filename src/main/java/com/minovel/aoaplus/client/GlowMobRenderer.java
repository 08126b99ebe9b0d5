/*
 * Extends LegacyMobRenderer with one layer that redraws the model with an eyes render type built
 * from a second texture, so that texture draws fullbright over the base one.
 */
package com.minovel.aoaplus.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Mob renderer that adds the glow texture as an emissive (eyes) layer over the
 * base texture.
 */
public class GlowMobRenderer<T extends Mob, M extends EntityModel<T>> extends LegacyMobRenderer<T, M> {
    public GlowMobRenderer(EntityRendererProvider.Context ctx, M model, float shadow, float scale,
                           ResourceLocation texture, ResourceLocation glow) {
        super(ctx, model, shadow, scale, texture);
        // Built once per renderer and captured by the anonymous layer, which returns it on every
        // frame.
        RenderType rt = RenderType.eyes(glow);
        addLayer(new EyesLayer<T, M>(this) {
            @Override
            public RenderType renderType() {
                return rt;
            }
        });
    }
}
