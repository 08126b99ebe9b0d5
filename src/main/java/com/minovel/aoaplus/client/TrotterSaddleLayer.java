package com.minovel.aoaplus.client;

import com.minovel.aoaplus.entity.legacy.animal.TrotterEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the Trotter saddle (a distinct model part drawn OVER the main body model, like a
 * vanilla horse saddle) whenever the Trotter is saddled. Uses its own texture so the body UVs
 * stay clean. Part is shown only when {@link TrotterEntity#isSaddled()} and the Trotter is visible.
 */
public class TrotterSaddleLayer<M extends EntityModel<TrotterEntity>> extends RenderLayer<TrotterEntity, M> {

	/**
	 * Layer id the saddle mesh is registered under; the renderer must bake this same location to
	 * get the root passed to the constructor.
	 */
	public static final ModelLayerLocation LAYER =
			new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("aoaplus", "trotter_saddle"), "main");

	private static final ResourceLocation TEX =
			ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/trotter_saddle.png");

	private final ModelPart saddle;

	public TrotterSaddleLayer(RenderLayerParent<TrotterEntity, M> parent, ModelPart root) {
		super(parent);
		// The name "saddle" must match the child added in createLayer, or this lookup finds
		// nothing.
		this.saddle = root.getChild("saddle");
	}

	public static LayerDefinition createLayer() {
		MeshDefinition mesh = new MeshDefinition();
		mesh.getRoot().addOrReplaceChild("saddle",
				CubeListBuilder.create()
						// top pad
						.texOffs(0, 0).addBox(-5.0F, 3.5F, -3.0F, 10.0F, 1.5F, 10.0F)
						// cantle (back raised rim)
						.texOffs(0, 14).addBox(-5.5F, 2.5F, 5.0F, 11.0F, 1.0F, 2.0F)
						// skirts dropping down each side
						.texOffs(0, 20).addBox(-6.3F, 4.0F, 1.0F, 12.6F, 8.0F, 2.0F),
				PartPose.ZERO);
		// The 64x32 size must match the saddle texture so the texOffs UVs land on the right
		// pixels.
		return LayerDefinition.create(mesh, 64, 32);
	}

	@Override
	public void render(PoseStack pose, MultiBufferSource buffers, int light, TrotterEntity e,
					   float limbSwing, float limbSwingAmount, float partialTicks,
					   float ageInTicks, float netHeadYaw, float headPitch) {
		// An unsaddled or invisible Trotter gets no saddle, so it never shows on its own.
		if (!e.isSaddled() || e.isInvisible()) return;
		// Overlay from the entity keeps the hurt tint in step with the body; the 0 adds no white
		// flash.
		saddle.render(pose, buffers.getBuffer(RenderType.entityCutoutNoCull(TEX)), light,
				LivingEntityRenderer.getOverlayCoords(e, 0));
	}
}
