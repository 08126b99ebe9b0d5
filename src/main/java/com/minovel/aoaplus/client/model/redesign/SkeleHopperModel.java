/*
 * Builds and animates a textured model for a mob: a body carrying a head with a hinged jaw, two
 * short arms, and two legs of three chained segments each. The static createLayer defines the part
 * tree and rest poses on a 128x64 texture, and the constructor looks up those same parts by name.
 * On each call, setupAnim rewrites every part's position and rotation from the walk inputs plus an
 * attack curve that kf samples from keyframes. renderToBuffer then draws the root, which carries
 * all other parts.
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

public class SkeleHopperModel<T extends Mob> extends EntityModel<T> {
	private final ModelPart root;
	private final ModelPart body;
	private final ModelPart head;
	private final ModelPart jaw;
	private final ModelPart armN1;
	private final ModelPart arm1;
	private final ModelPart legR;
	private final ModelPart legR2;
	private final ModelPart legR3;
	private final ModelPart legL;
	private final ModelPart legL2;
	private final ModelPart legL3;
	private static final double PI = 3.14159265358979323846;

	/**
	 * The lookups follow the nesting built in createLayer (jaw under head, legR3 under legR2 under
	 * legR), so a renamed or moved part there must be changed here too.
	 */
	public SkeleHopperModel(ModelPart part) {
		root = part;
		body = part.getChild("body");
		head = body.getChild("head");
		jaw = head.getChild("jaw");
		armN1 = body.getChild("armN1");
		arm1 = body.getChild("arm1");
		legR = body.getChild("legR");
		legR2 = legR.getChild("legR2");
		legR3 = legR2.getChild("legR3");
		legL = body.getChild("legL");
		legL2 = legL.getChild("legL2");
		legL3 = legL2.getChild("legL3");
	}

	/**
	 * Most boxes use negative CubeDeformation, which shrinks them inside their nominal size so
	 * thin pieces like ribs and fingers overlap less.
	 */
	public static LayerDefinition createLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition rootPart = mesh.getRoot();
		rootPart.addOrReplaceChild("body",
				CubeListBuilder.create().texOffs(48, 22)
						.addBox(-3.6F, -4.6F, -2.5F, 1F, 1F, 5F, new CubeDeformation(-0.1F, -0.1F, 0))
						.texOffs(110, 29)
						.addBox(-3.6F + 0.05F, -4.6F, -2.6F, 3F, 1F, 1F, new CubeDeformation(-0.05F, -0.1F, -0.1F))
						.texOffs(60, 22)
						.addBox(-3.6F + 6.2F, -4.6F, -2.5F, 1F, 1F, 5F, new CubeDeformation(-0.1F, -0.1F, 0)).texOffs(118, 29)
						.addBox(0.55F, -4.6F, -2.6F, 3F, 1F, 1F,
								new CubeDeformation(-0.05F, -0.1F, -0.1F))
						.texOffs(72, 22)
						.addBox(-3.2F, -3.1F, -2.5F, 1F, 1F, 5F, new CubeDeformation(-0.1F, -0.1F, 0)).texOffs(0, 35)
						.addBox(-3.35F, -3.1F, -2.6F, 3F, 1F, 1F, new CubeDeformation(-0.25F, -0.1F, -0.1F))
						.texOffs(84, 22)
						.addBox(-3.2F + 5.4F, -3.1F, -2.5F, 1F, 1F, 5F, new CubeDeformation(-0.1F, -0.1F, 0)).texOffs(8, 35)
						.addBox(0.35F, -3.1F, -2.6F, 3F, 1F, 1F,
								new CubeDeformation(-0.25F, -0.1F, -0.1F))
						.texOffs(96, 22)
						.addBox(-2.8F, -1.6F, -2.5F, 1F, 1F, 5F, new CubeDeformation(-0.1F, -0.1F, 0)).texOffs(16, 35)
						.addBox(-3.15F, -1.6F, -2.6F, 3F, 1F, 1F, new CubeDeformation(-0.45F, -0.1F, -0.1F))
						.texOffs(108, 22)
						.addBox(-2.8F + 4.6F, -1.6F, -2.5F, 1F, 1F, 5F, new CubeDeformation(-0.1F, -0.1F, 0)).texOffs(24, 35)
						.addBox(0.15F, -1.6F, -2.6F, 3F, 1F, 1F,
								new CubeDeformation(-0.45F, -0.1F, -0.1F))
						.texOffs(120, 22)
						.addBox(-1.0F, -4.95F, -2.8F, 2F, 5F, 1F, new CubeDeformation(-0.4F, -0.25F, 0)).texOffs(94, 0)
						.addBox(-1.0F, -5.5F, 1.0F, 2F, 6F, 2F, new CubeDeformation(-0.2F, 0, -0.2F)).texOffs(16, 29)
						.addBox(-3.0F, -0.5F, -1.5F, 6F, 2F, 3F),
				PartPose.offsetAndRotation(0, 16.05F, 0, 0, 0, 0));
		// The head pivot sits 5 units above the body pivot (-11 + 6) and 3 units back; the jaw
		// then hangs 3 units forward of that pivot.
		PartDefinition headPart = rootPart.getChild("body").addOrReplaceChild("head",
				CubeListBuilder.create().texOffs(0, 0).addBox(-6.5F, -10.0F, -12.0F, 13F, 10F, 12F),
				PartPose.offsetAndRotation(0, (-11 + 6.0F), 3, 0, 0, 0));
		headPart.addOrReplaceChild("jaw", CubeListBuilder.create().texOffs(50, 0).addBox(-6.0F, 0.0F, -3.5F - 5F, 12F, 3F, 10F),
				PartPose.offsetAndRotation(0, 0, -3.0F, 0, 0, 0));
		// The two arms mirror each other: x offsets of -3.5 and 3.5, and z rotations of -0.3491
		// and 0.3491 radians (20 degrees) splay them outward.
		rootPart.getChild("body").addOrReplaceChild("armN1",
				CubeListBuilder.create().texOffs(0, 29)
						.addBox(-1.0F, 0.0F, -1.0F, 2F, 4F, 2F, new CubeDeformation(-0.4F, 0, -0.4F)).texOffs(58, 29)
						.addBox(-1.0F + 0.2F, 3.6F, -1.1F, 1F, 2F, 1F, new CubeDeformation(0.2F - 0.5F, -0.4F, 0.2F - 0.5F))
						.texOffs(62, 29)
						.addBox(-0.2F, 3.6F, -1.1F, 1F, 2F, 1F, new CubeDeformation(0.2F - 0.5F, -0.4F, 0.2F - 0.5F)),
				PartPose.offsetAndRotation(-3.5F, -4.0F, 0, -0.3491F, 0, -0.3491F));
		rootPart.getChild("body").addOrReplaceChild("arm1",
				CubeListBuilder.create().texOffs(8, 29)
						.addBox(-1.0F, 0.0F, -1.0F, 2F, 4F, 2F, new CubeDeformation(-0.4F, 0, -0.4F)).texOffs(66, 29)
						.addBox(-1.0F + 0.2F, 3.6F, -1.1F, 1F, 2F, 1F, new CubeDeformation(0.2F - 0.5F, -0.4F, 0.2F - 0.5F))
						.texOffs(70, 29)
						.addBox(-0.2F, 3.6F, -1.1F, 1F, 2F, 1F, new CubeDeformation(0.2F - 0.5F, -0.4F, 0.2F - 0.5F)),
				PartPose.offsetAndRotation(3.5F, -4.0F, 0, -0.3491F, 0, 0.3491F));
		// The three leg segments rest at -0.8727, 1.7453 and -0.8727 radians (-50, 100, -50
		// degrees), which sum to zero, so the foot box lies level with the body while the knee
		// bends.
		PartDefinition legRPart = rootPart.getChild("body")
				.addOrReplaceChild("legR",
						CubeListBuilder.create().texOffs(34, 29)
								.addBox(-1.5F, -0.7F, -1.5F, 3F, 2F, 3F, new CubeDeformation(-0.2F, 0, -0.2F))
								.texOffs(102, 0).addBox(-1.0F, 0.75F, -1.0F, 2F, 5F, 2F, new CubeDeformation(-0.2F, -0.25F, -0.2F)),
						PartPose.offsetAndRotation(-2.5F, 0.5F, 0, -0.8727F, 0, 0));
		PartDefinition legR2Part = legRPart.addOrReplaceChild("legR2",
				CubeListBuilder.create().texOffs(110, 0).addBox(-1.0F, 0.0F, -1.0F, 2F, 5F, 2F, new CubeDeformation(-0.3F, 0, -0.3F)),
				PartPose.offsetAndRotation(0f, 5f + 0.5f, 0f, 1.7453F, 0f, 0f));
		legR2Part.addOrReplaceChild("legR3",
				CubeListBuilder.create().texOffs(0, 22)
						.addBox(-1.5F, -0.9F, -4.0F - 0.25F, 3F, 2F, 5F, new CubeDeformation(0, -0.4F, -0.25F)).texOffs(74, 29)
						.addBox(-1.5F + 0F, -0.3f, -4.0F - 1.4F, 1F, 1F, 2F, new CubeDeformation(-0.2F, 0, -0.4F))
						.texOffs(80, 29)
						.addBox(-1.5F + 1F, -0.3f, -4.0F - 1.4F, 1F, 1F, 2F, new CubeDeformation(-0.2F, 0, -0.4F))
						.texOffs(86, 29)
						.addBox(-1.5F + 2F, -0.3f, -4.0F - 1.4F, 1F, 1F, 2F, new CubeDeformation(-0.2F, 0, -0.4F)),
				PartPose.offsetAndRotation(0f, 5f, 0f, -0.8727F, 0f, 0f));
		PartDefinition legLPart = rootPart.getChild("body").addOrReplaceChild("legL",
				CubeListBuilder.create().texOffs(46, 29).addBox(-1.5F, -0.7F, -1.5F, 3F, 2F, 3F, new CubeDeformation(-0.2F, 0, -0.2F))
						.texOffs(16, 22).addBox(-1.0F, 0.75F, -1.0F, 2F, 5F, 2F, new CubeDeformation(-0.2F, -0.25F, -0.2F)),
				PartPose.offsetAndRotation(2.5F, 0.5F, 0, -0.8727F, 0, 0));
		PartDefinition legL2Part = legLPart.addOrReplaceChild("legL2",
				CubeListBuilder.create().texOffs(24, 22).addBox(-1.0F, 0.0F, -1.0F, 2F, 5F, 2F, new CubeDeformation(-0.3F, 0, -0.3F)),
				PartPose.offsetAndRotation(0f, 5f + 0.5f, 0f, 1.7453F, 0f, 0f));
		legL2Part.addOrReplaceChild("legL3",
				CubeListBuilder.create().texOffs(32, 22)
						.addBox(-1.5F, -0.9F, -4.0F - 0.25F, 3F, 2F, 5F, new CubeDeformation(0, -0.4F, -0.25F)).texOffs(92, 29)
						.addBox(-1.5F + 0F, -0.3f, -4.0F - 1.4F, 1F, 1F, 2F, new CubeDeformation(-0.2F, 0, -0.4F))
						.texOffs(98, 29)
						.addBox(-1.5F + 1F, -0.3f, -4.0F - 1.4F, 1F, 1F, 2F, new CubeDeformation(-0.2F, 0, -0.4F))
						.texOffs(104, 29)
						.addBox(-1.5F + 2F, -0.3f, -4.0F - 1.4F, 1F, 1F, 2F, new CubeDeformation(-0.2F, 0, -0.4F)),
				PartPose.offsetAndRotation(0f, 5f, 0f, -0.8727F, 0f, 0f));
		// The texOffs coordinates above are read against this 128x64 texture size.
		return LayerDefinition.create(mesh, 128, 64);
	}

	/**
	 * Every field of every part is assigned on each call, so no pose carries over between frames;
	 * with limbSwingAmount 0 and attackTime 0 each kf returns 0 and the pose matches createLayer
	 * exactly.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		double swing = limbSwing;
		double swingAmount = limbSwingAmount;
		double age = ageInTicks;
		double yaw = Math.toRadians(netHeadYaw);
		double pitch = Math.toRadians(headPitch);
		double attack = attackTime;
		body.x = 0;
		// abs(sin(swing * 0.3331)) repeats every pi / 0.3331, about 9.4 swing units, and lowers y
		// by up to 5 times swingAmount. The attack curve moves y to 1 at 0.3, -2 at 0.45 and back
		// to 0 at 0.58; at attack 0.375 the blend is smooth(0.5) = 0.5, giving 1 + (-3 * 0.5) =
		// -0.5.
		body.y = (float) (16.05 + (-(abs(sin(swing * 0.3331 * 1)) * 5 * 1 * swingAmount)
				+ kf(attack, 0.0, 0, 0.3, 1, 0.45, -2, 0.58, 0, 1, 0)));
		body.z = (float) (0 + kf(attack, 0.0, 0, 0.3, 1, 0.45, -3, 0.58, -1, 1, 0));
		// The cosine uses twice the hop frequency, so the body pitches forward and back twice per
		// hop.
		body.xRot = (float) (0 + cos(swing * 0.3331 * 2) * 0.12 * 1 * swingAmount
				+ kf(attack, 0.0, 0, 0.3, 0.1396, 0.45, -0.2443, 0.58, -0.0698, 1, 0));
		body.yRot = 0;
		body.zRot = 0;
		head.x = 0;
		head.y = (float) (-5 + abs(sin(swing * 0.3331 * 1)) * 0.8 * 1 * swingAmount);
		head.z = 3;
		// Only half of the look pitch and yaw goes to the head, so the head turns partway toward
		// where the mob looks.
		head.xRot = (float) (0 + (pitch * 0.5 + kf(attack, 0.0, 0, 0.3, -0.2443, 0.45, 0.1745, 0.58, 0, 1, 0)));
		head.yRot = (float) (0 + yaw * 0.5);
		head.zRot = 0;
		jaw.x = 0;
		jaw.y = 0;
		jaw.z = -3;
		// The last term is positive only while sin(age * 0.05) exceeds 0.95, giving a brief jaw
		// snap of at most 0.05 * 12 = 0.6 radians. It recurs every 2 * pi / 0.05, about 126 ticks,
		// and each snap lasts about 13 ticks.
		jaw.xRot = (float) (0 + kf(attack, 0.0, 0, 0.3, 0.9599, 0.45, 0.0698, 0.58, 0.1745, 1, 0)
				+ abs(sin(swing * 0.3331 * 1)) * (0.35) * (1) * (swingAmount) + (max(0, sin(age * (0.05) * 1) - 0.95)) * (12));
		jaw.yRot = 0;
		jaw.zRot = 0;
		armN1.x = -3.5F;
		armN1.y = -4.0F;
		armN1.z = 0;
		// Both arms get the same xRot, so they swing together; the base -0.3491 radians repeats
		// the rest rotation from createLayer.
		armN1.xRot = (float) (-0.3490658503988659 + (-abs(sin(swing * 0.3331 * 1)) * 0.8 * 1 * swingAmount)
				+ kf(attack, 0.0, 0, 0.3, -0.6981, 0.45, 0.5236, 0.58, 0, 1, 0));
		armN1.yRot = 0;
		armN1.zRot = -0.3491F;
		arm1.x = 3.5F;
		arm1.y = -4.0F;
		arm1.z = 0;
		arm1.xRot = (float) (-0.3490658503988659 + (-abs(sin(swing * 0.3331 * 1)) * 0.8 * 1 * swingAmount)
				+ kf(attack, 0.0, 0, 0.3, -0.6981, 0.45, 0.5236, 0.58, 0, 1, 0));
		arm1.yRot = 0;
		arm1.zRot = 0.3491F;
		legR.x = -2.5F;
		legR.y = 0.5F;
		legR.z = 0;
		// Across the three segments the swing gains are 1.1, -1.9 and 0.8, and the attack peaks
		// are -0.3491, 0.5236, -0.1745 and then 0.6981, -1.0472, 0.3491. Each set sums to zero, so
		// the knee folds and unfolds while the foot keeps its angle relative to the body.
		legR.xRot = (float) (-0.8726646259971648 + abs(sin(swing * 0.3331 * 1)) * 1.1 * 1 * swingAmount
				+ kf(attack, 0.0, 0, 0.3, -0.3491, 0.45, 0.6981, 0.58, 0, 1, 0));
		legR.yRot = 0;
		legR.zRot = 0;
		legR2.x = 0;
		legR2.y = 5.0F + 0.5F;
		legR2.z = 0f;
		legR2.xRot = (float) (1.7453292519943295 + (-abs(sin(swing * 0.3331 * 1)) * 1.9 * 1 * swingAmount)
				+ kf(attack, 0.0, 0, 0.3, 0.5236, 0.45, -1.0472, 0.58, 0, 1, 0));
		legR2.yRot = 0;
		legR2.zRot = 0;
		legR3.x = 0;
		legR3.y = 5.0F;
		legR3.z = 0f;
		legR3.xRot = (float) (-0.8726646259971648 + (abs(sin(swing * 0.3331 * 1)) * 0.8 * 1 * swingAmount)
				+ kf(attack, 0.0, 0, 0.3, -0.1745, 0.45, 0.3491, 0.58, 0, 1, 0));
		legR3.yRot = 0;
		legR3.zRot = 0;
		// The left leg uses the same formulas as the right, so both legs move in unison.
		legL.x = 2.5F;
		legL.y = 0.5F;
		legL.z = 0;
		legL.xRot = (float) (-0.8726646259971648 + abs(sin(swing * 0.3331 * 1)) * 1.1 * 1 * swingAmount
				+ kf(attack, 0.0, 0, 0.3, -0.3491, 0.45, 0.6981, 0.58, 0, 1, 0));
		legL.yRot = 0;
		legL.zRot = 0;
		legL2.x = 0;
		legL2.y = 5.0F + 0.5F;
		legL2.z = 0f;
		legL2.xRot = (float) (1.7453292519943295 + (-abs(sin(swing * 0.3331 * 1)) * 1.9 * 1 * swingAmount)
				+ kf(attack, 0.0, 0, 0.3, 0.5236, 0.45, -1.0472, 0.58, 0, 1, 0));
		legL2.yRot = 0;
		legL2.zRot = 0;
		legL3.x = 0;
		legL3.y = 5.0F;
		legL3.z = 0f;
		legL3.xRot = (float) (-0.8726646259971648 + (abs(sin(swing * 0.3331 * 1)) * 0.8 * 1 * swingAmount)
				+ kf(attack, 0.0, 0, 0.3, -0.1745, 0.45, 0.3491, 0.58, 0, 1, 0));
		legL3.yRot = 0;
		legL3.zRot = 0;
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			int color) {
		// Rendering only the root is enough because each child is drawn through its parent's
		// transform.
		root.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}

	private static double sin(double x) {
		return Math.sin(x);
	}

	private static double cos(double x) {
		return Math.cos(x);
	}

	private static double abs(double x) {
		return Math.abs(x);
	}

	private static double max(double a, double b) {
		return Math.max(a, b);
	}

	private static double min(double a, double b) {
		return Math.min(a, b);
	}

	/**
	 * Limits x to the range 0 to 1, so smooth never sees a value outside that range.
	 */
	private static double clamp(double x) {
		return Math.max(0, Math.min(1, x));
	}

	private static double frac(double x) {
		return x - Math.floor(x);
	}

	/**
	 * Smoothstep 3x^2 - 2x^3 eases in and out, with zero slope at both ends; for example x = 0.25
	 * gives 0.0625 * 2.5 = 0.15625.
	 */
	private static double smooth(double x) {
		x = clamp(x);
		return x * x * (3 - 2 * x);
	}

	// Keyframe lookup over (time, value) pairs with smoothstep easing between them
	private static double kf(double x, double... tv) {
		// tv alternates time and value with times ascending, so even indices are times and odd
		// indices are values. An x at or before the first time returns the first value, and an x
		// after the last time returns the last value, so the curve holds its ends.
		if (x <= tv[0])
			return tv[1];
		// The loop stops at the first keyframe time at or beyond x and eases from the previous
		// value to that keyframe's value.
		for (int i = 2; i < tv.length; i += 2)
			if (x <= tv[i]) {
				double t = smooth((x - tv[i - 2]) / (tv[i] - tv[i - 2]));
				return tv[i - 1] + (tv[i + 1] - tv[i - 1]) * t;
			}
		return tv[tv.length - 1];
	}
}
