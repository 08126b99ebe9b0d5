/*
 * Defines and animates a jointed four-legged model: a body pivot holding a three-segment spine, a
 * two-segment tail, a neck with tusks, ears and a jaw, and four three-segment legs. createLayer
 * builds the named part tree and texture layout, and the constructor fetches those parts by the
 * same names, so the two must agree. On every frame setupAnim rewrites the position and rotation
 * of each fetched part from the walk phase, the walk strength, the age, the head angles and
 * attackTime. It blends keyframe tables through kf, and renderToBuffer then draws the whole tree
 * from root.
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

public class SkelePigModel<T extends Mob> extends EntityModel<T> {
	/**
	 * Only root is drawn; each other part is drawn through it because ModelPart renders its
	 * children recursively.
	 */
	private final ModelPart root;
	private final ModelPart body;
	private final ModelPart spine;
	private final ModelPart spine2;
	private final ModelPart spine3;
	private final ModelPart tail;
	private final ModelPart tail2;
	private final ModelPart neck;
	private final ModelPart tuskN1;
	private final ModelPart earN1;
	private final ModelPart tusk1;
	private final ModelPart ear1;
	private final ModelPart jaw;
	private final ModelPart legFR;
	private final ModelPart legFR2;
	private final ModelPart legFR3;
	private final ModelPart legFL;
	private final ModelPart legFL2;
	private final ModelPart legFL3;
	private final ModelPart legBR;
	private final ModelPart legBR2;
	private final ModelPart legBR3;
	private final ModelPart legBL;
	private final ModelPart legBL2;
	private final ModelPart legBL3;
	private static final double PI = 3.141592653589793;

	/**
	 * The root must be baked from createLayer's definition. Front legs are fetched under spine and
	 * back legs under spine3, matching where createLayer attaches them; a renamed or moved part
	 * must change in both places or the name lookup fails.
	 */
	public SkelePigModel(ModelPart root) {
		this.root = root;
		this.body = root.getChild("body");
		this.spine = body.getChild("spine");
		this.spine2 = spine.getChild("spine2");
		this.spine3 = spine2.getChild("spine3");
		this.tail = spine3.getChild("tail");
		this.tail2 = tail.getChild("tail2");
		this.neck = body.getChild("neck");
		this.tuskN1 = neck.getChild("tuskN1");
		this.earN1 = neck.getChild("earN1");
		this.tusk1 = neck.getChild("tusk1");
		this.ear1 = neck.getChild("ear1");
		this.jaw = neck.getChild("jaw");
		this.legFR = spine.getChild("legFR");
		this.legFR2 = legFR.getChild("legFR2");
		this.legFR3 = legFR2.getChild("legFR3");
		this.legFL = spine.getChild("legFL");
		this.legFL2 = legFL.getChild("legFL2");
		this.legFL3 = legFL2.getChild("legFL3");
		this.legBR = spine3.getChild("legBR");
		this.legBR2 = legBR.getChild("legBR2");
		this.legBR3 = legBR2.getChild("legBR3");
		this.legBL = spine3.getChild("legBL");
		this.legBL2 = legBL.getChild("legBL2");
		this.legBL3 = legBL2.getChild("legBL3");
	}

	/**
	 * Each texOffs gives the UV corner of the box that follows it in the 128x32 texture. A
	 * negative CubeDeformation shrinks a box on that axis without moving its UVs. The rest offsets
	 * and angles here are written again as constants in setupAnim, which overwrites them every
	 * frame, so a rest pose change has to be made in both methods.
	 */
	public static LayerDefinition createLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// setupAnim builds body.y on the same base of 13, so this pivot and that constant move
		// together.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 13.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// A 2x2x5 central segment, with a pair of 1x6x1 vertical bars and 4x1x1 cross bars on each
		// side at z 0.9 and z 3.4.
		PartDefinition spine = body.addOrReplaceChild("spine", CubeListBuilder.create().texOffs(52, 0).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(66, 0).addBox(-4.5F, 0.0F, 0.9F, 1.0F, 6.0F, 1.0F, new CubeDeformation(-0.1F, 0.0F, -0.1F))
				.texOffs(6, 26).addBox(-4.4F, -0.3F, 0.9F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.4F, -0.1F, -0.1F))
				.texOffs(70, 0).addBox(3.5F, 0.0F, 0.9F, 1.0F, 6.0F, 1.0F, new CubeDeformation(-0.1F, 0.0F, -0.1F))
				.texOffs(16, 26).addBox(0.4F, -0.3F, 0.9F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.4F, -0.1F, -0.1F))
				.texOffs(74, 0).addBox(-4.5F, 0.0F, 3.4F, 1.0F, 6.0F, 1.0F, new CubeDeformation(-0.1F, 0.0F, -0.1F))
				.texOffs(26, 26).addBox(-4.4F, -0.3F, 3.4F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.4F, -0.1F, -0.1F))
				.texOffs(78, 0).addBox(3.5F, 0.0F, 3.4F, 1.0F, 6.0F, 1.0F, new CubeDeformation(-0.1F, 0.0F, -0.1F))
				.texOffs(36, 26).addBox(0.4F, -0.3F, 3.4F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.4F, -0.1F, -0.1F)), PartPose.offsetAndRotation(0.0F, -3.0F, -6.0F, 0.0F, 0.0F, 0.0F));

		// The z offset of 5 equals the parent segment's 5-long box, so each segment starts where
		// the previous one ends; the 0.0524 rad tilt (about 3 degrees) bends the chain slightly.
		PartDefinition spine2 = spine.addOrReplaceChild("spine2", CubeListBuilder.create().texOffs(82, 0).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(86, 13).addBox(-4.5F, 0.0F, 0.9F, 1.0F, 5.0F, 1.0F, new CubeDeformation(-0.1F, 0.0F, -0.1F))
				.texOffs(46, 26).addBox(-4.4F, -0.3F, 0.9F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.4F, -0.1F, -0.1F))
				.texOffs(90, 13).addBox(3.5F, 0.0F, 0.9F, 1.0F, 5.0F, 1.0F, new CubeDeformation(-0.1F, 0.0F, -0.1F))
				.texOffs(56, 26).addBox(0.4F, -0.3F, 0.9F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.4F, -0.1F, -0.1F))
				.texOffs(94, 13).addBox(-4.5F, 0.0F, 3.4F, 1.0F, 5.0F, 1.0F, new CubeDeformation(-0.1F, 0.0F, -0.1F))
				.texOffs(66, 26).addBox(-4.4F, -0.3F, 3.4F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.4F, -0.1F, -0.1F))
				.texOffs(98, 13).addBox(3.5F, 0.0F, 3.4F, 1.0F, 5.0F, 1.0F, new CubeDeformation(-0.1F, 0.0F, -0.1F))
				.texOffs(76, 26).addBox(0.4F, -0.3F, 3.4F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.4F, -0.1F, -0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 5.0F, 0.0524F, 0.0F, 0.0F));

		// The last segment adds the wider 7x3x4 box and carries the back legs and the tail.
		PartDefinition spine3 = spine2.addOrReplaceChild("spine3", CubeListBuilder.create().texOffs(96, 0).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(0, 13).addBox(-3.5F, -0.5F, 1.25F, 7.0F, 3.0F, 4.0F, new CubeDeformation(0.0F, 0.0F, -0.25F)), PartPose.offsetAndRotation(0.0F, 0.0F, 5.0F, 0.0524F, 0.0F, 0.0F));

		// The tail starts at the end of spine3 (z 5), tipped -0.5236 rad. tail2 sits at the end of
		// the 2-long tail box and adds a further -1.0472 rad, so the tip curls more steeply.
		PartDefinition tail = spine3.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(118, 20).addBox(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 5.0F, -0.5236F, 0.0F, 0.0F));

		tail.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(0, 26).addBox(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F, -0.1F, 0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 2.0F, -1.0472F, 0.0F, 0.0F));

		// The neck shares the spine's pivot (0, -3, -6), so head and spine turn about the same
		// point; its boxes reach toward negative z, away from the spine.
		PartDefinition neck = body.addOrReplaceChild("neck", CubeListBuilder.create().texOffs(84, 20).addBox(-1.0F, -1.0F, -2.25F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F, 0.0F, -0.25F))
				.texOffs(0, 0).addBox(-3.5F, -3.5F, -8.75F, 7.0F, 6.0F, 7.0F, new CubeDeformation(0.0F, 0.0F, -0.25F))
				.texOffs(102, 13).addBox(-2.0F, -1.5F, -11.25F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F, 0.0F, -0.25F)), PartPose.offsetAndRotation(0.0F, -3.0F, -6.0F, 0.1047F, 0.0F, 0.0F));

		// The two tusks and the two ears are mirror pairs: the x offset and the z rotation change
		// sign between the N1 part and the 1 part.
		neck.addOrReplaceChild("tuskN1", CubeListBuilder.create().texOffs(94, 20).addBox(-0.5F, -2.75F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)), PartPose.offsetAndRotation(-2.0F, 1.0F, -9.5F, -0.6109F, 0.0F, -0.3491F));

		neck.addOrReplaceChild("earN1", CubeListBuilder.create().texOffs(98, 20).addBox(-2.75F, -2.55F, -0.7F, 3.0F, 3.0F, 1.0F, new CubeDeformation(-0.25F, -0.25F, -0.2F)), PartPose.offsetAndRotation(-3.0F, -3.2F, -4.0F, 0.0F, 0.0F, -0.6109F));

		neck.addOrReplaceChild("tusk1", CubeListBuilder.create().texOffs(106, 20).addBox(-0.5F, -2.75F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)), PartPose.offsetAndRotation(2.0F, 1.0F, -9.5F, -0.6109F, 0.0F, 0.3491F));

		neck.addOrReplaceChild("ear1", CubeListBuilder.create().texOffs(110, 20).addBox(-0.25F, -2.55F, -0.7F, 3.0F, 3.0F, 1.0F, new CubeDeformation(-0.25F, -0.25F, -0.2F)), PartPose.offsetAndRotation(3.0F, -3.2F, -4.0F, 0.0F, 0.0F, 0.6109F));

		// The jaw's pivot lies under the head at y 2.5, so a positive xRot in setupAnim swings its
		// front end down.
		neck.addOrReplaceChild("jaw", CubeListBuilder.create().texOffs(28, 0).addBox(-3.0F, -0.5F, -6.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(-0.25F, -0.25F, 0.0F)), PartPose.offsetAndRotation(0.0F, 2.5F, -4.0F, 0.0F, 0.0F, 0.0F));

		// Each leg has three segments. The second is offset 5.5 down and the third 4.5 down, so
		// every joint sits near the lower end of the segment above it.
		PartDefinition legFR = spine.addOrReplaceChild("legFR", CubeListBuilder.create().texOffs(116, 13).addBox(-1.5F, -1.25F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F))
				.texOffs(22, 13).addBox(-1.0F, 0.75F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F, -0.25F, -0.2F)), PartPose.offsetAndRotation(-3.0F, 1.5F, 2.0F, -0.1047F, 0.0F, 0.0F));

		PartDefinition legFR2 = legFR.addOrReplaceChild("legFR2", CubeListBuilder.create().texOffs(30, 13).addBox(-1.0F, -0.25F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.3F, -0.25F, -0.3F)), PartPose.offsetAndRotation(0.0F, 5.5F, 0.0F, 0.1396F, 0.0F, 0.0F));

		legFR2.addOrReplaceChild("legFR3", CubeListBuilder.create().texOffs(0, 20).addBox(-1.5F, -0.25F, -1.8F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.3F, -0.25F, -0.2F)), PartPose.offsetAndRotation(0.0F, 4.5F, 0.0F, -0.0349F, 0.0F, 0.0F));

		PartDefinition legFL = spine.addOrReplaceChild("legFL", CubeListBuilder.create().texOffs(12, 20).addBox(-1.5F, -1.25F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F))
				.texOffs(38, 13).addBox(-1.0F, 0.75F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F, -0.25F, -0.2F)), PartPose.offsetAndRotation(3.0F, 1.5F, 2.0F, -0.1047F, 0.0F, 0.0F));

		PartDefinition legFL2 = legFL.addOrReplaceChild("legFL2", CubeListBuilder.create().texOffs(46, 13).addBox(-1.0F, -0.25F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.3F, -0.25F, -0.3F)), PartPose.offsetAndRotation(0.0F, 5.5F, 0.0F, 0.1396F, 0.0F, 0.0F));

		legFL2.addOrReplaceChild("legFL3", CubeListBuilder.create().texOffs(24, 20).addBox(-1.5F, -0.25F, -1.8F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.3F, -0.25F, -0.2F)), PartPose.offsetAndRotation(0.0F, 4.5F, 0.0F, -0.0349F, 0.0F, 0.0F));

		// The back legs use a different rest bend from the front ones: 0.1745, -0.2793 and 0.1047
		// rad instead of -0.1047, 0.1396 and -0.0349.
		PartDefinition legBR = spine3.addOrReplaceChild("legBR", CubeListBuilder.create().texOffs(36, 20).addBox(-1.5F, -1.25F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F))
				.texOffs(54, 13).addBox(-1.0F, 0.75F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F, -0.25F, -0.2F)), PartPose.offsetAndRotation(-3.0F, 1.5F, 2.5F, 0.1745F, 0.0F, 0.0F));

		PartDefinition legBR2 = legBR.addOrReplaceChild("legBR2", CubeListBuilder.create().texOffs(62, 13).addBox(-1.0F, -0.25F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.3F, -0.25F, -0.3F)), PartPose.offsetAndRotation(0.0F, 5.5F, 0.0F, -0.2793F, 0.0F, 0.0F));

		legBR2.addOrReplaceChild("legBR3", CubeListBuilder.create().texOffs(48, 20).addBox(-1.5F, -0.25F, -1.8F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.3F, -0.25F, -0.2F)), PartPose.offsetAndRotation(0.0F, 4.5F, 0.0F, 0.1047F, 0.0F, 0.0F));

		PartDefinition legBL = spine3.addOrReplaceChild("legBL", CubeListBuilder.create().texOffs(60, 20).addBox(-1.5F, -1.25F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F))
				.texOffs(70, 13).addBox(-1.0F, 0.75F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F, -0.25F, -0.2F)), PartPose.offsetAndRotation(3.0F, 1.5F, 2.5F, 0.1745F, 0.0F, 0.0F));

		PartDefinition legBL2 = legBL.addOrReplaceChild("legBL2", CubeListBuilder.create().texOffs(78, 13).addBox(-1.0F, -0.25F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.3F, -0.25F, -0.3F)), PartPose.offsetAndRotation(0.0F, 5.5F, 0.0F, -0.2793F, 0.0F, 0.0F));

		legBL2.addOrReplaceChild("legBL3", CubeListBuilder.create().texOffs(72, 20).addBox(-1.5F, -0.25F, -1.8F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.3F, -0.25F, -0.2F)), PartPose.offsetAndRotation(0.0F, 4.5F, 0.0F, 0.1047F, 0.0F, 0.0F));

		// 128x32 must match the real texture size, or every texOffs above maps to the wrong
		// pixels.
		return LayerDefinition.create(meshdefinition, 128, 32);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch) {
		// limbSwing drives the walk phase and limbSwingAmount scales every walk offset, so at zero
		// speed only the idle and attack terms remain.
		double walk = limbSwing, wA = limbSwingAmount, t = age;
		double hyr = Math.toRadians(headYaw), hpr = Math.toRadians(headPitch);
		// attackTime is inherited from EntityModel. When it is 0, each attack table starts at time
		// 0 with value 0, so kf returns 0 and the attack terms vanish.
		double at = this.attackTime;
		body.x = 0.0F;
		// frac(walk * 0.212) repeats every 1/0.212, about 4.72 units of limbSwing, and the bob
		// peaks at +0.3 halfway through the cycle. The attack table lifts by 0.6 at attackTime
		// 0.3, drops to -0.6 at 0.48 and settles to 0 by 0.6.
		body.y = (float) (13.0 + kf(frac(walk * 0.212), 0.0,0.0, 0.5,0.3, 1.0,0.0) * wA + kf(at, 0.0,0.0, 0.3,0.6, 0.48,-0.6, 0.6,0.0, 1.0,0.0));
		// The attack lunge on z: +1.2 at 0.3, then -2.5 at 0.48, easing back through -1.0 at 0.6.
		body.z = (float) (0.0 + kf(at, 0.0,0.0, 0.3,1.2, 0.48,-2.5, 0.6,-1.0, 1.0,0.0));
		body.xRot = (float) (0.0 + (kf(at, 0.0,0.0, 0.3,0.1047, 0.48,-0.1396, 0.6,-0.0349, 1.0,0.0) + kf(frac(walk * 0.212), 0.0,0.0175, 0.25,-0.0175, 0.5,0.0175, 0.75,-0.0175, 1.0,0.0175) * wA));
		body.yRot = 0.0F;
		// The side roll uses half the bob frequency (0.106), so one left-right sway spans two
		// bobs.
		body.zRot = (float) (0.0 + kf(frac(walk * 0.106), 0.0,0.0, 0.25,0.0436, 0.5,0.0, 0.75,-0.0436, 1.0,0.0) * wA);
		this.spine.x = 0.0F;
		this.spine.y = -3.0F;
		this.spine.z = -6.0F;
		this.spine.xRot = (float) (0.0 + kf(frac(walk * 0.212), 0.0,0.0262, 0.25,-0.0262, 0.5,0.0262, 0.75,-0.0262, 1.0,0.0262) * wA);
		this.spine.yRot = 0.0F;
		this.spine.zRot = 0.0F;
		// The breathing scale swings between 0.98 and 1.02, one cycle per 2π/0.09, about 70 age
		// units. Scaling the spine also scales everything attached below it (later segments, tail,
		// legs) but not the neck, which hangs from body.
		float idleSquash = (float)(1.0 + sin(t * 0.09) * 0.02);
		this.spine.xScale = idleSquash;
		this.spine.yScale = idleSquash;
		this.spine.zScale = idleSquash;
		this.spine2.x = 0.0F;
		this.spine2.y = 0.0F;
		this.spine2.z = 5.0F;
		// The phase offsets of +0.05 here and +0.10 on spine3 delay each segment's nod, so the
		// motion travels down the spine as a wave. Each walk table ends with the same value it
		// starts with, so the loop has no jump at the wrap.
		this.spine2.xRot = (float) (0.05235987755982989 + kf(frac(walk * 0.212 + 0.05), 0.0,0.0262, 0.25,-0.0262, 0.5,0.0262, 0.75,-0.0262, 1.0,0.0262) * wA);
		this.spine2.yRot = 0.0F;
		this.spine2.zRot = 0.0F;
		this.spine3.x = 0.0F;
		this.spine3.y = 0.0F;
		this.spine3.z = 5.0F;
		this.spine3.xRot = (float) (0.05235987755982989 + kf(frac(walk * 0.212 + 0.10), 0.0,0.0262, 0.25,-0.0262, 0.5,0.0262, 0.75,-0.0262, 1.0,0.0262) * wA);
		this.spine3.yRot = 0.0F;
		this.spine3.zRot = 0.0F;
		this.tail.x = 0.0F;
		this.tail.y = 0.0F;
		this.tail.z = 5.0F;
		this.tail.xRot = -0.5236F;
		// The tail swings ±0.3491 rad once per stride, scaled by walk strength, and a constant
		// ±0.3 wag runs even when standing.
		this.tail.yRot = (float) (0.0 + kf(frac(walk * 0.106), 0.0,0.3491, 0.25,0.0, 0.5,-0.3491, 0.75,0.0, 1.0,0.3491) * wA + sin(t * 0.2) * 0.3);
		this.tail.zRot = 0.0F;
		this.tail2.x = 0.0F;
		this.tail2.y = 0.0F;
		this.tail2.z = 2.0F;
		this.tail2.xRot = -1.0472F;
		// tail2 uses the same wag rate but starts 0.5 rad later and swings wider (0.4), so the tip
		// trails the base.
		this.tail2.yRot = (float) (0.0 + sin(t * 0.2 - 0.5) * 0.4);
		this.tail2.zRot = 0.0F;
		this.neck.x = 0.0F;
		this.neck.y = -3.0F;
		this.neck.z = -6.0F;
		// The neck xRot sums the rest tilt, 40% of the head pitch, a walk nod in step with spine3
		// (+0.10 phase) and an attack dip. For example, headPitch 20 degrees is 0.349 rad and adds
		// about 0.14 rad.
		this.neck.xRot = (float) (0.10471975511965978 + (hpr * 0.4 + kf(frac(walk * 0.212 + 0.10), 0.0,0.0349, 0.25,-0.0349, 0.5,0.0349, 0.75,-0.0349, 1.0,0.0349) * wA + kf(at, 0.0,0.0, 0.3,0.2793, 0.48,-0.3142, 0.6,-0.1047, 1.0,0.0)));
		// Only 40% of the head yaw reaches the neck; headYaw 30 degrees (0.5236 rad) turns it
		// about 0.209 rad.
		this.neck.yRot = (float) (0.0 + hyr * 0.4);
		this.neck.zRot = 0.0F;
		this.tuskN1.x = -2.0F;
		this.tuskN1.y = 1.0F;
		this.tuskN1.z = -9.5F;
		this.tuskN1.xRot = -0.6109F;
		this.tuskN1.yRot = 0.0F;
		this.tuskN1.zRot = -0.3491F;
		this.earN1.x = -3.0F;
		this.earN1.y = -3.2F;
		this.earN1.z = -4.0F;
		this.earN1.xRot = 0.0F;
		this.earN1.yRot = 0.0F;
		// Each ear flicks ±0.08 around its rest angle. The two use opposite signs and phase shifts
		// of -1.0 and +1.0, so they never move as a mirror image at the same moment.
		this.earN1.zRot = (float) (-0.6108652381980153 + -1.0 * sin(t * 0.1 + -1.0) * 0.08);
		this.tusk1.x = 2.0F;
		this.tusk1.y = 1.0F;
		this.tusk1.z = -9.5F;
		this.tusk1.xRot = -0.6109F;
		this.tusk1.yRot = 0.0F;
		this.tusk1.zRot = 0.3491F;
		this.ear1.x = 3.0F;
		this.ear1.y = -3.2F;
		this.ear1.z = -4.0F;
		this.ear1.xRot = 0.0F;
		this.ear1.yRot = 0.0F;
		this.ear1.zRot = (float) (0.6108652381980153 + 1.0 * sin(t * 0.1 + 1.0) * 0.08);
		this.jaw.x = 0.0F;
		this.jaw.y = 2.5F;
		this.jaw.z = -4.0F;
		// The attack opens the jaw to 0.4538 rad at attackTime 0.3. The idle term is zero unless
		// sin(t * 0.04) exceeds 0.95, then peaks at (1 - 0.95) * 8 = 0.4 rad. This gives a brief
		// open about once every 2π/0.04 ≈ 157 age units.
		this.jaw.xRot = (float) (0.0 + (kf(at, 0.0,0.0, 0.3,0.4538, 0.48,0.1745, 0.6,0.0, 1.0,0.0) + max(0.0, sin(t * 0.04) - 0.95) * 8.0));
		this.jaw.yRot = 0.0F;
		this.jaw.zRot = 0.0F;
		this.legFR.x = -3.0F;
		this.legFR.y = 1.5F;
		this.legFR.z = 2.0F;
		// Legs step at 0.106, one stride per two body bobs, with phase offsets BR 0.0, FR 0.25, BL
		// 0.5 and FL 0.75, a quarter cycle apart. Only the front upper legs add the attack table.
		this.legFR.xRot = (float) (-0.10471975511965978 + (kf(frac(walk * 0.106 + 0.25), 0.0,-0.384, 0.25,0.0, 0.5,0.3491, 0.75,-0.0698, 1.0,-0.384) * wA + kf(at, 0.0,0.0, 0.3,-0.1745, 0.48,0.2443, 0.6,0.0, 1.0,0.0)));
		this.legFR.yRot = 0.0F;
		this.legFR.zRot = 0.0F;
		this.legFR2.x = 0.0F;
		this.legFR2.y = 5.5F;
		this.legFR2.z = 0.0F;
		// The knee bend peaks at 0.8727 rad at three quarters of the cycle, folding the leg while
		// the upper leg swings forward from -0.0698 back toward -0.384.
		this.legFR2.xRot = (float) (0.13962634015954636 + kf(frac(walk * 0.106 + 0.25), 0.0,0.0349, 0.25,0.0, 0.5,0.1745, 0.75,0.8727, 1.0,0.0349) * wA);
		this.legFR2.yRot = 0.0F;
		this.legFR2.zRot = 0.0F;
		this.legFR3.x = 0.0F;
		this.legFR3.y = 4.5F;
		this.legFR3.z = 0.0F;
		this.legFR3.xRot = (float) (-0.03490658503988659 + kf(frac(walk * 0.106 + 0.25), 0.0,-0.0698, 0.25,0.0, 0.5,0.384, 0.75,-0.1745, 1.0,-0.0698) * wA);
		this.legFR3.yRot = 0.0F;
		this.legFR3.zRot = 0.0F;
		this.legFL.x = 3.0F;
		this.legFL.y = 1.5F;
		this.legFL.z = 2.0F;
		this.legFL.xRot = (float) (-0.10471975511965978 + (kf(frac(walk * 0.106 + 0.75), 0.0,-0.384, 0.25,0.0, 0.5,0.3491, 0.75,-0.0698, 1.0,-0.384) * wA + kf(at, 0.0,0.0, 0.3,-0.1745, 0.48,0.2443, 0.6,0.0, 1.0,0.0)));
		this.legFL.yRot = 0.0F;
		this.legFL.zRot = 0.0F;
		this.legFL2.x = 0.0F;
		this.legFL2.y = 5.5F;
		this.legFL2.z = 0.0F;
		this.legFL2.xRot = (float) (0.13962634015954636 + kf(frac(walk * 0.106 + 0.75), 0.0,0.0349, 0.25,0.0, 0.5,0.1745, 0.75,0.8727, 1.0,0.0349) * wA);
		this.legFL2.yRot = 0.0F;
		this.legFL2.zRot = 0.0F;
		this.legFL3.x = 0.0F;
		this.legFL3.y = 4.5F;
		this.legFL3.z = 0.0F;
		this.legFL3.xRot = (float) (-0.03490658503988659 + kf(frac(walk * 0.106 + 0.75), 0.0,-0.0698, 0.25,0.0, 0.5,0.384, 0.75,-0.1745, 1.0,-0.0698) * wA);
		this.legFL3.yRot = 0.0F;
		this.legFL3.zRot = 0.0F;
		this.legBR.x = -3.0F;
		this.legBR.y = 1.5F;
		this.legBR.z = 2.5F;
		// The back legs reuse the front legs' walk tables but add them to their own rest angles
		// from createLayer, and they take no attack motion.
		this.legBR.xRot = (float) (0.17453292519943295 + kf(frac(walk * 0.106 + 0.0), 0.0,-0.384, 0.25,0.0, 0.5,0.3491, 0.75,-0.0698, 1.0,-0.384) * wA);
		this.legBR.yRot = 0.0F;
		this.legBR.zRot = 0.0F;
		this.legBR2.x = 0.0F;
		this.legBR2.y = 5.5F;
		this.legBR2.z = 0.0F;
		this.legBR2.xRot = (float) (-0.2792526803190927 + kf(frac(walk * 0.106 + 0.0), 0.0,0.0349, 0.25,0.0, 0.5,0.1745, 0.75,0.8727, 1.0,0.0349) * wA);
		this.legBR2.yRot = 0.0F;
		this.legBR2.zRot = 0.0F;
		this.legBR3.x = 0.0F;
		this.legBR3.y = 4.5F;
		this.legBR3.z = 0.0F;
		this.legBR3.xRot = (float) (0.10471975511965978 + kf(frac(walk * 0.106 + 0.0), 0.0,-0.0698, 0.25,0.0, 0.5,0.384, 0.75,-0.1745, 1.0,-0.0698) * wA);
		this.legBR3.yRot = 0.0F;
		this.legBR3.zRot = 0.0F;
		this.legBL.x = 3.0F;
		this.legBL.y = 1.5F;
		this.legBL.z = 2.5F;
		this.legBL.xRot = (float) (0.17453292519943295 + kf(frac(walk * 0.106 + 0.5), 0.0,-0.384, 0.25,0.0, 0.5,0.3491, 0.75,-0.0698, 1.0,-0.384) * wA);
		this.legBL.yRot = 0.0F;
		this.legBL.zRot = 0.0F;
		this.legBL2.x = 0.0F;
		this.legBL2.y = 5.5F;
		this.legBL2.z = 0.0F;
		this.legBL2.xRot = (float) (-0.2792526803190927 + kf(frac(walk * 0.106 + 0.5), 0.0,0.0349, 0.25,0.0, 0.5,0.1745, 0.75,0.8727, 1.0,0.0349) * wA);
		this.legBL2.yRot = 0.0F;
		this.legBL2.zRot = 0.0F;
		this.legBL3.x = 0.0F;
		this.legBL3.y = 4.5F;
		this.legBL3.z = 0.0F;
		this.legBL3.xRot = (float) (0.10471975511965978 + kf(frac(walk * 0.106 + 0.5), 0.0,-0.0698, 0.25,0.0, 0.5,0.384, 0.75,-0.1745, 1.0,-0.0698) * wA);
		this.legBL3.yRot = 0.0F;
		this.legBL3.zRot = 0.0F;
		}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		root.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
/**
 * These are thin wrappers around Math, so the animation expressions read like formulas.
 */
private static double sin(double x) { return Math.sin(x); }
private static double cos(double x) { return Math.cos(x); }
private static double abs(double x) { return Math.abs(x); }
private static double max(double a, double b) { return Math.max(a, b); }
private static double min(double a, double b) { return Math.min(a, b); }
/**
 * Limits v to the range 0 to 1.
 */
private static double clamp(double v) { return Math.max(0, Math.min(1, v)); }
/**
 * Returns the fractional part in [0, 1), also for negative input: -0.25 gives 0.75. This keeps
 * each walk phase inside the keyframe tables' 0 to 1 span.
 */
private static double frac(double v) { return v - Math.floor(v); }
/**
 * Smoothstep 3t² - 2t³ after clamping: 0 and 1 stay fixed, 0.5 maps to 0.5 and 0.25 to 0.15625, so
 * motion eases in and out at each key.
 */
private static double smooth(double t) { t = clamp(t); return t * t * (3 - 2 * t); }
// Keyframe lookup: v holds (time, value) pairs; values between keys are eased with smoothstep.
private static double kf(double t, double... v) {
// Key times must ascend and the array must hold whole pairs. A time at or before the first key
// returns the first value.
if (t <= v[0]) return v[1];
// The loop takes the first key whose time is at or after t and eases from the previous key. For
// example, kf(0.39, 0,0, 0.3,0.6, 0.48,-0.6, …) stops at 0.48, computes (0.39 - 0.3)/0.18 = 0.5,
// and returns 0.6 + (-1.2) * 0.5 = 0. Two equal key times never divide by zero, because any t
// reaching the later one was already caught by the earlier one.
for (int i = 2; i < v.length; i += 2) if (t <= v[i]) 
return v[i - 1] + (v[i + 1] - v[i - 1]) * smooth((t - v[i - 2]) / (v[i] - v[i - 2]));
// Past the last key, the last value holds. Walk phases from frac never get here, since every walk
// table ends at time 1.0.
return v[v.length - 1];
}
}
