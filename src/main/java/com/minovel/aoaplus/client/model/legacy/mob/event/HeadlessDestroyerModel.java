/*
 * Builds and animates a block-style entity model of 35 boxes, all attached directly to the mesh
 * root with no nesting. createLayer describes every box, pivot and starting rotation on a 64x64
 * texture. The constructor looks each part up by the same string name, so the name sets in both
 * must stay identical. Each frame, setupAnim swings some of the parts from the walk inputs, and
 * renderToBuffer then draws every part one after another with the same pose stack, light, overlay
 * and colour. Parts that setupAnim never touches keep the pose given in createLayer.
 */
package com.minovel.aoaplus.client.model.legacy.mob.event;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;

/**
 * Generic over any Mob because setupAnim only reads the walk values passed in, never the entity
 * itself.
 */
public class HeadlessDestroyerModel<T extends Mob> extends EntityModel<T> {

	/**
	 * One field per root part. Each holds the baked ModelPart whose rotation fields setupAnim
	 * writes and whose render call aoaplusRenderRoots makes.
	 */
	private final ModelPart leftArm;
	private final ModelPart rightLeg;
	private final ModelPart leftLeg;
	private final ModelPart rightArm2;
	private final ModelPart rightArm3p4;
	private final ModelPart rightArm4p4;
	private final ModelPart rightArm5p4;
	private final ModelPart rightArm6p4;
	private final ModelPart rightArm7p4;
	private final ModelPart rightArm8p4;
	private final ModelPart body;
	private final ModelPart leftArm2;
	private final ModelPart rightArm9;
	private final ModelPart rightArm3;
	private final ModelPart rightArm4;
	private final ModelPart rightArmX;
	private final ModelPart rightArm5;
	private final ModelPart rightArm6;
	private final ModelPart rightArm7;
	private final ModelPart rightArm8;
	private final ModelPart rightArm3p2;
	private final ModelPart rightArm4p2;
	private final ModelPart rightArmp2;
	private final ModelPart rightArm5p2;
	private final ModelPart rightArm6p2;
	private final ModelPart rightArm7p2;
	private final ModelPart rightArm8p2;
	private final ModelPart rightArm3p3;
	private final ModelPart rightArm4p3;
	private final ModelPart rightArmp3;
	private final ModelPart rightArm5p3;
	private final ModelPart rightArm7p3;
	private final ModelPart rightArm8p3;
	private final ModelPart rightArm9p3;
	private final ModelPart rightArm9p4;

	/**
	 * Expects the root baked from createLayer's mesh. Every getChild string must match an
	 * addOrReplaceChild name exactly, or the lookup fails when the model is built.
	 */
	public HeadlessDestroyerModel(ModelPart root) {
		this.leftArm = root.getChild("leftArm");
		this.rightLeg = root.getChild("rightLeg");
		this.leftLeg = root.getChild("leftLeg");
		this.rightArm2 = root.getChild("rightArm2");
		this.rightArm3p4 = root.getChild("rightArm3p4");
		this.rightArm4p4 = root.getChild("rightArm4p4");
		this.rightArm5p4 = root.getChild("rightArm5p4");
		this.rightArm6p4 = root.getChild("rightArm6p4");
		this.rightArm7p4 = root.getChild("rightArm7p4");
		this.rightArm8p4 = root.getChild("rightArm8p4");
		this.body = root.getChild("body");
		this.leftArm2 = root.getChild("leftArm2");
		this.rightArm9 = root.getChild("rightArm9");
		this.rightArm3 = root.getChild("rightArm3");
		this.rightArm4 = root.getChild("rightArm4");
		this.rightArmX = root.getChild("rightArmX");
		this.rightArm5 = root.getChild("rightArm5");
		this.rightArm6 = root.getChild("rightArm6");
		this.rightArm7 = root.getChild("rightArm7");
		this.rightArm8 = root.getChild("rightArm8");
		this.rightArm3p2 = root.getChild("rightArm3p2");
		this.rightArm4p2 = root.getChild("rightArm4p2");
		this.rightArmp2 = root.getChild("rightArmp2");
		this.rightArm5p2 = root.getChild("rightArm5p2");
		this.rightArm6p2 = root.getChild("rightArm6p2");
		this.rightArm7p2 = root.getChild("rightArm7p2");
		this.rightArm8p2 = root.getChild("rightArm8p2");
		this.rightArm3p3 = root.getChild("rightArm3p3");
		this.rightArm4p3 = root.getChild("rightArm4p3");
		this.rightArmp3 = root.getChild("rightArmp3");
		this.rightArm5p3 = root.getChild("rightArm5p3");
		this.rightArm7p3 = root.getChild("rightArm7p3");
		this.rightArm8p3 = root.getChild("rightArm8p3");
		this.rightArm9p3 = root.getChild("rightArm9p3");
		this.rightArm9p4 = root.getChild("rightArm9p4");
	}

	/**
	 * Each part is one box. Its position is given relative to its pivot, and its pivot relative to
	 * the entity origin, with y growing downward. Every part is added to the root rather than to
	 * another part, so no part inherits another's rotation. The 64 by 64 passed to
	 * LayerDefinition.create is the texture size that the texOffs coordinates index into.
	 */
	public static LayerDefinition createLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Box from (-2,-5,-4) with size 7x7x8 around pivot (11,-2,0) covers x 9 to 16 and y -7 to
		// 0. That is the upper right-side block, mirrored by rightArm2 at pivot x -11.
		partdefinition.addOrReplaceChild("leftArm", CubeListBuilder.create().texOffs(17, 37)
				.mirror(false).addBox(-2.0F, -5.0F, -4.0F, 7.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(11.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// Legs hang from pivot y 12 with a 12-tall box starting at 0, so they span y 12 to 24, the
		// model's floor line. The two legs differ only in pivot x (-6 versus 6).
		partdefinition.addOrReplaceChild("rightLeg", CubeListBuilder.create()
				.texOffs(0, 2)
				.mirror(false)
				.addBox(-3.0F, 0.0F, -3.0F, 6.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-6.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leftLeg", CubeListBuilder.create()
				.texOffs(0, 2)
				.mirror(false)
				.addBox(-3.0F, 0.0F, -3.0F, 6.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(6.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// Same 7x7x8 size as leftArm, but the box starts at x -5 instead of -2 so that it sits
		// outward from a pivot at x -11.
		partdefinition.addOrReplaceChild("rightArm2", CubeListBuilder.create()
				.texOffs(17, 37)
				.mirror(false)
				.addBox(-5.0F, -5.0F, -4.0F, 7.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-11.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// The p4 group shares pivot (-16,11,-2) and a z rotation of -1.570796, a quarter turn.
		// Their boxes' long y offsets therefore run sideways along x once posed. setupAnim never
		// sets these parts, so this pose is fixed.
		partdefinition.addOrReplaceChild("rightArm3p4", CubeListBuilder.create().texOffs(13, 16)
				.mirror(false).addBox(4.0F, 15.0F, -14.0F, 2.0F, 2.0F, 18.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-16.0F, 11.0F, -2.0F, 0.0F, 0.0F, -1.570796F));

		partdefinition.addOrReplaceChild("rightArm4p4", CubeListBuilder.create().texOffs(-1, 21)
				.mirror(false).addBox(4.5F, 21.0F, -16.0F, 1.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-16.0F, 11.0F, -2.0F, 0.0F, 0.0F, -1.570796F));

		partdefinition.addOrReplaceChild("rightArm5p4", CubeListBuilder.create().texOffs(-1, 21)
				.mirror(false).addBox(4.5F, 17.0F, -14.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-16.0F, 11.0F, -2.0F, 0.0F, 0.0F, -1.570796F));

		partdefinition.addOrReplaceChild("rightArm6p4", CubeListBuilder.create().texOffs(-1, 21)
				.mirror(false).addBox(4.5F, 13.0F, -14.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-16.0F, 11.0F, -2.0F, 0.0F, 0.0F, -1.570796F));

		partdefinition.addOrReplaceChild("rightArm7p4", CubeListBuilder.create().texOffs(-1, 21)
				.mirror(false).addBox(4.5F, 11.0F, -15.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-16.0F, 11.0F, -2.0F, 0.0F, 0.0F, -1.570796F));

		partdefinition.addOrReplaceChild("rightArm8p4", CubeListBuilder.create().texOffs(0, 21)
				.mirror(false).addBox(4.5F, 9.0F, -16.0F, 1.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-16.0F, 11.0F, -2.0F, 0.0F, 0.0F, -1.570796F));

		// Body box is 18 wide and 18 tall from pivot y -6, spanning x -9 to 9 and y -6 to 12. This
		// places the top of the legs at the body's bottom edge.
		partdefinition.addOrReplaceChild("body", CubeListBuilder.create()
				.texOffs(14, 37)
				.mirror(false)
				.addBox(-9.0F, 0.0F, -4.0F, 18.0F, 18.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -6.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// A 21-tall box from the same pivot as leftArm. Both get the same xRot in setupAnim, so
		// they turn together as one rigid piece even though they are separate root parts.
		partdefinition.addOrReplaceChild("leftArm2", CubeListBuilder.create()
				.texOffs(40, 4)
				.mirror(false)
				.addBox(-2.0F, -2.0F, -3.0F, 6.0F, 21.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(11.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("rightArm9", CubeListBuilder.create()
				.texOffs(40, 4)
				.mirror(false)
				.addBox(-4.0F, -2.0F, -3.0F, 6.0F, 21.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-11.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// rightArm3 through rightArm8, rightArmX and rightArm9 all use pivot (-11,-2,0), the same
		// as rightArm2. Because setupAnim gives them one shared xRot, they swing as a single
		// assembly. Each box's y offset (9 to 21) places it lower along that swinging piece.
		partdefinition.addOrReplaceChild("rightArm3", CubeListBuilder.create()
				.texOffs(10, 14)
				.mirror(false)
				.addBox(-2.0F, 15.0F, -14.0F, 2.0F, 2.0F, 20.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-11.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("rightArm4", CubeListBuilder.create()
				.texOffs(0, 21)
				.mirror(false)
				.addBox(-1.5F, 21.0F, -16.0F, 1.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-11.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("rightArmX", CubeListBuilder.create()
				.texOffs(0, 21)
				.mirror(false)
				.addBox(-1.5F, 19.0F, -15.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-11.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("rightArm5", CubeListBuilder.create()
				.texOffs(0, 21)
				.mirror(false)
				.addBox(-1.5F, 17.0F, -14.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-11.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("rightArm6", CubeListBuilder.create()
				.texOffs(0, 21)
				.mirror(false)
				.addBox(-1.5F, 13.0F, -14.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-11.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("rightArm7", CubeListBuilder.create()
				.texOffs(0, 21)
				.mirror(false)
				.addBox(-1.5F, 11.0F, -15.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-11.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("rightArm8", CubeListBuilder.create()
				.texOffs(0, 21)
				.mirror(false)
				.addBox(-1.5F, 9.0F, -16.0F, 1.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-11.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// The p2 group pivots at (7,-2,0), not at leftArm's (11,-2,0). Its boxes start 4 to 4.5
		// units further out, so they line up with the arm at rest. They still rotate about x 7,
		// though, and this makes them drift slightly relative to leftArm while it swings.
		partdefinition.addOrReplaceChild("rightArm3p2", CubeListBuilder.create().texOffs(10, 14)
				.mirror(false).addBox(4.0F, 15.0F, -14.0F, 2.0F, 2.0F, 20.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(7.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("rightArm4p2", CubeListBuilder.create().texOffs(0, 21)
				.mirror(false).addBox(4.5F, 21.0F, -16.0F, 1.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(7.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("rightArmp2", CubeListBuilder.create().texOffs(0, 21)
				.mirror(false).addBox(4.5F, 19.0F, -15.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(7.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("rightArm5p2", CubeListBuilder.create().texOffs(0, 21)
				.mirror(false).addBox(4.5F, 17.0F, -14.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(7.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("rightArm6p2", CubeListBuilder.create().texOffs(0, 21)
				.mirror(false).addBox(4.5F, 13.0F, -14.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(7.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("rightArm7p2", CubeListBuilder.create().texOffs(0, 21)
				.mirror(false).addBox(4.5F, 11.0F, -15.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(7.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("rightArm8p2", CubeListBuilder.create().texOffs(0, 21)
				.mirror(false).addBox(4.5F, 9.0F, -16.0F, 1.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(7.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// The p3 group repeats the p4 shapes with the same quarter turn about z, but at pivot y 5
		// instead of 11, giving a second fixed row six units higher.
		partdefinition.addOrReplaceChild("rightArm3p3", CubeListBuilder.create().texOffs(12, 16)
				.mirror(false).addBox(4.0F, 15.0F, -14.0F, 2.0F, 2.0F, 18.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-16.0F, 5.0F, -2.0F, 0.0F, 0.0F, -1.570796F));

		partdefinition.addOrReplaceChild("rightArm4p3", CubeListBuilder.create().texOffs(-1, 21)
				.mirror(false).addBox(4.5F, 21.0F, -16.0F, 1.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-16.0F, 5.0F, -2.0F, 0.0F, 0.0F, -1.570796F));

		partdefinition.addOrReplaceChild("rightArmp3", CubeListBuilder.create().texOffs(-1, 21)
				.mirror(false).addBox(4.5F, 19.0F, -15.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-16.0F, 5.0F, -2.0F, 0.0F, 0.0F, -1.570796F));

		partdefinition.addOrReplaceChild("rightArm5p3", CubeListBuilder.create().texOffs(-1, 21)
				.mirror(false).addBox(4.5F, 17.0F, -14.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-16.0F, 5.0F, -2.0F, 0.0F, 0.0F, -1.570796F));

		partdefinition.addOrReplaceChild("rightArm7p3", CubeListBuilder.create().texOffs(-1, 21)
				.mirror(false).addBox(4.5F, 11.0F, -15.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-16.0F, 5.0F, -2.0F, 0.0F, 0.0F, -1.570796F));

		partdefinition.addOrReplaceChild("rightArm8p3", CubeListBuilder.create().texOffs(-1, 21)
				.mirror(false).addBox(4.5F, 9.0F, -16.0F, 1.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-16.0F, 5.0F, -2.0F, 0.0F, 0.0F, -1.570796F));

		// Unlike the rest of its group, rightArm9p3 pivots at (-8,11,-2). This shifts that box
		// eight units along x and six down from the other p3 pieces.
		partdefinition.addOrReplaceChild("rightArm9p3", CubeListBuilder.create().texOffs(-1, 21)
				.mirror(false).addBox(4.5F, 11.0F, -15.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-8.0F, 11.0F, -2.0F, 0.0F, 0.0F, -1.570796F));

		// Although named with p4, this part uses the p3 pivot (-16,5,-2), so it lines up with the
		// p3 row.
		partdefinition.addOrReplaceChild("rightArm9p4", CubeListBuilder.create().texOffs(-1, 21)
				.mirror(false).addBox(4.5F, 13.0F, -14.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-16.0F, 5.0F, -2.0F, 0.0F, 0.0F, -1.570796F));

		// Changing the 64x64 size here changes how every texOffs above maps onto the texture
		// image.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * Rebuilds the swing angles from scratch every frame. All angles depend only on limbSwing and
	 * limbSwingAmount, so ageInTicks, netHeadYaw and headPitch have no effect. Each xRot is
	 * cos(limbSwing * 0.6662) scaled by limbSwingAmount. The factors 2.0 * 0.5 multiply to 1, so
	 * for arm parts the peak angle equals limbSwingAmount in radians.
	 */
	@Override
	public void setupAnim(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		// Adding PI flips the cosine's sign, so the right-side group is always the exact opposite
		// of the left-side group. Example: limbSwing 0, limbSwingAmount 1 gives cos(PI) = -1, so
		// xRot is -1 here and +1 on leftArm.
		this.rightArm2.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		// zRot is forced back to 0 each frame. Every part set here already has zRot 0 in
		// createLayer, so this only keeps the pose from drifting if something else wrote it.
		this.rightArm2.zRot = 0.0F;

		this.rightArm3.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		this.rightArm3.zRot = 0.0F;

		this.rightArm4.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		this.rightArm4.zRot = 0.0F;

		this.rightArm5.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		this.rightArm5.zRot = 0.0F;

		this.rightArm6.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		this.rightArm6.zRot = 0.0F;

		this.rightArm7.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		this.rightArm7.zRot = 0.0F;

		this.rightArm8.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		this.rightArm8.zRot = 0.0F;

		this.rightArm9.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		this.rightArm9.zRot = 0.0F;

		this.rightArmX.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		this.rightArmX.zRot = 0.0F;

		// The left-side arm group uses the unshifted cosine, so it runs in phase with rightLeg and
		// opposite to leftLeg.
		this.leftArm.xRot = Mth.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		this.leftArm.zRot = 0.0F;

		this.leftArm2.xRot = Mth.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		this.leftArm2.zRot = 0.0F;

		// The p2 parts are animated with the left arm, which keeps those boxes swinging with
		// leftArm and leftArm2 rather than staying still.
		this.rightArmp2.xRot = Mth.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		this.rightArmp2.zRot = 0.0F;

		this.rightArm3p2.xRot = Mth.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		this.rightArm3p2.zRot = 0.0F;

		this.rightArm4p2.xRot = Mth.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		this.rightArm4p2.zRot = 0.0F;

		this.rightArm5p2.xRot = Mth.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		this.rightArm5p2.zRot = 0.0F;

		this.rightArm6p2.xRot = Mth.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		this.rightArm6p2.zRot = 0.0F;

		this.rightArm7p2.xRot = Mth.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		this.rightArm7p2.zRot = 0.0F;

		this.rightArm8p2.xRot = Mth.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		this.rightArm8p2.zRot = 0.0F;

		// Legs swing harder than the arms, with a factor of 1.4 instead of 1. With limbSwing 0 and
		// limbSwingAmount 0.5, rightLeg gets cos(0) * 1.4 * 0.5 = 0.7 radians.
		this.rightLeg.xRot = Mth.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.rightLeg.yRot = 0.0F;

		// The left leg has the PI shift that the left arms lack. Its zRot and yRot are not reset
		// here, so they keep whatever they last held, starting from the zeros in createLayer.
		this.leftLeg.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;

	}

	/**
	 * Delegates straight to aoaplusRenderRoots with unchanged arguments. The angles drawn are the
	 * ones set by the most recent setupAnim call.
	 */
	@Override
	public void renderToBuffer(
			PoseStack poseStack,
			VertexConsumer vertexConsumer,
			int packedLight,
			int packedOverlay,
			int color
	) {
		aoaplusRenderRoots(
				poseStack,
				vertexConsumer,
				packedLight,
				packedOverlay,
				color
		);
	}

	private void setRotation(ModelPart model, float x, float y, float z) {
		model.xRot = x;
		model.yRot = y;
		model.zRot = z;
	}

	/**
	 * Draws all 35 root parts with the same pose stack, so each one is placed only by its own
	 * pivot and rotation. A part added in createLayer and the constructor but not listed here is
	 * never drawn.
	 */
	private void aoaplusRenderRoots(
			PoseStack poseStack,
			VertexConsumer vertexConsumer,
			int packedLight,
			int packedOverlay,
			int color
	) {
		// The order only decides which boxes are written to the buffer first. Because parts are
		// independent, reordering these calls does not change where anything is placed.
		leftArm.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightLeg.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		leftLeg.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm2.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm3p4.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm4p4.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm5p4.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm6p4.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm7p4.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm8p4.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		body.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		leftArm2.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm9.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm3.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm4.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArmX.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm5.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm6.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm7.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm8.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm3p2.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm4p2.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArmp2.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm5p2.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm6p2.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm7p2.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm8p2.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm3p3.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm4p3.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArmp3.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm5p3.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm7p3.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm8p3.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rightArm9p3.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		// This last call completes the list. Each field assigned in the constructor appears
		// exactly once in these render calls.
		rightArm9p4.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
