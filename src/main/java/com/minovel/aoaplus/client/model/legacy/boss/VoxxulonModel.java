/*
 * Defines a fixed one-cube entity model. createLayer() builds the mesh, the constructor takes the
 * part tree baked from that mesh, and renderToBuffer() draws the tree every frame.
 */
package com.minovel.aoaplus.client.model.legacy.boss;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Mob;

/**
 * Placeholder model: a single body cube the size of the hitbox, standing on the ground.
 */
public class VoxxulonModel<T extends Mob> extends EntityModel<T> {
    private final ModelPart root;

    public VoxxulonModel(ModelPart root) {
        this.root = root;
    }

    /**
     * When resizing, keep the y start plus the height at 24 so the base stays put.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // x and z run from -8 to 8, and y runs from 5 to 5 + 19 = 24. At 16 units per block, the
        // cube is 1 block wide and 1.1875 blocks tall.
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-8F, 5F, -8F, 16F, 19F, 16F), PartPose.ZERO);
        return LayerDefinition.create(mesh, 64, 32);
    }

    /**
     * Empty, so the body keeps PartPose.ZERO every frame.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void renderToBuffer(PoseStack stack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        this.root.render(stack, buffer, packedLight, packedOverlay, color);
    }
}
