/*
 * Defines and animates a four-legged entity model whose body carries a three-segment tail and two
 * jaws, with stalked eyes on the upper jaw. createLayer builds the part tree and its texture
 * layout. The constructor looks up the same parts by name, so the names in the two must match.
 * setupAnim runs each frame: it resets every part to its rest pose, then adds sine-driven walk and
 * idle motion plus keyframed bite offsets driven by attackTime. renderToBuffer draws the whole
 * tree from the root.
 */
package com.minovel.aoaplus.client.model.redesign;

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
 * Grobbler: body with a three-part tail, upper and lower jaws, two stalked eyes
 * on the upper jaw and four legs. Textured at 128x128.
 */
public class GrobblerModel<T extends Mob> extends EntityModel<T> {

	/**
	 * Holds the whole tree. The legs hang from it directly, so the body's dip and roll never move
	 * them.
	 */
	private final ModelPart root;
	private final ModelPart body;
	private final ModelPart tail1;
	private final ModelPart tail2;
	private final ModelPart tail3;
	private final ModelPart jawUp;
	private final ModelPart eyeR;
	private final ModelPart eyeL;
	private final ModelPart jawLo;
	private final ModelPart legFR;
	private final ModelPart legFL;
	private final ModelPart legBR;
	private final ModelPart legBL;

	/**
	 * Used only as the half-cycle offset that puts the two diagonal leg pairs in opposite phase.
	 */
	private static final double PI = Math.PI;

	/**
	 * Each lookup follows the parent chain built in createLayer. A renamed or re-parented part
	 * makes getChild fail here.
	 */
	public GrobblerModel(ModelPart root) {
		this.root = root;
		this.body = root.getChild("body");
		this.tail1 = body.getChild("tail1");
		this.tail2 = tail1.getChild("tail2");
		this.tail3 = tail2.getChild("tail3");
		this.jawUp = body.getChild("jawUp");
		this.eyeR = jawUp.getChild("eyeR");
		this.eyeL = jawUp.getChild("eyeL");
		this.jawLo = body.getChild("jawLo");
		this.legFR = root.getChild("legFR");
		this.legFL = root.getChild("legFL");
		this.legBR = root.getChild("legBR");
		this.legBL = root.getChild("legBL");
	}

	/**
	 * Pivots are in model units, with children offset from their parent's pivot. The legs span y
	 * 16 to 24 under the root, while the body pivots at y 12.
	 */
	public static LayerDefinition createLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();

		// body — pivot at (0, 12, 8): main block, front plate and bumps on the back
		PartDefinition body = root.addOrReplaceChild("body", CubeListBuilder.create()
				// main block
				.texOffs(0, 0).addBox(-6.0F, -4.0F, -8.0F, 12.0F, 9.0F, 21.0F)
				// front plate
				.texOffs(44, 49).addBox(-7.0F, -3.0F, -10.0F, 14.0F, 8.0F, 2.0F)
				// back bumps: each a flat base plate with a block on top
				.texOffs(64, 69).addBox(-4.5F, -5.0F, -5.5F, 4.0F, 1.0F, 4.0F)
				.texOffs(74, 60).addBox(-4.0F, -8.0F, -5.0F, 3.0F, 3.0F, 3.0F)
				.texOffs(50, 60).addBox(-0.5F, -5.0F, -3.5F, 6.0F, 1.0F, 6.0F)
				.texOffs(0, 49).addBox(0.0F, -11.0F, -3.0F, 5.0F, 6.0F, 5.0F)
				.texOffs(86, 60).addBox(-5.5F, -5.0F, 2.5F, 5.0F, 1.0F, 5.0F)
				.texOffs(16, 60).addBox(-5.0F, -9.0F, 3.0F, 4.0F, 4.0F, 4.0F)
				.texOffs(80, 69).addBox(1.5F, -5.0F, 3.5F, 4.0F, 1.0F, 4.0F)
				.texOffs(106, 60).addBox(2.0F, -8.0F, 4.0F, 3.0F, 3.0F, 3.0F)
				.texOffs(0, 69).addBox(-1.5F, -5.0F, 7.5F, 5.0F, 1.0F, 5.0F)
				.texOffs(0, 60).addBox(-1.0F, -10.0F, 8.0F, 4.0F, 5.0F, 4.0F),
				PartPose.offsetAndRotation(0.0F, 12.0F, 8.0F, 0.0F, 0.0F, 0.0F));
		// z 13 is the back face of the body's main block (-8 + 21), so the tail joins flush.
		PartDefinition tail1 = body.addOrReplaceChild("tail1", CubeListBuilder.create()
				.texOffs(20, 49).addBox(-3.0F, -2.0F, 0.0F, 6.0F, 5.0F, 6.0F)
				.texOffs(96, 69).addBox(-1.5F, -4.0F, 1.0F, 2.0F, 1.0F, 3.0F)
				.texOffs(106, 69).addBox(-1.0F, -6.0F, 1.5F, 2.0F, 2.0F, 2.0F),
				PartPose.offsetAndRotation(0.0F, 0.0F, 13.0F, 0.0F, 0.0F, 0.0F));
		// z 6 equals tail1's box depth, so each segment starts where the previous one ends.
		PartDefinition tail2 = tail1.addOrReplaceChild("tail2", CubeListBuilder.create()
				.texOffs(32, 60).addBox(-2.0F, -1.5F, 0.0F, 4.0F, 3.0F, 5.0F),
				PartPose.offsetAndRotation(0.0F, 0.5F, 6.0F, 0.0F, 0.0F, 0.0F));
		// z 5 likewise equals tail2's depth of 5.
		tail2.addOrReplaceChild("tail3", CubeListBuilder.create()
				.texOffs(20, 69).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 4.0F),
				PartPose.offsetAndRotation(0.0F, 0.5F, 5.0F, 0.0F, 0.0F, 0.0F));
		// jawUp — pivot at the body front (0, 0, -8)
		PartDefinition jawUp = body.addOrReplaceChild("jawUp", CubeListBuilder.create()
				// roof plate
				.texOffs(66, 0).addBox(-8.0F, -6.0F, -15.0F, 16.0F, 6.0F, 15.0F)
				// upper front teeth
				.texOffs(114, 69).addBox(-7.5F, 0.0F, -15.0F, 1.0F, 2.0F, 1.0F)
				.texOffs(118, 69).addBox(-5.5F, 0.0F, -15.0F, 1.0F, 2.0F, 1.0F)
				.texOffs(122, 69).addBox(-3.5F, 0.0F, -15.0F, 1.0F, 2.0F, 1.0F)
				.texOffs(0, 75).addBox(-1.5F, 0.0F, -15.0F, 1.0F, 2.0F, 1.0F)
				.texOffs(4, 75).addBox(0.5F, 0.0F, -15.0F, 1.0F, 2.0F, 1.0F)
				.texOffs(8, 75).addBox(2.5F, 0.0F, -15.0F, 1.0F, 2.0F, 1.0F)
				.texOffs(12, 75).addBox(4.5F, 0.0F, -15.0F, 1.0F, 2.0F, 1.0F)
				.texOffs(16, 75).addBox(6.5F, 0.0F, -15.0F, 1.0F, 2.0F, 1.0F)
				// upper side teeth
				.texOffs(20, 75).addBox(-8.0F, 0.0F, -12.0F, 1.0F, 2.0F, 1.0F)
				.texOffs(24, 75).addBox(7.0F, 0.0F, -12.0F, 1.0F, 2.0F, 1.0F)
				.texOffs(28, 75).addBox(-8.0F, 0.0F, -9.0F, 1.0F, 2.0F, 1.0F)
				.texOffs(32, 75).addBox(7.0F, 0.0F, -9.0F, 1.0F, 2.0F, 1.0F)
				.texOffs(36, 75).addBox(-8.0F, 0.0F, -6.0F, 1.0F, 2.0F, 1.0F)
				.texOffs(40, 75).addBox(7.0F, 0.0F, -6.0F, 1.0F, 2.0F, 1.0F)
				.texOffs(44, 75).addBox(-8.0F, 0.0F, -3.0F, 1.0F, 2.0F, 1.0F)
				.texOffs(48, 75).addBox(7.0F, 0.0F, -3.0F, 1.0F, 2.0F, 1.0F)
				// block on top of the roof
				.texOffs(32, 69).addBox(-2.0F, -8.0F, -4.0F, 4.0F, 2.0F, 4.0F),
				// tilted up about 22 degrees
				PartPose.offsetAndRotation(0.0F, 0.0F, -8.0F, -0.384F, 0.0F, 0.0F));
		// eyeR: stalk eye on the upper jaw
		jawUp.addOrReplaceChild("eyeR", CubeListBuilder.create()
				// eye stalk
				.texOffs(48, 69).addBox(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F)
				// eyeball
				.texOffs(76, 49).addBox(-2.5F, -9.0F, -2.5F, 5.0F, 5.0F, 5.0F),
				PartPose.offsetAndRotation(-5.5F, -6.0F, -6.0F, 0.0F, 0.0F, 0.0F));
		// eyeL: stalk eye on the upper jaw
		jawUp.addOrReplaceChild("eyeL", CubeListBuilder.create()
				// eye stalk
				.texOffs(56, 69).addBox(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F)
				// eyeball
				.texOffs(96, 49).addBox(-2.5F, -9.0F, -2.5F, 5.0F, 5.0F, 5.0F),
				PartPose.offsetAndRotation(5.5F, -6.0F, -6.0F, 0.0F, 0.0F, 0.0F));
		// The lower jaw slab spans y 0 to 4 below its pivot. Its teeth rise from -2 to 0 toward
		// the upper teeth.
		body.addOrReplaceChild("jawLo", CubeListBuilder.create()
		.texOffs(0, 30).addBox(-8.0F, 0.0F, -15.0F, 16.0F, 4.0F, 15.0F)
		// lower front teeth
		.texOffs(52, 75).addBox(-6.5F, -2.0F, -14.5F, 1.0F, 2.0F, 1.0F)
		.texOffs(56, 75).addBox(-4.5F, -2.0F, -14.5F, 1.0F, 2.0F, 1.0F)
		.texOffs(60, 75).addBox(-2.5F, -2.0F, -14.5F, 1.0F, 2.0F, 1.0F)
		.texOffs(64, 75).addBox(-0.5F, -2.0F, -14.5F, 1.0F, 2.0F, 1.0F)
		.texOffs(68, 75).addBox(1.5F, -2.0F, -14.5F, 1.0F, 2.0F, 1.0F)
		.texOffs(72, 75).addBox(3.5F, -2.0F, -14.5F, 1.0F, 2.0F, 1.0F)
		.texOffs(76, 75).addBox(5.5F, -2.0F, -14.5F, 1.0F, 2.0F, 1.0F)
		// lower side teeth
		.texOffs(80, 75).addBox(-7.5F, -2.0F, -11.0F, 1.0F, 2.0F, 1.0F)
		.texOffs(84, 75).addBox(6.5F, -2.0F, -11.0F, 1.0F, 2.0F, 1.0F)
		.texOffs(88, 75).addBox(-7.5F, -2.0F, -8.0F, 1.0F, 2.0F, 1.0F)
		.texOffs(92, 75).addBox(6.5F, -2.0F, -8.0F, 1.0F, 2.0F, 1.0F)
		.texOffs(96, 75).addBox(-7.5F, -2.0F, -5.0F, 1.0F, 2.0F, 1.0F)
		.texOffs(100, 75).addBox(6.5F, -2.0F, -5.0F, 1.0F, 2.0F, 1.0F)
		.texOffs(104, 75).addBox(-7.5F, -2.0F, -2.0F, 1.0F, 2.0F, 1.0F)
		.texOffs(108, 75).addBox(6.5F, -2.0F, -2.0F, 1.0F, 2.0F, 1.0F),
		// pos (0,3,-8); tilted about 6 degrees
		PartPose.offsetAndRotation(0.0F, 3.0F, -8.0F, 0.1047F, 0.0F, 0.0F));
		// legs
		root.addOrReplaceChild("legFR", CubeListBuilder.create()
				.texOffs(62, 30).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F),
				PartPose.offsetAndRotation(-5.0F, 16.0F, 3.0F, 0.0F, 0.0F, 0.0F));
		// Front legs sit at z 3 and back legs at z 17, both inside the body block's root-space
		// span of z 0 to 21.
		root.addOrReplaceChild("legFL", CubeListBuilder.create()
				.texOffs(78, 30).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F),
				PartPose.offsetAndRotation(5.0F, 16.0F, 3.0F, 0.0F, 0.0F, 0.0F));
		root.addOrReplaceChild("legBR", CubeListBuilder.create()
				.texOffs(94, 30).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F),
				PartPose.offsetAndRotation(-5.0F, 16.0F, 17.0F, 0.0F, 0.0F, 0.0F));
		root.addOrReplaceChild("legBL", CubeListBuilder.create()
				.texOffs(110, 30).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F),
				PartPose.offsetAndRotation(5.0F, 16.0F, 17.0F, 0.0F, 0.0F, 0.0F));

		// Every texOffs above indexes into this 128x128 UV space, so changing the size shifts
		// every part's texture.
		return LayerDefinition.create(mesh, 128, 128);
	}

	/**
	 * Walk, idle and attack animation; {@code attackTime} drives the keyframed
	 * jaw and eye motion.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// limbSwing=limb, limbSwingAmount=la, netHeadYaw=hY, headPitch=hP (radians), ageInTicks=t
		double limb = limbSwing;
		// la is 0 when standing still, which zeroes every walk term below and leaves only the
		// time-based idle motion.
		double la = limbSwingAmount;
		double t = ageInTicks;
		double hY = Math.toRadians(netHeadYaw);
		double hP = Math.toRadians(headPitch);
		// attackTime runs from 0 to 1 during a swing. Every kf curve here starts and ends at 0, so
		// outside a bite it adds nothing.
		double atk = this.attackTime;
		// One shared frequency keeps the body, tail, eyes and legs in step with the same gait
		// phase.
		double freq = 0.6662; // walk cycle frequency

		// Reset every bone to its rest pose each frame.
		body.x = 0.0F; body.y = 12.0F; body.z = 8.0F; body.xRot = 0; body.yRot = 0; body.zRot = 0;
		// Parts and axes not assigned later keep these values, so they must match the PartPose
		// values in createLayer.
		tail1.x = 0.0F; tail1.y = 0.0F; tail1.z = 13.0F; tail1.xRot = 0; tail1.yRot = 0; tail1.zRot = 0;
		tail2.x = 0.0F; tail2.y = 0.5F; tail2.z = 6.0F; tail2.xRot = 0; tail2.yRot = 0; tail2.zRot = 0;
		tail3.x = 0.0F; tail3.y = 0.5F; tail3.z = 5.0F; tail3.xRot = 0; tail3.yRot = 0; tail3.zRot = 0;
		// This rest pitch, not the -0.384 in createLayer, is what the jaw actually starts from
		// each frame.
		jawUp.x = 0.0F; jawUp.y = 0.0F; jawUp.z = -8.0F; jawUp.xRot = -0.3839724F; jawUp.yRot = 0; jawUp.zRot = 0;
		eyeR.x = -5.5F; eyeR.y = -6.0F; eyeR.z = -6.0F; eyeR.xRot = 0; eyeR.yRot = 0; eyeR.zRot = 0;
		eyeL.x = 5.5F; eyeL.y = -6.0F; eyeL.z = -6.0F; eyeL.xRot = 0; eyeL.yRot = 0; eyeL.zRot = 0;
		jawLo.x = 0.0F; jawLo.y = 3.0F; jawLo.z = -8.0F; jawLo.xRot = 0.1047F; jawLo.yRot = 0; jawLo.zRot = 0;
		legFR.x = -5.0F; legFR.y = 16.0F; legFR.z = 3.0F; legFR.xRot = 0; legFR.yRot = 0; legFR.zRot = 0;
		legFL.x = 5.0F; legFL.y = 16.0F; legFL.z = 3.0F; legFL.xRot = 0; legFL.yRot = 0; legFL.zRot = 0;
		legBR.x = -5.0F; legBR.y = 16.0F; legBR.z = 17.0F; legBR.xRot = 0; legBR.yRot = 0; legBR.zRot = 0;
		legBL.x = 5.0F; legBL.y = 16.0F; legBL.z = 17.0F; legBL.xRot = 0; legBL.yRot = 0; legBL.zRot = 0;

		// Ranges from 0 to 0.8 * la and peaks twice per leg cycle because of the abs. With la = 1
		// and cos = ±1 it gives 0.8, so body.y becomes 11.2.
		double slack = abs(cos(limb * freq)) * 0.8 * la; // step bounce
		double swing = cos(limb * freq) * 0.05 * la; // side-to-side roll while walking
		double bob = sin(t * 0.06) * 0.015; // idle breathing
		// Reused for FR and BL. FL and BR use cos(x + PI), which is -cos(x), so with la = 1 at x =
		// 0 they sit at -0.9 while FR and BL sit at 0.9 rad.
		double legTerm = cos(limb * freq) * 0.9 * la; // leg swing
		double antiPhase = PI;

		// ============ BODY ============
		body.y = (float) (12.0 + -slack); // body dips on each step
		// bob stays within ±0.015 rad and depends only on age, so it runs even while standing.
		body.xRot = (float) (0.0 + bob * 1); // breathing pitch
		body.zRot = (float) (0.0 + swing * 1); // walking roll

		// ============ TAIL CHAIN ============
		double tSweep = sin(t * 0.08) * 0.2; // idle sweep
		double tGait = cos(limb * freq) * 0.30 * la; // walking swish
		// The idle and walk terms add together. Because each segment is a child of the previous
		// one, the yaws accumulate toward the tip.
		tail1.yRot = (float) (0.0 + (tSweep * 1) + (tGait * 1));
		/* each following segment lags the one before it */
		double tSweep2 = sin(t * 0.08 - 0.8) * 0.25; // idle sweep, lag -0.8
		double tGait2 = cos(limb * freq - 0.8) * 0.30 * la; // walking swish, lag -0.8
		// The amplitude grows along the chain (0.2, 0.25, 0.3 idle), and the -0.8 phase steps make
		// the motion travel down the tail.
		tail2.yRot = (float) (0.0 + (tSweep2 * 1) + (tGait2 * 1));
		double tSweep3 = sin(t * 0.08 - 1.6) * 0.3; // idle sweep, lag -1.6
		double tGait3 = cos(limb * freq - 1.6) * 0.30 * la; // walking swish, lag -1.6
		tail3.yRot = (float) (0.0 + (tSweep3 * 1) + (tGait3 * 1));

		// ============ JAW-UPPER ============
		double jUpIdle = -sin(t * 0.10) * 0.04; // idle chomp twitch
		// Pairs are (0, 0), (0.15, -0.20), (0.35, 0.42), (0.60, 0.42), (1, 0). At atk = 0.25 this
		// yields -0.20 + 0.62 * 0.5 = 0.11.
		double jUpAtk = kf(atk, 0, 0.00, 0.15, -0.20, 0.35, 0.42, 0.60, 0.42, 1.00, 0.00); // attack bite
		// Rest plus offset. At the 0.35 to 0.60 hold it gives -0.384 + 0.42 ≈ 0.036 rad, ignoring
		// the idle twitch.
		jawUp.xRot = (float) (-0.3839724354387525 + ((jUpIdle * 1) + (jUpAtk * 1)));
		// Yaw arrives in degrees and is converted above. For example, 30° is 0.524 rad, giving
		// 0.157.
		jawUp.yRot = (float) (0.0 + (hY * 0.3)); // partly follows head yaw

		// ============ JAW-LOWER ============
		double jLoIdle = sin(t * 0.10) * 0.03; // idle chomp counterpart
		// This curve runs opposite in sign to the upper jaw's: +0.12 at 0.15, then -0.14 held to
		// 0.60.
		double jLoAtk = kf(atk, 0, 0.00, 0.15, 0.12, 0.35, -0.14, 0.60, -0.14, 1.00, 0.00); // attack bite
		// Idle twitch uses +sin against the upper jaw's -sin at the same rate.
		jawLo.xRot = (float) (0.10471975511965978 + ((jLoIdle * 1) + (jLoAtk * 1)));

		// ============ STALK EYES ============
		double eyeWobbleR = -1.0 * (sin(t * 0.09 + 0.0) * 0.12 + sin(limb * freq * 2) * 0.15 * la); // idle and walking wobble
		// Half the pitch, negated. For example, 20° is 0.349 rad, giving -0.175.
		double align = -hP * 0.50; // counter the head pitch
		// Both eyes share this tilt and the pitch term, so they only differ in roll.
		double atkW = kf(atk, 0, 0.00, 0.15, 0.10, 0.35, -0.25, 0.60, -0.25, 1.00, 0.00); // attack tilt
		eyeR.xRot = (float) (0.0 + (align * 1) + (atkW * 1));
		// Yaw is set again explicitly, although the reset above already zeroed it.
		eyeR.yRot = 0.0F;
		eyeR.zRot = (float) (0.0 + (eyeWobbleR * 1));
		// The walk term runs at twice the leg frequency. The right eye's sum is negated and the
		// left one's idle phase is shifted by 1.3, so the eyes never roll in lockstep.
		double eyeWobbleL = 1.0 * (sin(t * 0.09 + 1.3) * 0.12 + sin(limb * freq * 2) * 0.15 * la); // mirrored wobble, offset phase
		eyeL.xRot = (float) (0.0 + (align * 1) + (atkW * 1));
		eyeL.yRot = 0.0F;
		eyeL.zRot = (float) (0.0 + (eyeWobbleL * 1));

		// ============ LEGS — diagonal pairs move together ============
		legFR.xRot = (float) (0.0 + legTerm);
		// cos(x + PI) equals -legTerm, so this front-left leg mirrors the front-right one.
		legFL.xRot = (float) (0.0 + cos(limb * freq + antiPhase) * 0.9 * la); // opposite phase
		legBR.xRot = (float) (0.0 + cos(limb * freq + antiPhase) * 0.9 * la); // opposite phase
		// Back-left copies front-right, forming one diagonal pair with it.
		legBL.xRot = (float) (0.0 + legTerm);
	}

	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertices, int packedLight, int packedOverlay, int color) {
		// Rendering the root draws all children with their current poses, so setupAnim must run
		// first for the frame to show animation.
		root.render(poseStack, vertices, packedLight, packedOverlay, color);
	}

	// --- inlined util ---
	private static double sin(double a) { return Math.sin(a); }
	private static double cos(double a) { return Math.cos(a); }
	private static double abs(double a) { return Math.abs(a); }
	private static double max(double a, double b) { return Math.max(a, b); }
	private static double min(double a, double b) { return Math.min(a, b); }
	/**
	 * Forces x into [0, 1]. This keeps smooth's polynomial from overshooting outside its range.
	 */
	private static double clamp(double x) { return Math.max(0.0, Math.min(1.0, x)); }
	/**
	 * 3x² - 2x³ maps 0 to 0, 0.5 to 0.5 and 1 to 1, with zero slope at both ends.
	 */
	private static double smooth(double x) { x = clamp(x); return x * x * (3 - 2 * x); }

	/** Keyframe curve over (time, value) pairs with smoothstep interpolation. */
	private static double kf(double x, double... tv) {
		// tv holds time/value pairs with ascending times. At or before the first time, the first
		// value is returned.
		if (x <= tv[0]) return tv[1];
		// i walks the time entries. tv[i - 2] and tv[i - 1] are the previous key, and tv[i] and
		// tv[i + 1] are the current key.
		for (int i = 2; i < tv.length; i += 2) {
			if (x <= tv[i]) {
				// Normalises x within the segment, eases it, then lerps between the two key
				// values. For example, 0.25 between 0.15 and 0.35 gives 0.5.
				return tv[i - 1] + (tv[i + 1] - tv[i - 1]) * smooth((x - tv[i - 2]) / (tv[i] - tv[i - 2]));
			}
		}
		// Past the last key time, the last value holds.
		return tv[tv.length - 1];
	}
}
