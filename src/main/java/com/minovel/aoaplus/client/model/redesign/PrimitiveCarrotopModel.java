/*
 * Builds and animates a jointed model made of a base block with six stacked body segments, a brow,
 * eight hair strands, two arms with three fingers each, three leaf planes and two legs with three
 * joints each. createLayer defines the part tree and rest poses on a 128 by 64 texture, and the
 * constructor caches each part by name from that tree. Each frame, setupAnim assigns every cached
 * part's offsets and rotations from limb swing, age and attackTime. The motion comes from kf, an
 * eased keyframe lookup fed either a looping walk phase from frac or the attack progress, plus
 * small sine waves on age. renderToBuffer then draws the tree from its root, so each part inherits
 * its parents' transforms.
 */
package com.minovel.aoaplus.client.model.redesign;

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
import net.minecraft.world.entity.Mob;

/**
 * Every ModelPart field is filled once in the constructor and fully reassigned in setupAnim, so
 * each part's rest pose appears in two places: createLayer and the constants in setupAnim.
 */
public class PrimitiveCarrotopModel<T extends Mob> extends EntityModel<T> {
	/**
	 * Top of the part tree; it holds no cubes of its own, and renderToBuffer reaches every other
	 * part through its children.
	 */
	private final ModelPart root;
	private final ModelPart body;
	private final ModelPart body1;
	private final ModelPart body2;
	private final ModelPart body3;
	private final ModelPart body4;
	private final ModelPart body5;
	private final ModelPart body6;
	private final ModelPart brow;
	private final ModelPart browN1;
	private final ModelPart brow1;
	private final ModelPart hair0;
	private final ModelPart hair1;
	private final ModelPart hair2;
	private final ModelPart hair3;
	private final ModelPart hair4;
	private final ModelPart hair5;
	private final ModelPart hair6;
	private final ModelPart hair7;
	private final ModelPart armN1;
	private final ModelPart armN1b;
	private final ModelPart armN1f0;
	private final ModelPart armN1f1;
	private final ModelPart armN1f2;
	private final ModelPart arm1;
	private final ModelPart arm1b;
	private final ModelPart arm1f0;
	private final ModelPart arm1f1;
	private final ModelPart arm1f2;
	private final ModelPart leaves;
	private final ModelPart leaf0;
	private final ModelPart leaf1;
	private final ModelPart leaf2;
	private final ModelPart legR;
	private final ModelPart legR2;
	private final ModelPart legR3;
	private final ModelPart legL;
	private final ModelPart legL2;
	private final ModelPart legL3;
	private static final double PI = Math.PI;
	/**
	 * Looks each part up by the same name, and under the same parent, used in createLayer, so the
	 * root passed in must come from that layer definition; a renamed or re-parented part makes
	 * getChild fail here rather than at render time.
	 */
	public PrimitiveCarrotopModel(ModelPart root) {
		this.root = root;
		this.body = root.getChild("body");
		this.body1 = body.getChild("body1");
		this.body2 = body1.getChild("body2");
		this.body3 = body2.getChild("body3");
		this.body4 = body3.getChild("body4");
		this.body5 = body4.getChild("body5");
		this.body6 = body5.getChild("body6");
		// The brow and both arms hang from body1, so they follow the lowest segment's motion and
		// not the bend of the segments stacked above it.
		this.brow = body1.getChild("brow");
		this.browN1 = brow.getChild("browN1");
		this.brow1 = brow.getChild("brow1");
		// Hair is spread up the stack, two strands each on body1 to body3 and one each on body4
		// and body5, so the higher strands inherit the bend of more segments.
		this.hair0 = body1.getChild("hair0");
		this.hair1 = body1.getChild("hair1");
		this.hair2 = body2.getChild("hair2");
		this.hair3 = body2.getChild("hair3");
		this.hair4 = body3.getChild("hair4");
		this.hair5 = body3.getChild("hair5");
		this.hair6 = body4.getChild("hair6");
		this.hair7 = body5.getChild("hair7");
		this.armN1 = body1.getChild("armN1");
		this.armN1b = armN1.getChild("armN1b");
		this.armN1f0 = armN1b.getChild("armN1f0");
		this.armN1f1 = armN1b.getChild("armN1f1");
		this.armN1f2 = armN1b.getChild("armN1f2");
		this.arm1 = body1.getChild("arm1");
		this.arm1b = arm1.getChild("arm1b");
		this.arm1f0 = arm1b.getChild("arm1f0");
		this.arm1f1 = arm1b.getChild("arm1f1");
		this.arm1f2 = arm1b.getChild("arm1f2");
		// Leaves and both legs hang directly from body, so the spine segments' rotations never
		// reach them.
		this.leaves = body.getChild("leaves");
		this.leaf0 = leaves.getChild("leaf0");
		this.leaf1 = leaves.getChild("leaf1");
		this.leaf2 = leaves.getChild("leaf2");
		this.legR = body.getChild("legR");
		this.legR2 = legR.getChild("legR2");
		this.legR3 = legR2.getChild("legR3");
		this.legL = body.getChild("legL");
		this.legL2 = legL.getChild("legL2");
		this.legL3 = legL2.getChild("legL3");
	}
	/**
	 * Each addOrReplaceChild places a child relative to its parent's pivot and rotation. Because
	 * setupAnim overwrites every offset and rotation each frame, a rest value changed here must
	 * also be changed in setupAnim, or it is lost on the first frame.
	 */
	public static LayerDefinition createLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition rootDef = mesh.getRoot();
		// The -0.25 y deformation takes 0.25 off the top and the bottom of the 3-unit box, so it
		// is drawn 2.5 units tall.
		PartDefinition bodyDef = rootDef.addOrReplaceChild("body", CubeListBuilder.create().texOffs(96, 0).addBox(-3.5F, -1.75F, -3.0F, 7.0F, 3.0F, 6.0F, new CubeDeformation(0.0F, -0.25F, 0.0F)), PartPose.offsetAndRotation(0.0F, 9.0F, 0.0F, 0.0F, 0.0F, 0.0F));
		PartDefinition body1Def = bodyDef.addOrReplaceChild("body1", CubeListBuilder.create().texOffs(0, 0).addBox(-4.5F, -5.0F, -4.5F, 9.0F, 5.0F, 9.0F), PartPose.offsetAndRotation(0.0F, -1.0F, 0.0F, 0.0F, 0.0F, 0.0F));
		// Each segment above body1 sits on the previous box's top (y -5, -5, -4.5, -4, -3.5) and
		// tilts 0.0524 rad about x, so the five tilts add up to about 0.262 rad at body6.
		PartDefinition body2Def = body1Def.addOrReplaceChild("body2", CubeListBuilder.create().texOffs(36, 0).addBox(-4.0F, -5.0F, -4.0F, 8.0F, 5.0F, 8.0F, new CubeDeformation(-0.2F, 0.0F, -0.2F)), PartPose.offsetAndRotation(0.0F, -5.0F, 0.0F, 0.0524F, 0.0F, 0.0F));
		PartDefinition body3Def = body2Def.addOrReplaceChild("body3", CubeListBuilder.create().texOffs(68, 0).addBox(-3.5F, -4.75F, -3.5F, 7.0F, 5.0F, 7.0F, new CubeDeformation(-0.4F, -0.25F, -0.4F)), PartPose.offsetAndRotation(0.0F, -5.0F, 0.0F, 0.0524F, 0.0F, 0.0F));
		PartDefinition body4Def = body3Def.addOrReplaceChild("body4", CubeListBuilder.create().texOffs(0, 14).addBox(-2.5F, -4.0F, -2.5F, 5.0F, 4.0F, 5.0F, new CubeDeformation(-0.1F, 0.0F, -0.1F)), PartPose.offsetAndRotation(0.0F, -4.5F, 0.0F, 0.0524F, 0.0F, 0.0F));
		PartDefinition body5Def = body4Def.addOrReplaceChild("body5", CubeListBuilder.create().texOffs(98, 14).addBox(-2.0F, -3.75F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(-0.3F, -0.25F, -0.3F)), PartPose.offsetAndRotation(0.0F, -4.0F, 0.0F, 0.0524F, 0.0F, 0.0F));
		body5Def.addOrReplaceChild("body6", CubeListBuilder.create().texOffs(108, 23).addBox(-1.0F, -2.75F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F, -0.25F, 0.0F)), PartPose.offsetAndRotation(0.0F, -3.5F, 0.0F, 0.0524F, 0.0F, 0.0F));
		// A cube-less pivot at the top front of body1, where z -4.5 matches that box's front face,
		// so the attack curve can tip both brow bars with one rotation.
		PartDefinition browDef = body1Def.addOrReplaceChild("brow", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, -4.8F, -4.5F, 0.0F, 0.0F, 0.0F));
		// The two bars mirror each other: x -2 and 2, with zRot 0.3142 and -0.3142.
		browDef.addOrReplaceChild("browN1", CubeListBuilder.create().texOffs(68, 31).addBox(-2.0F, -0.5F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F, 0.0F, 0.0F)), PartPose.offsetAndRotation(-2.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.3142F));
		browDef.addOrReplaceChild("brow1", CubeListBuilder.create().texOffs(78, 31).addBox(-2.0F, -0.5F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F, 0.0F, 0.0F)), PartPose.offsetAndRotation(2.0F, 0.0F, -0.1F, 0.0F, 0.0F, -0.3142F));
		// Each strand is a 1 by 3 by 1 box running from y -3 to 0 above its pivot, thinned by 0.15
		// per side to 0.7 wide. Its zRot sign follows its side: positive for strands at positive
		// x, negative for strands at negative x.
		body1Def.addOrReplaceChild("hair0", CubeListBuilder.create().texOffs(12, 31).addBox(-0.5F, -3.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.15F, 0.0F, -0.15F)), PartPose.offsetAndRotation(4.2F, -3.5F, -1.2F, -0.2094F, 0.0F, 0.5236F));
		body1Def.addOrReplaceChild("hair1", CubeListBuilder.create().texOffs(16, 31).addBox(-0.5F, -3.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.15F, 0.0F, -0.15F)), PartPose.offsetAndRotation(-4.2F, -1.5F, 0.0F, -0.0873F, 0.0F, -0.6981F));
		body2Def.addOrReplaceChild("hair2", CubeListBuilder.create().texOffs(20, 31).addBox(-0.5F, -3.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.15F, 0.0F, -0.15F)), PartPose.offsetAndRotation(3.5F, -3.5F, 1.2F, 0.0349F, 0.0F, 0.8727F));
		body2Def.addOrReplaceChild("hair3", CubeListBuilder.create().texOffs(24, 31).addBox(-0.5F, -3.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.15F, 0.0F, -0.15F)), PartPose.offsetAndRotation(-3.5F, -2.0F, -1.2F, 0.1571F, 0.0F, -0.5236F));
		body3Def.addOrReplaceChild("hair4", CubeListBuilder.create().texOffs(28, 31).addBox(-0.5F, -3.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.15F, 0.0F, -0.15F)), PartPose.offsetAndRotation(2.8F, -3.0F, 0.0F, -0.1571F, 0.0F, 0.6981F));
		body3Def.addOrReplaceChild("hair5", CubeListBuilder.create().texOffs(32, 31).addBox(-0.5F, -3.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.15F, 0.0F, -0.15F)), PartPose.offsetAndRotation(-2.8F, -2.0F, 1.2F, -0.0349F, 0.0F, -0.9599F));
		body4Def.addOrReplaceChild("hair6", CubeListBuilder.create().texOffs(36, 31).addBox(-0.5F, -3.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.15F, 0.0F, -0.15F)), PartPose.offsetAndRotation(2.2F, -3.0F, -1.2F, 0.0873F, 0.0F, 0.6109F));
		body5Def.addOrReplaceChild("hair7", CubeListBuilder.create().texOffs(40, 31).addBox(-0.5F, -3.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.15F, 0.0F, -0.15F)), PartPose.offsetAndRotation(-1.6F, -2.5F, 0.0F, 0.2094F, 0.0F, -0.7854F));
		// Arm pivots sit at x ±4.9, just outside body1's 4.5 half-width and 1 unit below its top
		// at y -5. The upper arm box runs from y -0.5 to 5.5, and the forearm attaches at y 5.
		PartDefinition armN1Def = body1Def.addOrReplaceChild("armN1", CubeListBuilder.create().texOffs(20, 14).addBox(-1.5F, -0.5F, -1.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(-0.25F, 0.0F, -0.25F)), PartPose.offsetAndRotation(-4.9F, -4.0F, 0.0F, 0.1745F, 0.0F, -0.3491F));
		PartDefinition armN1bDef = armN1Def.addOrReplaceChild("armN1b", CubeListBuilder.create().texOffs(60, 23).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F), PartPose.offsetAndRotation(0.0F, 5.0F, 0.0F, -0.4189F, 0.0F, 0.1396F));
		// All three fingers share one pivot at the forearm tip (y 4.8) and are fanned by opposite
		// x and z turns: -0.4363/0.2094, 0/0 and 0.4363/-0.2094. The other hand mirrors the z
		// signs.
		armN1bDef.addOrReplaceChild("armN1f0", CubeListBuilder.create().texOffs(44, 31).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.15F, 0.0F, -0.15F)), PartPose.offsetAndRotation(0.0F, 4.8F, 0.0F, -0.4363F, 0.0F, 0.2094F));
		armN1bDef.addOrReplaceChild("armN1f1", CubeListBuilder.create().texOffs(48, 31).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.15F, 0.0F, -0.15F)), PartPose.offsetAndRotation(0.0F, 4.8F, 0.0F, 0.0F, 0.0F, 0.0F));
		armN1bDef.addOrReplaceChild("armN1f2", CubeListBuilder.create().texOffs(52, 31).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.15F, 0.0F, -0.15F)), PartPose.offsetAndRotation(0.0F, 4.8F, 0.0F, 0.4363F, 0.0F, -0.2094F));
		PartDefinition arm1Def = body1Def.addOrReplaceChild("arm1", CubeListBuilder.create().texOffs(32, 14).addBox(-1.5F, -0.5F, -1.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(-0.25F, 0.0F, -0.25F)), PartPose.offsetAndRotation(4.9F, -4.0F, 0.0F, 0.1745F, 0.0F, 0.3491F));
		PartDefinition arm1bDef = arm1Def.addOrReplaceChild("arm1b", CubeListBuilder.create().texOffs(68, 23).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F), PartPose.offsetAndRotation(0.0F, 5.0F, 0.0F, -0.4189F, 0.0F, -0.1396F));
		arm1bDef.addOrReplaceChild("arm1f0", CubeListBuilder.create().texOffs(56, 31).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.15F, 0.0F, -0.15F)), PartPose.offsetAndRotation(0.0F, 4.8F, 0.0F, -0.4363F, 0.0F, -0.2094F));
		arm1bDef.addOrReplaceChild("arm1f1", CubeListBuilder.create().texOffs(60, 31).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.15F, 0.0F, -0.15F)), PartPose.offsetAndRotation(0.0F, 4.8F, 0.0F, 0.0F, 0.0F, 0.0F));
		arm1bDef.addOrReplaceChild("arm1f2", CubeListBuilder.create().texOffs(64, 31).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.15F, 0.0F, -0.15F)), PartPose.offsetAndRotation(0.0F, 4.8F, 0.0F, 0.4363F, 0.0F, 0.2094F));
		// A cube-less pivot group, so setupAnim can sway all three leaves with a single rotation.
		PartDefinition leavesDef = bodyDef.addOrReplaceChild("leaves", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.5F, 0.0F, 0.0F, 0.0F, 0.0F));
		// The 1-unit depth shrinks by 0.495 per side, so z goes from -0.495..0.505 to 0..0.01,
		// leaving a near-flat 8 by 8 plane. The three leaves are turned 0, 1.0472 and 2.0944 rad
		// about y, 60 degrees apart, and tipped alternately -0.3142, +0.3142 and -0.3142 about x.
		leavesDef.addOrReplaceChild("leaf0", CubeListBuilder.create().texOffs(44, 14).addBox(-4.0F, 0.0F, -0.495F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.0F, 0.0F, -0.495F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.3142F, 0.0F, 0.0F));
		leavesDef.addOrReplaceChild("leaf1", CubeListBuilder.create().texOffs(62, 14).addBox(-4.0F, 0.0F, -0.495F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.0F, 0.0F, -0.495F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.3142F, 1.0472F, 0.0F));
		leavesDef.addOrReplaceChild("leaf2", CubeListBuilder.create().texOffs(80, 14).addBox(-4.0F, 0.0F, -0.495F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.0F, 0.0F, -0.495F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.3142F, 2.0944F, 0.0F));
		// Each leg root holds two boxes: a hip block and a thigh running from y 1 to 7. The knee
		// attaches at y 7, the thigh's end. The rest pitches of hip, knee and foot (-0.2443,
		// 0.4887, -0.2443) sum to 0.0001, so at rest the foot sits almost level with body.
		PartDefinition legRDef = bodyDef.addOrReplaceChild("legR", CubeListBuilder.create().texOffs(76, 23).addBox(-2.0F, -1.25F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(-0.4F, -0.25F, -0.4F)).texOffs(114, 14).addBox(-1.0F, 1.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(-0.1F, 0.0F, -0.1F)), PartPose.offsetAndRotation(-2.6F, 0.5F, 0.0F, -0.2443F, 0.0F, -0.0698F));
		PartDefinition legR2Def = legRDef.addOrReplaceChild("legR2", CubeListBuilder.create().texOffs(0, 23).addBox(-1.0F, -0.75F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)).texOffs(116, 23).addBox(-1.5F, -1.3F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.3F, -0.4F, -0.3F)), PartPose.offsetAndRotation(0.0F, 7.0F, 0.0F, 0.4887F, 0.0F, 0.0698F));
		legR2Def.addOrReplaceChild("legR3", CubeListBuilder.create().texOffs(8, 23).addBox(-2.0F, -0.375F, -2.9F, 4.0F, 3.0F, 5.0F, new CubeDeformation(-0.25F, -0.125F, -0.3F)), PartPose.offsetAndRotation(0.0F, 5.0F, 0.0F, -0.2443F, 0.0F, 0.0F));
		PartDefinition legLDef = bodyDef.addOrReplaceChild("legL", CubeListBuilder.create().texOffs(92, 23).addBox(-2.0F, -1.25F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(-0.4F, -0.25F, -0.4F)).texOffs(26, 23).addBox(-1.0F, 1.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(-0.1F, 0.0F, -0.1F)), PartPose.offsetAndRotation(2.6F, 0.5F, 0.0F, -0.2443F, 0.0F, 0.0698F));
		PartDefinition legL2Def = legLDef.addOrReplaceChild("legL2", CubeListBuilder.create().texOffs(34, 23).addBox(-1.0F, -0.75F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)).texOffs(0, 31).addBox(-1.5F, -1.3F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.3F, -0.4F, -0.3F)), PartPose.offsetAndRotation(0.0F, 7.0F, 0.0F, 0.4887F, 0.0F, -0.0698F));
		legL2Def.addOrReplaceChild("legL3", CubeListBuilder.create().texOffs(42, 23).addBox(-2.0F, -0.375F, -2.9F, 4.0F, 3.0F, 5.0F, new CubeDeformation(-0.25F, -0.125F, -0.3F)), PartPose.offsetAndRotation(0.0F, 5.0F, 0.0F, -0.2443F, 0.0F, 0.0F));
		// Texture size is 128 by 64, and every texOffs above is laid out inside that atlas.
		return LayerDefinition.create(mesh, 128, 64);
	}
	/**
	 * Called before each render. Every part gets all six pose fields assigned outright, so nothing
	 * accumulates between frames. Each animated value is its createLayer rest value plus walk,
	 * idle and attack terms.
	 */
	@Override
	public void setupAnim(T e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// ls feeds two walk loops. frac(0.212*ls) repeats every 1/0.212 ≈ 4.72 units of limb
		// swing, and frac(0.106*ls) repeats every ≈ 9.43 units, so the fast loop runs twice per
		// leg stride. Every walk term is multiplied by la, so all walk motion vanishes when
		// limbSwingAmount is 0.
		double ls = limbSwing;
		double la = limbSwingAmount;
		double t = ageInTicks;
		double hd = Math.toRadians(netHeadYaw);
		double hp = Math.toRadians(headPitch);
		// attackTime comes from EntityModel. Every attack curve below has value 0 at times 0 and
		// 1, so with attackTime 0 only the rest pose, walk and idle terms remain.
		double atk = attackTime;
		this.body.x = 0.0F;
		// The bob keys are 0.75, 0.4 and 0.75 at phases 0, 0.5 and 1. At full la and phase 0.25, u
		// = smooth(0.5) = 0.5 gives 0.75 - 0.35·0.5 = 0.575, so y = 9.575. The attack adds 0.4 at
		// 0.32 and -0.3 at 0.5.
		this.body.y = (float) (9.0 + (kf(frac(0.212 * ls), 0.0, 0.75, 0.5, 0.4, 1.0, 0.75) * la + kf(atk, 0.0, 0.0, 0.32, 0.4, 0.5, -0.3, 0.62, 0.0, 1.0, 0.0)));
		// During an attack the base slides to z +1 at 0.32, then to -1.5 at 0.5 (the brow side,
		// which sits at negative z), eases to -0.5 at 0.62 and returns to 0 at 1.
		this.body.z = (float) (0.0 + kf(atk, 0.0, 0.0, 0.32, 1.0, 0.5, -1.5, 0.62, -0.5, 1.0, 0.0));
		this.body.xRot = 0.0F;
		// Yaw and roll use the slow loop. Their first and last keys are equal (-0.1047 and
		// -0.0873), so the pose is continuous when frac wraps from just under 1 back to 0.
		this.body.yRot = (float) (0.0 + kf(frac(0.106 * ls + 0.0), 0.0, -0.1047, 0.25, 0.0, 0.5, 0.1047, 0.75, 0.0, 1.0, -0.1047) * la);
		this.body.zRot = (float) (0.0 + kf(frac(0.106 * ls + 0.0), 0.0, -0.0873, 0.25, 0.0, 0.5, 0.0873, 0.75, 0.0, 1.0, -0.0873) * la);

		this.body1.x = 0.0F;
		this.body1.y = -1.0F;
		this.body1.z = 0.0F;
		// The spine forms a travelling wave. From body1 to body6 the pitch walk phase grows by
		// 0.05 per segment, starting at 0, and the roll phase grows by 0.05 starting at 0.1. The
		// idle sine lags 0.5 rad more per segment and gains 0.012 in amplitude. Walk and attack
		// amplitudes also grow, so the top of the stack lags most and swings furthest.
		this.body1.xRot = (float) (0.0 + (sin((0.06 * t) - 0.0) * 0.01 + kf(frac(0.212 * ls + 0.0), 0.0, 0.0349, 0.25, -0.0349, 0.5, 0.0349, 0.75, -0.0349, 1.0, 0.0349) * la + kf(atk, 0.0, 0.0, 0.32, -0.1222, 0.5, 0.1571, 0.62, -0.0524, 1.0, 0.0)));
		this.body1.yRot = 0.0F;
		this.body1.zRot = (float) (0.0 + (kf(frac(0.106 * ls + 0.1), 0.0, 0.0349, 0.25, 0.0, 0.5, -0.0349, 0.75, 0.0, 1.0, 0.0349) * la + sin((0.045 * t) - 0.0) * 0.0));

		this.body2.x = 0.0F;
		this.body2.y = -5.0F;
		this.body2.z = 0.0F;
		// 0.05235987755982989 is 3 degrees, the same 0.0524 tilt createLayer gives each upper
		// segment; without it the stack would straighten once animation starts.
		this.body2.xRot = (float) (0.05235987755982989 + (sin((0.06 * t) - 0.5) * 0.022 + kf(frac(0.212 * ls + 0.05), 0.0, 0.0524, 0.25, -0.0524, 0.5, 0.0524, 0.75, -0.0524, 1.0, 0.0524) * la + kf(atk, 0.0, 0.0, 0.32, -0.1571, 0.5, 0.2094, 0.62, -0.0524, 1.0, 0.0)));
		this.body2.yRot = 0.0F;
		this.body2.zRot = (float) (0.0 + (kf(frac(0.106 * ls + 0.15), 0.0, 0.0524, 0.25, 0.0, 0.5, -0.0524, 0.75, 0.0, 1.0, 0.0524) * la + sin((0.045 * t) - 0.6) * 0.008));

		this.body3.x = 0.0F;
		this.body3.y = -5.0F;
		this.body3.z = 0.0F;
		this.body3.xRot = (float) (0.05235987755982989 + (sin((0.06 * t) - 1.0) * 0.034 + kf(frac(0.212 * ls + 0.1), 0.0, 0.0698, 0.25, -0.0698, 0.5, 0.0698, 0.75, -0.0698, 1.0, 0.0698) * la + kf(atk, 0.0, 0.0, 0.32, -0.192, 0.5, 0.2618, 0.62, -0.0524, 1.0, 0.0)));
		this.body3.yRot = 0.0F;
		this.body3.zRot = (float) (0.0 + (kf(frac(0.106 * ls + 0.2), 0.0, 0.0698, 0.25, 0.0, 0.5, -0.0698, 0.75, 0.0, 1.0, 0.0698) * la + sin((0.045 * t) - 1.2) * 0.016));

		this.body4.x = 0.0F;
		this.body4.y = -4.5F;
		this.body4.z = 0.0F;
		this.body4.xRot = (float) (0.05235987755982989 + (sin((0.06 * t) - 1.5) * 0.046000000000000006 + kf(frac(0.212 * ls + 0.15), 0.0, 0.0873, 0.25, -0.0873, 0.5, 0.0873, 0.75, -0.0873, 1.0, 0.0873) * la + kf(atk, 0.0, 0.0, 0.32, -0.2269, 0.5, 0.3142, 0.62, -0.0524, 1.0, 0.0)));
		this.body4.yRot = 0.0F;
		this.body4.zRot = (float) (0.0 + (kf(frac(0.106 * ls + 0.25), 0.0, 0.0873, 0.25, 0.0, 0.5, -0.0873, 0.75, 0.0, 1.0, 0.0873) * la + sin((0.045 * t) - 1.7999999999999998) * 0.024));

		this.body5.x = 0.0F;
		this.body5.y = -4.0F;
		this.body5.z = 0.0F;
		this.body5.xRot = (float) (0.05235987755982989 + (sin((0.06 * t) - 2.0) * 0.058 + kf(frac(0.212 * ls + 0.2), 0.0, 0.1047, 0.25, -0.1047, 0.5, 0.1047, 0.75, -0.1047, 1.0, 0.1047) * la + kf(atk, 0.0, 0.0, 0.32, -0.2618, 0.5, 0.3665, 0.62, -0.0524, 1.0, 0.0)));
		this.body5.yRot = 0.0F;
		this.body5.zRot = (float) (0.0 + (kf(frac(0.106 * ls + 0.3), 0.0, 0.1047, 0.25, 0.0, 0.5, -0.1047, 0.75, 0.0, 1.0, 0.1047) * la + sin((0.045 * t) - 2.4) * 0.032));

		this.body6.x = 0.0F;
		this.body6.y = -3.5F;
		this.body6.z = 0.0F;
		// The spine attack keys turn each segment negative at 0.32 and positive at 0.5, each by
		// more than the segment below. Because rotations compound up the chain, the 0.5 keys of
		// body1 to body6 add 1.7279 rad of extra bend at the tip.
		this.body6.xRot = (float) (0.05235987755982989 + (sin((0.06 * t) - 2.5) * 0.06999999999999999 + kf(frac(0.212 * ls + 0.25), 0.0, 0.1222, 0.25, -0.1222, 0.5, 0.1222, 0.75, -0.1222, 1.0, 0.1222) * la + kf(atk, 0.0, 0.0, 0.32, -0.2967, 0.5, 0.4189, 0.62, -0.0524, 1.0, 0.0)));
		this.body6.yRot = 0.0F;
		this.body6.zRot = (float) (0.0 + (kf(frac(0.106 * ls + 0.35), 0.0, 0.1222, 0.25, 0.0, 0.5, -0.1222, 0.75, 0.0, 1.0, 0.1222) * la + sin((0.045 * t) - 3.0) * 0.04));

		// Of the brow parts only this group moves, tipping -0.2 rad at 0.32 and 0.3 rad at 0.5.
		// The two bars below are only reset to their createLayer pose.
		this.brow.x = 0.0F;
		this.brow.y = -4.8F;
		this.brow.z = -4.5F;
		this.brow.xRot = (float) (0.0 + (kf(atk, 0.0, 0.0, 0.32, -0.2, 0.5, 0.3, 0.62, 0.0, 1.0, 0.0)));
		this.brow.yRot = 0.0F;
		this.brow.zRot = 0.0F;

		this.browN1.x = -2.0F;
		this.browN1.y = 0.0F;
		this.browN1.z = -0.1F;
		this.browN1.xRot = 0.0F;
		this.browN1.yRot = 0.0F;
		this.browN1.zRot = 0.3142F;

		this.brow1.x = 2.0F;
		this.brow1.y = 0.0F;
		this.brow1.z = -0.1F;
		this.brow1.xRot = 0.0F;
		this.brow1.yRot = 0.0F;
		this.brow1.zRot = -0.3142F;

		this.hair0.x = 4.2F;
		this.hair0.y = -3.5F;
		this.hair0.z = -1.2F;
		this.hair0.xRot = -0.2094F;
		this.hair0.yRot = 0.0F;
		// Each strand waves ±0.06 rad on a sine of age with a period of 2π/0.15 ≈ 41.9 ticks.
		// Strand n adds n rad to that sine phase and 0.1·n to its fast-loop walk phase, so no two
		// strands move in step.
		this.hair0.zRot = (float) (0.5235987755982988 + (sin((0.15 * t) + 0.0) * 0.06 + kf(frac(0.212 * ls + 0.0), 0.0, 0.1047, 0.25, -0.1047, 0.5, 0.1047, 0.75, -0.1047, 1.0, 0.1047) * la));

		this.hair1.x = -4.2F;
		this.hair1.y = -1.5F;
		this.hair1.z = 0.0F;
		this.hair1.xRot = -0.0873F;
		this.hair1.yRot = 0.0F;
		this.hair1.zRot = (float) (-0.6981317007977318 + (sin((0.15 * t) + 1.0) * 0.06 + kf(frac(0.212 * ls + 0.1), 0.0, 0.1047, 0.25, -0.1047, 0.5, 0.1047, 0.75, -0.1047, 1.0, 0.1047) * la));

		this.hair2.x = 3.5F;
		this.hair2.y = -3.5F;
		this.hair2.z = 1.2F;
		this.hair2.xRot = 0.0349F;
		this.hair2.yRot = 0.0F;
		this.hair2.zRot = (float) (0.8726646259971648 + (sin((0.15 * t) + 2.0) * 0.06 + kf(frac(0.212 * ls + 0.2), 0.0, 0.1047, 0.25, -0.1047, 0.5, 0.1047, 0.75, -0.1047, 1.0, 0.1047) * la));

		this.hair3.x = -3.5F;
		this.hair3.y = -2.0F;
		this.hair3.z = -1.2F;
		this.hair3.xRot = 0.1571F;
		this.hair3.yRot = 0.0F;
		this.hair3.zRot = (float) (-0.5235987755982988 + (sin((0.15 * t) + 3.0) * 0.06 + kf(frac(0.212 * ls + 0.3), 0.0, 0.1047, 0.25, -0.1047, 0.5, 0.1047, 0.75, -0.1047, 1.0, 0.1047) * la));

		this.hair4.x = 2.8F;
		this.hair4.y = -3.0F;
		this.hair4.z = 0.0F;
		this.hair4.xRot = -0.1571F;
		this.hair4.yRot = 0.0F;
		this.hair4.zRot = (float) (0.6981317007977318 + (sin((0.15 * t) + 4.0) * 0.06 + kf(frac(0.212 * ls + 0.4), 0.0, 0.1047, 0.25, -0.1047, 0.5, 0.1047, 0.75, -0.1047, 1.0, 0.1047) * la));

		this.hair5.x = -2.8F;
		this.hair5.y = -2.0F;
		this.hair5.z = 1.2F;
		this.hair5.xRot = -0.0349F;
		this.hair5.yRot = 0.0F;
		this.hair5.zRot = (float) (-0.9599310885968813 + (sin((0.15 * t) + 5.0) * 0.06 + kf(frac(0.212 * ls + 0.5), 0.0, 0.1047, 0.25, -0.1047, 0.5, 0.1047, 0.75, -0.1047, 1.0, 0.1047) * la));

		this.hair6.x = 2.2F;
		this.hair6.y = -3.0F;
		this.hair6.z = -1.2F;
		this.hair6.xRot = 0.0873F;
		this.hair6.yRot = 0.0F;
		this.hair6.zRot = (float) (0.6108652381980153 + (sin((0.15 * t) + 6.0) * 0.06 + kf(frac(0.212 * ls + 0.6), 0.0, 0.1047, 0.25, -0.1047, 0.5, 0.1047, 0.75, -0.1047, 1.0, 0.1047) * la));

		this.hair7.x = -1.6F;
		this.hair7.y = -2.5F;
		this.hair7.z = 0.0F;
		this.hair7.xRot = 0.2094F;
		this.hair7.yRot = 0.0F;
		this.hair7.zRot = (float) (-0.7853981633974483 + (sin((0.15 * t) + 7.0) * 0.06 + kf(frac(0.212 * ls + 0.7), 0.0, 0.1047, 0.25, -0.1047, 0.5, 0.1047, 0.75, -0.1047, 1.0, 0.1047) * la));

		this.armN1.x = -4.9F;
		this.armN1.y = -4.0F;
		this.armN1.z = 0.0F;
		// Arm swing uses the slow loop. arm1 reads it at phase +0.5, so when this arm is at
		// -0.2443 the other is at +0.2443. The attack turns the arm +0.6981 at 0.32, swings it to
		// -1.2217 at 0.5, holds -0.3491 at 0.62 and returns to rest at 1.
		this.armN1.xRot = (float) (0.17453292519943295 + (kf(frac(0.106 * ls + 0.0), 0.0, -0.2443, 0.25, 0.0, 0.5, 0.2443, 0.75, 0.0, 1.0, -0.2443) * la + kf(atk, 0.0, 0.0, 0.32, 0.6981, 0.5, -1.2217, 0.62, -0.3491, 1.0, 0.0)));
		this.armN1.yRot = 0.0F;
		// armN1 subtracts and arm1 adds the same 0.04·sin(0.07t). With rest rolls of -0.3491 and
		// +0.3491, both arms therefore open and close together, mirrored.
		this.armN1.zRot = (float) (-0.3490658503988659 + -1.0 * sin(t * 0.07) * 0.04);

		this.armN1b.x = 0.0F;
		this.armN1b.y = 5.0F;
		this.armN1b.z = 0.0F;
		// The forearm folds -0.5236 at 0.32 and +0.1745 at 0.5, and is already back to 0 at 0.62,
		// while the upper arm still holds -0.3491 there.
		this.armN1b.xRot = (float) (-0.4188790204786391 + (kf(atk, 0.0, 0.0, 0.32, -0.5236, 0.5, 0.1745, 0.62, 0.0, 1.0, 0.0)));
		this.armN1b.yRot = 0.0F;
		this.armN1b.zRot = 0.1396F;

		this.armN1f0.x = 0.0F;
		this.armN1f0.y = 4.8F;
		this.armN1f0.z = 0.0F;
		// All three fingers on a hand get the same attack curve added to their own rest pitch, so
		// they close and open together while keeping their fan spread.
		this.armN1f0.xRot = (float) (-0.4363323129985824 + (kf(atk, 0.0, 0.0, 0.32, 0.3491, 0.5, -0.4363, 0.62, 0.0, 1.0, 0.0)));
		this.armN1f0.yRot = 0.0F;
		this.armN1f0.zRot = 0.2094F;

		this.armN1f1.x = 0.0F;
		this.armN1f1.y = 4.8F;
		this.armN1f1.z = 0.0F;
		this.armN1f1.xRot = (float) (0.0 + (kf(atk, 0.0, 0.0, 0.32, 0.3491, 0.5, -0.4363, 0.62, 0.0, 1.0, 0.0)));
		this.armN1f1.yRot = 0.0F;
		this.armN1f1.zRot = 0.0F;

		this.armN1f2.x = 0.0F;
		this.armN1f2.y = 4.8F;
		this.armN1f2.z = 0.0F;
		this.armN1f2.xRot = (float) (0.4363323129985824 + (kf(atk, 0.0, 0.0, 0.32, 0.3491, 0.5, -0.4363, 0.62, 0.0, 1.0, 0.0)));
		this.armN1f2.yRot = 0.0F;
		this.armN1f2.zRot = -0.2094F;

		this.arm1.x = 4.9F;
		this.arm1.y = -4.0F;
		this.arm1.z = 0.0F;
		this.arm1.xRot = (float) (0.17453292519943295 + (kf(frac(0.106 * ls + 0.5), 0.0, -0.2443, 0.25, 0.0, 0.5, 0.2443, 0.75, 0.0, 1.0, -0.2443) * la + kf(atk, 0.0, 0.0, 0.32, 0.6981, 0.5, -1.2217, 0.62, -0.3491, 1.0, 0.0)));
		this.arm1.yRot = 0.0F;
		this.arm1.zRot = (float) (0.3490658503988659 + 1.0 * sin(t * 0.07) * 0.04);

		this.arm1b.x = 0.0F;
		this.arm1b.y = 5.0F;
		this.arm1b.z = 0.0F;
		this.arm1b.xRot = (float) (-0.4188790204786391 + (kf(atk, 0.0, 0.0, 0.32, -0.5236, 0.5, 0.1745, 0.62, 0.0, 1.0, 0.0)));
		this.arm1b.yRot = 0.0F;
		this.arm1b.zRot = -0.1396F;

		this.arm1f0.x = 0.0F;
		this.arm1f0.y = 4.8F;
		this.arm1f0.z = 0.0F;
		this.arm1f0.xRot = (float) (-0.4363323129985824 + (kf(atk, 0.0, 0.0, 0.32, 0.3491, 0.5, -0.4363, 0.62, 0.0, 1.0, 0.0)));
		this.arm1f0.yRot = 0.0F;
		this.arm1f0.zRot = -0.2094F;

		this.arm1f1.x = 0.0F;
		this.arm1f1.y = 4.8F;
		this.arm1f1.z = 0.0F;
		this.arm1f1.xRot = (float) (0.0 + (kf(atk, 0.0, 0.0, 0.32, 0.3491, 0.5, -0.4363, 0.62, 0.0, 1.0, 0.0)));
		this.arm1f1.yRot = 0.0F;
		this.arm1f1.zRot = 0.0F;

		this.arm1f2.x = 0.0F;
		this.arm1f2.y = 4.8F;
		this.arm1f2.z = 0.0F;
		this.arm1f2.xRot = (float) (0.4363323129985824 + (kf(atk, 0.0, 0.0, 0.32, 0.3491, 0.5, -0.4363, 0.62, 0.0, 1.0, 0.0)));
		this.arm1f2.yRot = 0.0F;
		this.arm1f2.zRot = 0.2094F;

		this.leaves.x = 0.0F;
		this.leaves.y = 0.5F;
		this.leaves.z = 0.0F;
		// Leaf pitch combines the fast loop at phase 0.3 with a 0.05 rad idle sine; roll uses the
		// slow loop, also at phase 0.3. No attack term reaches the leaves.
		this.leaves.xRot = (float) (0.0 + (kf(frac(0.212 * ls + 0.3), 0.0, 0.1396, 0.25, -0.1396, 0.5, 0.1396, 0.75, -0.1396, 1.0, 0.1396) * la + sin((0.05 * t)) * 0.05));
		this.leaves.yRot = 0.0F;
		this.leaves.zRot = (float) (0.0 + (kf(frac(0.106 * ls + 0.3), 0.0, -0.1745, 0.25, 0.0, 0.5, 0.1745, 0.75, 0.0, 1.0, -0.1745) * la));

		// The three leaves keep their createLayer angles; all leaf motion comes from the leaves
		// group above.
		this.leaf0.x = 0.0F;
		this.leaf0.y = 0.0F;
		this.leaf0.z = 0.0F;
		this.leaf0.xRot = -0.3142F;
		this.leaf0.yRot = 0.0F;
		this.leaf0.zRot = 0.0F;

		this.leaf1.x = 0.0F;
		this.leaf1.y = 0.0F;
		this.leaf1.z = 0.0F;
		this.leaf1.xRot = 0.3142F;
		this.leaf1.yRot = 1.0472F;
		this.leaf1.zRot = 0.0F;

		this.leaf2.x = 0.0F;
		this.leaf2.y = 0.0F;
		this.leaf2.z = 0.0F;
		this.leaf2.xRot = -0.3142F;
		this.leaf2.yRot = 2.0944F;
		this.leaf2.zRot = 0.0F;

		this.legR.x = -2.6F;
		this.legR.y = 0.5F;
		this.legR.z = 0.0F;
		// Hip keys on the slow loop are -0.4538, -0.0698, 0.384, -0.1047 and back to -0.4538. At
		// phase 0.5 and full la the hip sits at -0.2443 + 0.384 = 0.1397 rad. legL reads the same
		// keys at phase +0.5, so the legs stay half a stride apart.
		this.legR.xRot = (float) (-0.24434609527920614 + (kf(frac(0.106 * ls + 0.0), 0.0, -0.4538, 0.25, -0.0698, 0.5, 0.384, 0.75, -0.1047, 1.0, -0.4538) * la + kf(atk, 0.0, 0.0, 0.32, 0.1745, 0.5, -0.2443, 0.62, 0.0, 1.0, 0.0)));
		this.legR.yRot = 0.0F;
		this.legR.zRot = -0.0698F;

		this.legR2.x = 0.0F;
		this.legR2.y = 7.0F;
		this.legR2.z = 0.0F;
		// The knee bends only 0.0349 and 0.2094 over the first half, then 0.9774 at phase 0.75, so
		// at full la it peaks at 0.4887 + 0.9774 = 1.4661 rad. It is back at rest by phase 1.
		this.legR2.xRot = (float) (0.4886921905584123 + (kf(frac(0.106 * ls + 0.0), 0.0, 0.0, 0.25, 0.0349, 0.5, 0.2094, 0.75, 0.9774, 1.0, 0.0) * la + kf(atk, 0.0, 0.0, 0.32, -0.2443, 0.5, 0.1745, 0.62, 0.0, 1.0, 0.0)));
		this.legR2.yRot = 0.0F;
		this.legR2.zRot = 0.0698F;

		this.legR3.x = 0.0F;
		this.legR3.y = 5.0F;
		this.legR3.z = 0.0F;
		// The foot follows the same phase as its hip and knee with its own keys: -0.1047, 0,
		// 0.4189, -0.3491, then -0.1047 again.
		this.legR3.xRot = (float) (-0.24434609527920614 + (kf(frac(0.106 * ls + 0.0), 0.0, -0.1047, 0.25, 0.0, 0.5, 0.4189, 0.75, -0.3491, 1.0, -0.1047) * la));
		this.legR3.yRot = 0.0F;
		this.legR3.zRot = 0.0F;

		this.legL.x = 2.6F;
		this.legL.y = 0.5F;
		this.legL.z = 0.0F;
		// Same keys as legR, at phase +0.5 and with the rest roll mirrored to +0.0698.
		this.legL.xRot = (float) (-0.24434609527920614 + (kf(frac(0.106 * ls + 0.5), 0.0, -0.4538, 0.25, -0.0698, 0.5, 0.384, 0.75, -0.1047, 1.0, -0.4538) * la + kf(atk, 0.0, 0.0, 0.32, 0.1745, 0.5, -0.2443, 0.62, 0.0, 1.0, 0.0)));
		this.legL.yRot = 0.0F;
		this.legL.zRot = 0.0698F;

		this.legL2.x = 0.0F;
		this.legL2.y = 7.0F;
		this.legL2.z = 0.0F;
		this.legL2.xRot = (float) (0.4886921905584123 + (kf(frac(0.106 * ls + 0.5), 0.0, 0.0, 0.25, 0.0349, 0.5, 0.2094, 0.75, 0.9774, 1.0, 0.0) * la + kf(atk, 0.0, 0.0, 0.32, -0.2443, 0.5, 0.1745, 0.62, 0.0, 1.0, 0.0)));
		this.legL2.yRot = 0.0F;
		this.legL2.zRot = -0.0698F;

		this.legL3.x = 0.0F;
		this.legL3.y = 5.0F;
		this.legL3.z = 0.0F;
		this.legL3.xRot = (float) (-0.24434609527920614 + (kf(frac(0.106 * ls + 0.5), 0.0, -0.1047, 0.25, 0.0, 0.5, 0.4189, 0.75, -0.3491, 1.0, -0.1047) * la));
		this.legL3.yRot = 0.0F;
		this.legL3.zRot = 0.0F;


	}
	/**
	 * root.render walks every child, pushing each part's offset and rotation onto the PoseStack,
	 * so a child is drawn in its parent's frame. light, overlay and color go to every part alike.
	 */
	@Override
	public void renderToBuffer(PoseStack ps, VertexConsumer vc, int light, int overlay, int color) {
		root.render(ps, vc, light, overlay, color);
	}
	
	private static double sin(double x) { return Math.sin(x); }
	private static double cos(double x) { return Math.cos(x); }
	private static double abs(double x) { return Math.abs(x); }
	private static double max(double a, double b) { return Math.max(a, b); }
	private static double min(double a, double b) { return Math.min(a, b); }
	private static double clamp(double x) { return max(0.0, min(1.0, x)); }
	/**
	 * Fractional part measured from Math.floor, so frac(2.3) = 0.3 and frac(-0.25) = 0.75;
	 * negative input still yields a loop phase between 0 and 1.
	 */
	private static double frac(double x) { return x - Math.floor(x); }
	/**
	 * Smoothstep: clamps x to [0, 1] and returns 3x² - 2x³. That is 0, 0.5 and 1 at 0, 0.5 and 1,
	 * with zero slope at both ends, so kf eases into and out of every key. Example: smooth(0.25) =
	 * 0.0625·2.5 = 0.15625.
	 */
	private static double smooth(double x) { x = clamp(x); return x * x * (3.0 - 2.0 * x); }
	/**
	 * Reads tv as (time, value) pairs with times ascending. At or before the first time it returns
	 * the first value. Otherwise it eases from the previous key toward the first key whose time is
	 * at least t. tv must hold an even number of entries, at least two, because tv[i + 1] is read
	 * for every time.
	 */
	private static double kf(double t, double... tv) {
		if (t <= tv[0]) return tv[1];
		for (int i = 2; i < tv.length; i += 2) {
			if (t <= tv[i]) {
				// The loop reaches key i only after t has passed tv[i - 2], so this divisor is
				// positive whenever it is used. Example from body.y: t = 0.41 between (0.32, 0.4)
				// and (0.5, -0.3) gives 0.09/0.18 = 0.5, u = 0.5, result 0.4 - 0.7·0.5 = 0.05.
				double u = smooth((t - tv[i - 2]) / (tv[i] - tv[i - 2]));
				return tv[i - 1] + (tv[i + 1] - tv[i - 1]) * u;
			}
		}
		// Reached when t lies past the last time, and also when t is NaN, since every comparison
		// with NaN is false. Both cases hold the final value.
		return tv[tv.length - 1];
	}
}
