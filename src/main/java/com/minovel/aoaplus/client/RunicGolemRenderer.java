/*
 * Builds the golem's renderer from two baked layer locations and one texture. The body model goes
 * to LegacyMobRenderer as the main model. An added render layer holds a second model baked from
 * the aura location and draws it after the body on each frame. It checks the entity's shielded and
 * invisible flags first.
 */
package com.minovel.aoaplus.client;

import com.minovel.aoaplus.client.model.legacy.mob.mysterium.RunicGolemModel;
import com.minovel.aoaplus.entity.legacy.mysterium.RunicGolemEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Runic golem: the body model, plus the aura model drawn glowing over it while the golem is
 * shielded ({@link RunicGolemEntity#isShielded()}).
 */
public class RunicGolemRenderer extends LegacyMobRenderer<RunicGolemEntity, RunicGolemModel<RunicGolemEntity>> {
    /**
     * One image read by both the body and the aura model, so both sets of UVs point into the same
     * texture.
     */
    private static final ResourceLocation TEX =
            ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/mysterium/runic_golem.png");

    /**
     * Both locations need a registered layer definition: body from createLayer, aura from
     * createAuraLayer.
     */
    public RunicGolemRenderer(EntityRendererProvider.Context ctx, ModelLayerLocation body, ModelLayerLocation aura) {
        // Shadow radius 0.25 and scale 1, so the body is drawn at its built size.
        super(ctx, new RunicGolemModel<>(ctx.bakeLayer(body)), 0.25f, 1f, TEX);
        // A separate instance baked from the aura location, kept by the anonymous layer below.
        RunicGolemModel<RunicGolemEntity> auraModel = new RunicGolemModel<>(ctx.bakeLayer(aura));
        // Built once here, not on every frame.
        RenderType rt = RenderType.eyes(TEX);
        addLayer(new RenderLayer<RunicGolemEntity, RunicGolemModel<RunicGolemEntity>>(this) {
            @Override
            public void render(PoseStack pose, MultiBufferSource buffers, int light, RunicGolemEntity e,
                               float limbSwing, float limbSwingAmount, float partialTicks,
                               float ageInTicks, float netHeadYaw, float headPitch) {
                // A shielded but invisible golem shows no aura, and an unshielded golem shows only
                // its body.
                if (!e.isShielded() || e.isInvisible()) return;
                // -1 is opaque white, so the texture is drawn untinted.
                auraModel.renderToBuffer(pose, buffers.getBuffer(rt), light,
                        LivingEntityRenderer.getOverlayCoords(e, 0), -1);
            }
        });
    }
}
