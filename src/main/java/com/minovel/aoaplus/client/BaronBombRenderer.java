/*
 * Draws the Baron bomb entity from a hand-built two-part model: a static cube core and an orbit
 * part that spins around the vertical axis over time. createLayer defines the mesh, and that mesh
 * must be registered under LAYER before the constructor bakes it. The constructor then looks up
 * the "core" and "orbit" children by the same names createLayer gives them. Each frame both parts
 * are drawn with one texture into one vertex buffer, inside a flipped pose.
 */
package com.minovel.aoaplus.client;

import com.minovel.aoaplus.entity.legacy.misc.BaronBombEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/** Bombe du Baron : noyau fixe + orbite en rotation continue. */
public class BaronBombRenderer extends EntityRenderer<BaronBombEntity> {
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("aoaplus", "baron_bomb"), "main");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/baron_bomb.png");
    /**
     * Both parts come from the same baked root, so renaming a child in createLayer without
     * changing these lookups breaks construction.
     */
    private final ModelPart core, orbit;

    public BaronBombRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
        ModelPart root = ctx.bakeLayer(LAYER);
        this.core = root.getChild("core");
        this.orbit = root.getChild("orbit");
    }

    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition r = mesh.getRoot();
        r.addOrReplaceChild("core", CubeListBuilder.create().texOffs(0, 0).mirror()
                        .addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F),
                PartPose.ZERO);
        // The orbit holds four 4x4x4 cubes at +x, -z, -x and +z, 6 to 10 units from the centre,
        // plus four 3x4x3 cubes higher up near the centre. Because its pose is zero, yRot spins
        // all of them around the core's vertical axis.
        r.addOrReplaceChild("orbit", CubeListBuilder.create().mirror()
                        .texOffs(0, 17).addBox(6.0F, -6.0F, -2.0F, 4.0F, 4.0F, 4.0F)
                        .addBox(-2.0F, -6.0F, -10.0F, 4.0F, 4.0F, 4.0F)
                        .addBox(-10.0F, -6.0F, -2.0F, 4.0F, 4.0F, 4.0F)
                        .addBox(-2.0F, -6.0F, 6.0F, 4.0F, 4.0F, 4.0F)
                        .texOffs(34, 0).addBox(1.0F, -13.0F, 1.0F, 3.0F, 4.0F, 3.0F)
                        .addBox(1.0F, -13.0F, -4.0F, 3.0F, 4.0F, 3.0F)
                        .addBox(-4.0F, -13.0F, 1.0F, 3.0F, 4.0F, 3.0F)
                        .addBox(-4.0F, -13.0F, -4.0F, 3.0F, 4.0F, 3.0F),
                PartPose.ZERO);
        // UVs set by texOffs are mapped against this 64x32 texture size.
        return LayerDefinition.create(mesh, 64, 32);
    }

    @Override
    public void render(BaronBombEntity e, float yaw, float pt, PoseStack ps, MultiBufferSource buf, int light) {
        ps.pushPose();
        ps.scale(-1.0F, -1.0F, 1.0F); // retourne le modele (axes des modeles d'entite)
        // The angle grows with ticks plus the partial tick, so rotation stays smooth between
        // ticks: 0.067 * 1.25 = 0.08375 radians per tick, about 1.68 radians per second at 20
        // ticks per second.
        orbit.yRot = (e.tickCount + pt) * 0.067F * 1.25F; // tourne continuellement
        VertexConsumer vc = buf.getBuffer(RenderType.entityCutoutNoCull(TEX));
        core.render(ps, vc, light, OverlayTexture.NO_OVERLAY);
        orbit.render(ps, vc, light, OverlayTexture.NO_OVERLAY);
        ps.popPose();
        // This runs after popPose, so whatever the base renderer draws, such as a name tag, uses
        // the unflipped pose.
        super.render(e, yaw, pt, ps, buf, light);
    }

    @Override public ResourceLocation getTextureLocation(BaronBombEntity e) { return TEX; }
}
