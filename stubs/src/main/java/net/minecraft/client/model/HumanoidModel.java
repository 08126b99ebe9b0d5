// Stand-in for Minecraft: net.minecraft.client.model.HumanoidModel, with only what com.minovel.aoaplus uses.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    private static final String[] PARTS = {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
    public final ModelPart head;
    public final ModelPart hat;
    public final ModelPart body;
    public final ModelPart rightArm;
    public final ModelPart leftArm;
    public final ModelPart rightLeg;
    public final ModelPart leftLeg;
    public ArmPose leftArmPose = ArmPose.EMPTY;
    public ArmPose rightArmPose = ArmPose.EMPTY;

    public HumanoidModel(ModelPart root) {
        this.head = root.getChild("head");
        this.hat = root.getChild("hat");
        this.body = root.getChild("body");
        this.rightArm = root.getChild("right_arm");
        this.leftArm = root.getChild("left_arm");
        this.rightLeg = root.getChild("right_leg");
        this.leftLeg = root.getChild("left_leg");
    }

    // The humanoid part tree, with no geometry: the stand-in draws nothing.
    public static MeshDefinition createMesh(CubeDeformation deformation, float yOffset) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // Every part sits at 0, yOffset, 0 and the deformation is ignored, unlike Minecraft, which
        // sets the arms at the shoulders and the legs at the hips and grows the cubes by the
        // deformation.
        for (String part : PARTS)
            root.addOrReplaceChild(part, CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, yOffset, 0.0F, 0.0F, 0.0F, 0.0F));
        return mesh;
    }

    // Poses are not animated by the stand-in.
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        for (ModelPart part : new ModelPart[] {head, hat, body, rightArm, leftArm, rightLeg, leftLeg})
            part.render(poseStack, buffer, packedLight, packedOverlay, color);
    }

    /**
     * Fewer poses than Minecraft's, which also has, among others, BLOCK and CROSSBOW_CHARGE.
     */
    public enum ArmPose {
        EMPTY,
        ITEM,
        BOW_AND_ARROW
    }
}
