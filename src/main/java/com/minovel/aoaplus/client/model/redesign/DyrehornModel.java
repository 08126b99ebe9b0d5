/*
 * Builds a quadruped model with a branching antlered head and jointed legs, and poses it every
 * frame from gait, look direction, age and attack progress. createLayer defines the part tree,
 * rest poses and texture layout. The constructor fetches the baked parts back out by the same
 * child names. setupAnim writes every part's offsets and rotations as its rest value plus curve
 * terms: gait curves scaled by limb swing amount, idle curves driven by age in ticks, and attack
 * curves sampled at attackTime, all evaluated by kf. renderToBuffer draws only the root, which
 * carries the whole posed tree.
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
 * Dyrehorn model with keyframed walk, idle and attack animation.
 *
 * <b>Attack:</b> body, neck, head, jaw, mandibles, legs and tail follow
 * keyframe timelines driven by the attack progress.
 *
 * <b>Idle:</b>
 * <ul>
 *   <li>Tail: gentle sway that fades out while walking.</li>
 *   <li>Chest: soft breathing scale pulse.</li>
 *   <li>Ears: occasional short flick.</li>
 * </ul>
 */
public class DyrehornModel<T extends Mob> extends EntityModel<T> {

	/**
	 * Handles to the baked parts, resolved once in the constructor; setupAnim overwrites their
	 * pose fields in place on each call.
	 */
	private final ModelPart root, body, chest, neck, ruff, neck2, head, jaw;
	/**
	 * N1-suffixed parts sit on the -X side of the head; their unsuffixed twins on the next line
	 * sit at the mirrored +X position.
	 */
	private final ModelPart earN1, mandibleN1, mandibleN1b, antlerN1, antlerN1_brow, antlerN1b, antlerN1_tine, antlerN1_top, antlerN1_top2;
	private final ModelPart ear1, mandible1, mandible1b, antler1, antler1_brow, antler1b, antler1_tine, antler1_top, antler1_top2;
	private final ModelPart legFR, legFR2, legFR3, legFL, legFL2, legFL3, legBR, legBR2, legBR3, legBR4;
	private final ModelPart legBL, legBL2, legBL3, legBL4, tail, tail2;

	private static final double PI = Math.PI;

	/**
	 * Each lookup starts from a parent fetched earlier, so the chain follows the tree built in
	 * createLayer. A child renamed or moved there must be renamed or re-parented here too, or the
	 * lookup fails when the model is built.
	 */
	public DyrehornModel(ModelPart root) {
		this.root = root;
		this.body = root.getChild("body");
		this.chest = body.getChild("chest");
		this.neck = body.getChild("neck");
		this.ruff = neck.getChild("ruff");
		this.neck2 = neck.getChild("neck2");
		this.head = neck2.getChild("head");
		this.jaw = head.getChild("jaw");
		this.earN1 = head.getChild("earN1");
		this.mandibleN1 = head.getChild("mandibleN1");
		this.mandibleN1b = mandibleN1.getChild("mandibleN1b");
		this.antlerN1 = head.getChild("antlerN1");
		this.antlerN1_brow = antlerN1.getChild("antlerN1_brow");
		this.antlerN1b = antlerN1.getChild("antlerN1b");
		this.antlerN1_tine = antlerN1b.getChild("antlerN1_tine");
		this.antlerN1_top = antlerN1b.getChild("antlerN1_top");
		this.antlerN1_top2 = antlerN1b.getChild("antlerN1_top2");
		this.ear1 = head.getChild("ear1");
		this.mandible1 = head.getChild("mandible1");
		this.mandible1b = mandible1.getChild("mandible1b");
		this.antler1 = head.getChild("antler1");
		this.antler1_brow = antler1.getChild("antler1_brow");
		this.antler1b = antler1.getChild("antler1b");
		this.antler1_tine = antler1b.getChild("antler1_tine");
		this.antler1_top = antler1b.getChild("antler1_top");
		this.antler1_top2 = antler1b.getChild("antler1_top2");
		// The front legs hang from chest, not body, so they inherit the chest's breathing scale;
		// the back legs and tail hang directly from body.
		this.legFR = chest.getChild("legFR");
		this.legFR2 = legFR.getChild("legFR2");
		this.legFR3 = legFR2.getChild("legFR3");
		this.legFL = chest.getChild("legFL");
		this.legFL2 = legFL.getChild("legFL2");
		this.legFL3 = legFL2.getChild("legFL3");
		this.legBR = body.getChild("legBR");
		this.legBR2 = legBR.getChild("legBR2");
		this.legBR3 = legBR2.getChild("legBR3");
		this.legBR4 = legBR3.getChild("legBR4");
		this.legBL = body.getChild("legBL");
		this.legBL2 = legBL.getChild("legBL2");
		this.legBL3 = legBL2.getChild("legBL3");
		this.legBL4 = legBL3.getChild("legBL4");
		this.tail = body.getChild("tail");
		this.tail2 = tail.getChild("tail2");
	}

	/**
	 * body is the root's only child; chest, neck, back legs and tail hang from it, and head sits
	 * two neck segments down, carrying jaw, ears, mandibles and antlers. Every offset and rotation
	 * here is a rest pose that setupAnim rewrites each frame with the same numbers, so a rest pose
	 * changed here must also be changed in setupAnim, or it is overwritten on the first frame.
	 */
	public static LayerDefinition createLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		// Negative CubeDeformation values shrink a box inward along that axis, slimming it without
		// changing its texture mapping. The body pivot at y 10, z 1 with pitch -0.0349 is repeated
		// as the baseline of body.y, body.z and body.xRot in setupAnim.
		PartDefinition body = root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -5.125F, -8.0F, 10.0F, 9.0F, 16.0F, new CubeDeformation(-0.25F, -0.125F, 0.0F)).texOffs(92, 0).addBox(-5.0F, -5.375F, 2.75F, 10.0F, 7.0F, 6.0F, new CubeDeformation(0.0F, -0.125F, -0.25F)), PartPose.offsetAndRotation(0.0F, 10.0F, 1.0F, -0.0349F, 0.0F, 0.0F));
		PartDefinition chest = body.addOrReplaceChild("chest", CubeListBuilder.create().texOffs(52, 0).addBox(-5.5F, -5.5F, -5.75F, 11.0F, 11.0F, 9.0F, new CubeDeformation(0.0F, 0.0F, -0.25F)), PartPose.offsetAndRotation(0.0F, -1.0F, -6.0F, 0.0F, 0.0F, 0.0F));
		PartDefinition neck = body.addOrReplaceChild("neck", CubeListBuilder.create().texOffs(0, 25).addBox(-3.0F, -6.0F, -2.75F, 6.0F, 7.0F, 6.0F), PartPose.offsetAndRotation(0.0F, -3.0F, -9.5F, 0.8378F, 0.0F, 0.0F));
		neck.addOrReplaceChild("ruff", CubeListBuilder.create().texOffs(72, 49).addBox(-2.5F, -0.25F, -1.295F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.0F, -0.25F, -0.495F)), PartPose.offsetAndRotation(0.0F, -1.0F, -2.5F, -0.1745F, 0.0F, 0.0F));
		PartDefinition neck2 = neck.addOrReplaceChild("neck2", CubeListBuilder.create().texOffs(28, 38).addBox(-2.5F, -4.25F, -2.25F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F, -0.25F, 0.0F)), PartPose.offsetAndRotation(0.0F, -5.5F, 0.25F, -0.3142F, 0.0F, 0.0F));
		PartDefinition head = neck2.addOrReplaceChild("head", CubeListBuilder.create().texOffs(24, 25).addBox(-3.0F, -4.25F, -6.0F, 6.0F, 6.0F, 7.0F, new CubeDeformation(0.0F, -0.25F, 0.0F)).texOffs(96, 38).addBox(-2.0F, -2.75F, -10.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F, -0.25F, 0.0F)), PartPose.offsetAndRotation(0.0F, -3.5F, 0.25F, -0.5236F, 0.0F, 0.0F));
		head.addOrReplaceChild("jaw", CubeListBuilder.create().texOffs(48, 38).addBox(-2.0F, -0.5F, -7.75F, 4.0F, 2.0F, 8.0F, new CubeDeformation(-0.25F, -0.25F, -0.25F)), PartPose.offsetAndRotation(0.0F, 1.0F, -2.0F, 0.0F, 0.0F, 0.0F));
		// Ears, mandibles and antlers come in mirrored pairs: the twin sits at the negated X
		// offset, with its Y and Z rotations negated. For example, earN1 is at x -3 with yRot
		// 0.4363 and zRot -0.9599, and ear1 is at x +3 with -0.4363 and 0.9599.
		head.addOrReplaceChild("earN1", CubeListBuilder.create().texOffs(118, 57).addBox(-4.0F, -1.0F, -0.75F, 4.0F, 2.0F, 1.0F), PartPose.offsetAndRotation(-3.0F, -3.5F, -1.0F, 0.3491F, 0.4363F, -0.9599F));
		PartDefinition mandibleN1 = head.addOrReplaceChild("mandibleN1", CubeListBuilder.create().texOffs(38, 57).addBox(-1.45F, -0.95F, -3.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F, -0.2F, 0.0F)), PartPose.offsetAndRotation(-2.4F, 0.5F, -7.0F, 0.4887F, 0.3142F, 0.0F));
		mandibleN1.addOrReplaceChild("mandibleN1b", CubeListBuilder.create().texOffs(48, 57).addBox(-1.2F, -0.95F, -2.7F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.35F, -0.35F, -0.2F)).texOffs(0, 63).addBox(-0.7F, -0.45F, -4.05F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.05F, -0.05F, -0.45F)), PartPose.offsetAndRotation(-0.5F, 0.0F, -3.0F, -0.6981F, -0.5236F, 0.0F));
		// Each antler is a chain: the main beam carries the brow tine and a second beam segment,
		// and that segment carries tine, top and top2. Posing the main beam therefore moves all
		// five pieces.
		PartDefinition antlerN1 = head.addOrReplaceChild("antlerN1", CubeListBuilder.create().texOffs(112, 38).addBox(-1.0F, -6.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(-0.25F, 0.0F, -0.25F)), PartPose.offsetAndRotation(-2.0F, -4.0F, -3.0F, -0.2443F, 0.0F, -0.4189F));
		antlerN1.addOrReplaceChild("antlerN1_brow", CubeListBuilder.create().texOffs(40, 49).addBox(-1.0F, -4.75F, -0.9F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.4F, -0.25F, -0.4F)).texOffs(6, 63).addBox(-0.5F, -6.05F, -0.4F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F, -0.45F, -0.05F)), PartPose.offsetAndRotation(0.0F, -1.5F, -0.5F, -1.3614F, 0.0F, 0.0F));
		PartDefinition antlerN1b = antlerN1.addOrReplaceChild("antlerN1b", CubeListBuilder.create().texOffs(120, 38).addBox(-1.0F, -6.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(-0.35F, 0.0F, -0.35F)), PartPose.offsetAndRotation(0.0F, -5.5F, 0.0F, -0.384F, 0.0F, -0.3142F));
		antlerN1b.addOrReplaceChild("antlerN1_tine", CubeListBuilder.create().texOffs(58, 57).addBox(-0.5F, -4.0F, -0.35F, 1.0F, 4.0F, 1.0F).texOffs(38, 63).addBox(-0.5F, -5.0F, -0.35F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F, 0.0F, -0.1F)), PartPose.offsetAndRotation(0.0F, -3.0F, -0.5F, -1.0821F, 0.0F, 0.1745F));
		antlerN1b.addOrReplaceChild("antlerN1_top", CubeListBuilder.create().texOffs(48, 49).addBox(-1.0F, -4.4F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.45F, -0.4F, -0.45F)).texOffs(10, 63).addBox(-0.5F, -5.6F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F, -0.4F, -0.05F)), PartPose.offsetAndRotation(0.0F, -6.0F, 0.0F, -0.5236F, 0.0F, -0.4538F));
		antlerN1b.addOrReplaceChild("antlerN1_top2", CubeListBuilder.create().texOffs(62, 57).addBox(-0.5F, -3.75F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F, -0.25F, 0.0F)).texOffs(42, 63).addBox(-0.5F, -4.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F, 0.0F, -0.1F)), PartPose.offsetAndRotation(0.0F, -5.5F, 0.0F, 0.5934F, 0.0F, 0.2094F));
		head.addOrReplaceChild("ear1", CubeListBuilder.create().texOffs(14, 63).addBox(0.0F, -1.0F, -0.75F, 4.0F, 2.0F, 1.0F), PartPose.offsetAndRotation(3.0F, -3.5F, -1.0F, 0.3491F, -0.4363F, 0.9599F));
		PartDefinition mandible1 = head.addOrReplaceChild("mandible1", CubeListBuilder.create().texOffs(66, 57).addBox(-0.45F, -0.95F, -3.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F, -0.2F, 0.0F)), PartPose.offsetAndRotation(2.4F, 0.5F, -7.0F, 0.4887F, -0.3142F, 0.0F));
		mandible1.addOrReplaceChild("mandible1b", CubeListBuilder.create().texOffs(76, 57).addBox(-0.8F, -0.95F, -2.7F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.35F, -0.35F, -0.2F)).texOffs(24, 63).addBox(-0.3F, -0.45F, -4.05F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.05F, -0.05F, -0.45F)), PartPose.offsetAndRotation(0.5F, 0.0F, -3.0F, -0.6981F, 0.5236F, 0.0F));
		PartDefinition antler1 = head.addOrReplaceChild("antler1", CubeListBuilder.create().texOffs(0, 49).addBox(-1.0F, -6.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(-0.25F, 0.0F, -0.25F)), PartPose.offsetAndRotation(2.0F, -4.0F, -3.0F, -0.2443F, 0.0F, 0.4189F));
		antler1.addOrReplaceChild("antler1_brow", CubeListBuilder.create().texOffs(56, 49).addBox(-1.0F, -4.75F, -0.9F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.4F, -0.25F, -0.4F)).texOffs(30, 63).addBox(-0.5F, -6.05F, -0.4F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F, -0.45F, -0.05F)), PartPose.offsetAndRotation(0.0F, -1.5F, -0.5F, -1.3614F, 0.0F, 0.0F));
		PartDefinition antler1b = antler1.addOrReplaceChild("antler1b", CubeListBuilder.create().texOffs(8, 49).addBox(-1.0F, -6.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(-0.35F, 0.0F, -0.35F)), PartPose.offsetAndRotation(0.0F, -5.5F, 0.0F, -0.384F, 0.0F, 0.3142F));
		antler1b.addOrReplaceChild("antler1_tine", CubeListBuilder.create().texOffs(86, 57).addBox(-0.5F, -4.0F, -0.35F, 1.0F, 4.0F, 1.0F).texOffs(46, 63).addBox(-0.5F, -5.0F, -0.35F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F, 0.0F, -0.1F)), PartPose.offsetAndRotation(0.0F, -3.0F, -0.5F, -1.0821F, 0.0F, -0.1745F));
		antler1b.addOrReplaceChild("antler1_top", CubeListBuilder.create().texOffs(64, 49).addBox(-1.0F, -4.4F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.45F, -0.4F, -0.45F)).texOffs(34, 63).addBox(-0.5F, -5.6F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F, -0.4F, -0.05F)), PartPose.offsetAndRotation(0.0F, -6.0F, 0.0F, -0.5236F, 0.0F, 0.4538F));
		antler1b.addOrReplaceChild("antler1_top2", CubeListBuilder.create().texOffs(90, 57).addBox(-0.5F, -3.75F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F, -0.25F, 0.0F)).texOffs(50, 63).addBox(-0.5F, -4.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F, 0.0F, -0.1F)), PartPose.offsetAndRotation(0.0F, -5.5F, 0.0F, 0.5934F, 0.0F, -0.2094F));
		// Each front leg has three segments. Each pivots near the lower end of the one above:
		// legFR2 sits at y 6 under the 8-tall upper box, and legFR3 at y 5 under the 6-tall middle
		// box.
		PartDefinition legFR = chest.addOrReplaceChild("legFR", CubeListBuilder.create().texOffs(86, 25).addBox(-2.0F, -1.25F, -1.9F, 4.0F, 8.0F, 4.0F, new CubeDeformation(-0.2F, -0.25F, -0.2F)), PartPose.offsetAndRotation(-3.1F, 1.0F, -1.5F, -0.0698F, 0.0F, 0.0F));
		PartDefinition legFR2 = legFR.addOrReplaceChild("legFR2", CubeListBuilder.create().texOffs(72, 38).addBox(-1.5F, -0.6F, -1.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(-0.2F, -0.1F, -0.2F)), PartPose.offsetAndRotation(0.0F, 6.0F, 0.0F, 0.1047F, 0.0F, 0.0F));
		legFR2.addOrReplaceChild("legFR3", CubeListBuilder.create().texOffs(94, 57).addBox(-1.5F, -0.3F, -1.4F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.35F, -0.1F, -0.35F)).texOffs(84, 49).addBox(-1.5F, 1.15F, -1.95F, 3.0F, 2.0F, 4.0F, new CubeDeformation(-0.05F, -0.15F, -0.45F)), PartPose.offsetAndRotation(0.0F, 5.0F, -0.1F, -0.0349F, 0.0F, 0.0F));
		PartDefinition legFL = chest.addOrReplaceChild("legFL", CubeListBuilder.create().texOffs(102, 25).addBox(-2.0F, -1.25F, -1.9F, 4.0F, 8.0F, 4.0F, new CubeDeformation(-0.2F, -0.25F, -0.2F)), PartPose.offsetAndRotation(3.1F, 1.0F, -1.5F, -0.0698F, 0.0F, 0.0F));
		PartDefinition legFL2 = legFL.addOrReplaceChild("legFL2", CubeListBuilder.create().texOffs(84, 38).addBox(-1.5F, -0.6F, -1.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(-0.2F, -0.1F, -0.2F)), PartPose.offsetAndRotation(0.0F, 6.0F, 0.0F, 0.1047F, 0.0F, 0.0F));
		legFL2.addOrReplaceChild("legFL3", CubeListBuilder.create().texOffs(106, 57).addBox(-1.5F, -0.3F, -1.4F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.35F, -0.1F, -0.35F)).texOffs(98, 49).addBox(-1.5F, 1.15F, -1.95F, 3.0F, 2.0F, 4.0F, new CubeDeformation(-0.05F, -0.15F, -0.45F)), PartPose.offsetAndRotation(0.0F, 5.0F, -0.1F, -0.0349F, 0.0F, 0.0F));
		// Each back leg has four segments with alternating rest pitches (-0.3142, 0.9076, -0.8029,
		// 0.2094) that fold it into a bent hind-leg shape.
		PartDefinition legBR = body.addOrReplaceChild("legBR", CubeListBuilder.create().texOffs(50, 25).addBox(-2.0F, -1.0F, -2.5F, 4.0F, 8.0F, 5.0F), PartPose.offsetAndRotation(-3.0F, -2.5F, 4.5F, -0.3142F, 0.0F, 0.0F));
		PartDefinition legBR2 = legBR.addOrReplaceChild("legBR2", CubeListBuilder.create().texOffs(0, 38).addBox(-1.5F, -0.75F, -1.95F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F, -0.25F, -0.45F)), PartPose.offsetAndRotation(0.0F, 6.5F, 0.0F, 0.9076F, 0.0F, 0.0F));
		PartDefinition legBR3 = legBR2.addOrReplaceChild("legBR3", CubeListBuilder.create().texOffs(16, 49).addBox(-1.5F, -0.45F, -1.45F, 3.0F, 5.0F, 3.0F, new CubeDeformation(-0.25F, -0.2F, -0.3F)), PartPose.offsetAndRotation(0.0F, 5.5F, 0.0F, -0.8029F, 0.0F, 0.0F));
		legBR3.addOrReplaceChild("legBR4", CubeListBuilder.create().texOffs(112, 49).addBox(-1.5F, -0.6F, -2.05F, 3.0F, 2.0F, 4.0F, new CubeDeformation(-0.05F, -0.1F, -0.4F)), PartPose.offsetAndRotation(0.0F, 4.1F, 0.05F, 0.2094F, 0.0F, 0.0F));
		PartDefinition legBL = body.addOrReplaceChild("legBL", CubeListBuilder.create().texOffs(68, 25).addBox(-2.0F, -1.0F, -2.5F, 4.0F, 8.0F, 5.0F), PartPose.offsetAndRotation(3.0F, -2.5F, 4.5F, -0.3142F, 0.0F, 0.0F));
		PartDefinition legBL2 = legBL.addOrReplaceChild("legBL2", CubeListBuilder.create().texOffs(14, 38).addBox(-1.5F, -0.75F, -1.95F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F, -0.25F, -0.45F)), PartPose.offsetAndRotation(0.0F, 6.5F, 0.0F, 0.9076F, 0.0F, 0.0F));
		PartDefinition legBL3 = legBL2.addOrReplaceChild("legBL3", CubeListBuilder.create().texOffs(28, 49).addBox(-1.5F, -0.45F, -1.45F, 3.0F, 5.0F, 3.0F, new CubeDeformation(-0.25F, -0.2F, -0.3F)), PartPose.offsetAndRotation(0.0F, 5.5F, 0.0F, -0.8029F, 0.0F, 0.0F));
		legBL3.addOrReplaceChild("legBL4", CubeListBuilder.create().texOffs(0, 57).addBox(-1.5F, -0.6F, -2.05F, 3.0F, 2.0F, 4.0F, new CubeDeformation(-0.05F, -0.1F, -0.4F)), PartPose.offsetAndRotation(0.0F, 4.1F, 0.05F, 0.2094F, 0.0F, 0.0F));
		PartDefinition tail = body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(14, 57).addBox(-1.5F, -0.75F, -0.25F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F, -0.25F, 0.0F)), PartPose.offsetAndRotation(0.0F, -3.5F, 8.5F, -0.5585F, 0.0F, 0.0F));
		tail.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(26, 57).addBox(-1.5F, -1.125F, -0.25F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.25F, -0.375F, -0.25F)), PartPose.offsetAndRotation(0.0F, 0.5F, 2.5F, -0.4189F, 0.0F, 0.0F));
		// The 128 by 128 sheet size must cover every texOffs used above; the largest offsets reach
		// u 120 and v 63.
		return LayerDefinition.create(mesh, 128, 128);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Inputs are widened to double so every curve is computed in double and narrowed to float
		// only when stored into a part. Look angles arrive in degrees and are converted to radians
		// before they reach the head.
		double walk  = limbSwing;
		// spd multiplies every gait curve, so at 0 (standing still) the gait terms vanish and only
		// rest, idle and attack terms remain.
		double spd   = limbSwingAmount;
		double t     = ageInTicks;
		double yaw   = Math.toRadians(netHeadYaw);
		double pitch = Math.toRadians(headPitch);

		// Attack progress is used directly as the position on every attack timeline.
		double at = attackTime;

		// ── Body: walk bob, lateral sway and attack lunge ─────────────────────
		body.x = 0;
		// The bob uses phase walk*0.212, twice the 0.106 leg-phase rate, so the body rises twice
		// per stride, peaking at 0.45 at mid-phase. Model Y grows downward, so the attack key -1.2
		// at 0.3 lifts the body on the windup and +0.6 at 0.5 drops it on the strike. At attack
		// 0.4: -1.2 + 1.8 * smooth(0.5) = -0.3.
		body.y = (float)(10.0 + (kf(frac(walk*0.212),0,0,0.5,0.45,1,0)*spd
			+
			kf(at,0,0, 0.3,-1.2, 0.5,0.6, 0.62,0.2, 1,0)));
		// Every attack timeline in this method uses keys at 0, 0.3, 0.5, 0.62 and 1 with value 0
		// at both ends, so at attackTime 0 all attack terms add nothing. Here the body draws back
		// to +1.2 at 0.3 and lunges to -2.2 (toward the head) at 0.5.
		body.z = (float)(1.0 +
			kf(at,0,0, 0.3,1.2, 0.5,-2.2, 0.62,-1.0, 1,0));
		// Pitch adds the attack tilt and a gait rock of ±0.0140 that flips sign every quarter of
		// the bob phase, giving two forward and two back tilts per bob cycle.
		body.xRot = (float)(-0.03490658503988659 + (kf(at,0,0, 0.3,-0.1047, 0.5,0.1222, 0.62,0.0349, 1,0)+ kf(frac(walk*0.212+0),0,0.0140,0.25,-0.0140,0.5,0.0140,0.75,-0.0140,1,0.0140)*spd)         );
		body.yRot = 0;
		// Roll uses the 0.106 leg-phase rate, so the body leans ±0.0279 once to each side per full
		// stride and is level at phases 0 and 0.5.
		body.zRot = (float)(0 + kf(frac(walk*0.106+0.0),0,0,0.25,0.0279,0.5,0,0.75,-0.0279,1,0)*spd        );

		// ── Chest ─────────────────────────────────────────────────────────────
		this.chest.x = 0;
		// Chest offsets and rotations are pinned to rest each frame; only its scale animates.
		this.chest.y = -1.0f;
		this.chest.z = -6.0f;
		this.chest.xRot = 0;
		this.chest.yRot = 0;
		this.chest.zRot = 0;
		// One factor is applied to all three axes: 1 ± 0.012 with period 2π/0.09, about 70 ticks.
		// Children are drawn inside the chest's transform, so the front legs pulse with it.
		chest.zScale = chest.yScale = chest.xScale = (float)(1.0 + sin(t * 0.09)*0.012);

		// ── Neck: breathing, trot bob and attack keyframes ────────────────────
		neck.x = 0;
		neck.y = -3.0f;
		neck.z = -9.5f;
		// Neck pitch sums the rest angle 0.8378, a slow breathing sway of ±0.03 (period about 126
		// ticks), a gait nod shifted 0.1 of a bob cycle, and the largest attack swing: -0.4189
		// rearing at 0.3 and +0.5236 striking at 0.5.
		neck.xRot = (float)(0.8377580409572782 + (sin(t * 0.05)*0.03 + kf(frac(walk*0.212+0.1),0,0.0524,0.25,-0.0524,0.5,0.0524,0.75,-0.0524,1,0.0524)*spd + kf(at,0,0, 0.3,-0.4189, 0.5,0.5236, 0.62,-0.1745, 1,0)));
		neck.yRot = 0;
		neck.zRot = 0;

		// Ruff: slow idle sway plus a trot bob
		ruff.x = 0;
		ruff.y = -1.0f;
		ruff.z = -2.5f;
		// The ruff's gait curve is uneven (+0.0698 against -0.0349), so it swings farther one way
		// than the other on each bob.
		ruff.xRot = (float)(-0.17453292519943295 + (sin(t * 0.07)*0.05 + kf(frac(walk*0.212+0),0,0.0698,0.25,-0.0349,0.5,0.0698,0.75,-0.0349,1,0.0698)*spd)        );
		ruff.yRot = 0;
		ruff.zRot = 0;

		// neck2 — attack keyframes only, smaller than the neck's
		neck2.x = 0;
		neck2.y = -5.5f;
		neck2.z = 0.25f;
		// neck2 has no gait or idle term; its attack keys follow the neck's pattern with smaller
		// angles.
		neck2.xRot = (float)(-0.3141592653589793 + kf(at,0,0, 0.3,-0.1396, 0.5,0.1745, 0.62,-0.1047, 1,0));
		neck2.yRot = 0;
		neck2.zRot = 0;

		// Head: rest pose plus look direction, walk nod and attack keyframes.
		head.x = 0;
		head.y = -3.5f;
		head.z = 0.25f;
		// The head takes 60% of the look pitch and 80% of the look yaw; no other part reads them.
		// Its gait nod is shifted 0.2 of a bob cycle. In the attack it pitches +0.5585 at the
		// strike, then -0.3142 at 0.62.
		head.xRot = (float)(-0.5235987755982988 + (pitch*0.6 + kf(frac(walk*0.212+0.2),0,-0.0524,0.25,0.0524,0.5,-0.0524,0.75,0.0524,1,-0.0524)*spd + kf(at,0,0, 0.3,-0.2094, 0.5,0.5585, 0.62,-0.3142, 1,0)));
		head.yRot = (float)(0 + yaw*0.8);
		head.zRot = 0;

		// Jaw: opens during the attack; closed at idle apart from a rare chatter.
		jaw.x = 0;
		jaw.y = 1.0f;
		jaw.z = -2.0f;
		// The attack keys open the jaw to 0.1745 at the windup and 0.384 at the strike, then
		// 0.0698 at 0.62. The idle term is nonzero only while sin(t*0.03) exceeds 0.97, adding at
		// most 0.03 * 8 = 0.24 rad; the sine repeats about every 209 ticks and stays above 0.97
		// for roughly 16 of them.
		jaw.xRot = (float)(0 + (
			kf(at,0,0, 0.3,0.1745, 0.5,0.384, 0.62,0.0698, 1,0)
			+ Math.max(0, Math.sin(t * 0.03) - 0.97) * 8)); // very rare chatter
		jaw.yRot = 0;
		jaw.zRot = 0;

		// ── -X side: ear, mandible and antler ─────────────────────────────────
		earN1.x = -3.0f;
		earN1.y = -3.5f;
		earN1.z = -1.0f;
		earN1.xRot = 0.3491F;
		earN1.yRot = 0.4363F;
		// frac(t*0.013) repeats about every 77 ticks. kf holds 0 until 0.9, rises to 0.45 at 0.94
		// and is back to 0 by 0.98, a flick of about 6 ticks. The -1 factor matches this ear's
		// negative rest roll, so both ears flick by increasing their roll magnitude (to ±1.41 at
		// the peak).
		earN1.zRot = (float)(-0.9599310885968813 + -1.0*kf(frac(t*0.013+0),0,0,0.9,0,0.94,0.45,0.98,0,1,0));

		mandibleN1.x = -2.4f;
		mandibleN1.y = 0.5f;
		mandibleN1.z = -7.0f;
		mandibleN1.xRot = 0.4887F;
		// The -1 factor mirrors the twin on the other side. At 0.3 this yaw goes from 0.3142 to
		// 0.5935 while the twin goes to -0.5935, spreading the pair. At 0.5 both move inward to
		// ±0.1397. From 0.62 on they ease back to rest.
		mandibleN1.yRot = (float)(0.3141592653589793 + -1.0*kf(at,0,0, 0.3,-0.2793, 0.5,0.1745, 0.62,0.0, 1,0));
		mandibleN1.zRot = 0;
		// The mandible tips carry no animation; only their rest pose is restored, so they follow
		// their parent mandible.
		mandibleN1b.x = -0.5f;
		mandibleN1b.y = 0;
		mandibleN1b.z = -3.0f;
		mandibleN1b.xRot = -0.6981F;
		mandibleN1b.yRot = -0.5236F;
		mandibleN1b.zRot = 0;

		// Every antler piece is reset to its createLayer rest pose with no added motion, so the
		// antlers move only as part of the head.
		antlerN1.x = -2.0f; antlerN1.y = -4.0f; antlerN1.z = -3.0f;
		antlerN1.xRot = -0.2443F; antlerN1.yRot = 0; antlerN1.zRot = -0.4189F;
		antlerN1_brow.x = 0; antlerN1_brow.y = -1.5f; antlerN1_brow.z = -0.5f;
		antlerN1_brow.xRot = -1.3614F; antlerN1_brow.yRot = 0; antlerN1_brow.zRot = 0;
		antlerN1b.x = 0; antlerN1b.y = -5.5f; antlerN1b.z = 0;
		antlerN1b.xRot = -0.384F; antlerN1b.yRot = 0; antlerN1b.zRot = -0.3142F;
		antlerN1_tine.x = 0; antlerN1_tine.y = -3.0f; antlerN1_tine.z = -0.5f;
		antlerN1_tine.xRot = -1.0821F; antlerN1_tine.yRot = 0; antlerN1_tine.zRot = 0.1745F;
		antlerN1_top.x = 0; antlerN1_top.y = -6.0f; antlerN1_top.z = 0;
		antlerN1_top.xRot = -0.5236F; antlerN1_top.yRot = 0; antlerN1_top.zRot = -0.4538F;
		antlerN1_top2.x = 0; antlerN1_top2.y = -5.5f; antlerN1_top2.z = 0;
		antlerN1_top2.xRot = 0.5934F; antlerN1_top2.yRot = 0; antlerN1_top2.zRot = 0.2094F;

		// ── +X side: ear, mandible and antler (mirrored) ──────────────────────
		ear1.x = 3.0f;
		ear1.y = -3.5f;
		ear1.z = -1.0f;
		ear1.xRot = 0.3491F;
		ear1.yRot = -0.4363F;
		// Phase offset 0.5 makes this ear flick half a cycle (about 38 ticks) after the other.
		// Each flick window covers only 0.9 to 0.98 of a cycle, so the two ears never flick at the
		// same time.
		ear1.zRot = (float)(0.9599310885968813 + 1.0*kf(frac(t*0.013+0.5),0,0,0.9,0,0.94,0.45,0.98,0,1,0));

		mandible1.x = 2.4f;
		mandible1.y = 0.5f;
		mandible1.z = -7.0f;
		mandible1.xRot = 0.4887F;
		// Same keys as the -X mandible with the opposite sign, which keeps the pair symmetric
		// about the head's center.
		mandible1.yRot = (float)(-0.3141592653589793 + 1.0*kf(at,0,0, 0.3,-0.2793, 0.5,0.1745, 0.62,0.0, 1,0));
		mandible1.zRot = 0;
		mandible1b.x = 0.5f;
		mandible1b.y = 0;
		mandible1b.z = -3.0f;
		mandible1b.xRot = -0.6981F;
		mandible1b.yRot = 0.5236F;
		mandible1b.zRot = 0;

		antler1.x = 2.0f; antler1.y = -4.0f; antler1.z = -3.0f;
		antler1.xRot = -0.2443F; antler1.yRot = 0; antler1.zRot = 0.4189F;
		antler1_brow.x = 0; antler1_brow.y = -1.5f; antler1_brow.z = -0.5f;
		antler1_brow.xRot = -1.3614F; antler1_brow.yRot = 0; antler1_brow.zRot = 0;
		antler1b.x = 0; antler1b.y = -5.5f; antler1b.z = 0;
		antler1b.xRot = -0.384F; antler1b.yRot = 0; antler1b.zRot = 0.3142F;
		antler1_tine.x = 0; antler1_tine.y = -3.0f; antler1_tine.z = -0.5f;
		antler1_tine.xRot = -1.0821F; antler1_tine.yRot = 0; antler1_tine.zRot = -0.1745F;
		antler1_top.x = 0; antler1_top.y = -6.0f; antler1_top.z = 0;
		antler1_top.xRot = -0.5236F; antler1_top.yRot = 0; antler1_top.zRot = 0.4538F;
		antler1_top2.x = 0; antler1_top2.y = -5.5f; antler1_top2.z = 0;
		antler1_top2.xRot = 0.5934F; antler1_top2.yRot = 0; antler1_top2.zRot = -0.2094F;

		// ── Front legs — trot cycle ───────────────────────────────────────────
		// Gait and attack are additive.
		legFR.x = -3.1f;
		// Gait phase offsets are BR 0, FR 0.25, BL 0.5 and FL 0.75, so the legs peak a quarter
		// stride apart in that order. Each gait curve starts and ends on the same value, so the
		// wrap of frac from near 1 back to 0 causes no jump.
		legFR.y = 1.0f;
		legFR.z = -1.5f;
		// The upper foreleg's gait swings between -0.3142 and +0.2793 around rest, passing -0.0349
		// at a quarter phase and 0 at three quarters.
		legFR.xRot = (float)(-0.06981317007977318 + (
			kf(frac(walk*0.106+0.250),0,-0.3142,0.25,-0.0349,0.5,0.2793,0.75,0,1,-0.3142)*spd
			// attack: paw lifts back during charge
			+ kf(at,0,0, 0.3,-0.3142, 0.5,0.3142, 0.62,0.0698, 1,0)));
		legFR.yRot = 0;
		legFR.zRot = 0;
		legFR2.x = 0;
		legFR2.y = 6.0f;
		legFR2.z = 0;
		// The knee bend peaks at 1.0821 at phase 0.75, after the upper leg has swung to +0.2793 at
		// 0.5. In the attack it bends 0.6981 on the windup and overshoots to -0.1047 at the
		// strike.
		legFR2.xRot = (float)(0.10471975511965978 + (
			kf(frac(walk*0.106+0.250),0,0.0349,0.25,0.0,0.5,0.2443,0.75,1.0821,1,0.0349)*spd
			// attack: knee bends back in charge
			+ kf(at,0,0, 0.3,0.6981, 0.5,-0.1047, 0.62,0, 1,0)));
		legFR2.yRot = 0;
		legFR2.zRot = 0;
		legFR3.x = 0;
		legFR3.y = 5.0f;
		legFR3.z = -0.1f;
		// The hoof's attack key is 0.6981 at 0.3 and 0 from 0.5 on, so it curls only during the
		// windup.
		legFR3.xRot = (float)(-0.03490658503988659 + (
			kf(frac(walk*0.106+0.250),0,-0.1396,0.25,0.0,0.5,0.4887,0.75,0.4189,1,-0.1396)*spd
			+ kf(at,0,0, 0.3,0.6981, 0.5,0, 0.62,0, 1,0)));
		legFR3.yRot = 0;
		legFR3.zRot = 0;

		legFL.x = 3.1f;
		legFL.y = 1.0f;
		legFL.z = -1.5f;
		// The curves are identical to legFR's except for phase 0.75. Both forelegs also share the
		// same attack keys, so they move in step during an attack while staying out of step in the
		// gait.
		legFL.xRot = (float)(-0.06981317007977318 + (
			kf(frac(walk*0.106+0.750),0,-0.3142,0.25,-0.0349,0.5,0.2793,0.75,0,1,-0.3142)*spd
			+ kf(at,0,0, 0.3,-0.3142, 0.5,0.3142, 0.62,0.0698, 1,0)));
		legFL.yRot = 0;
		legFL.zRot = 0;
		legFL2.x = 0;
		legFL2.y = 6.0f;
		legFL2.z = 0;
		legFL2.xRot = (float)(0.10471975511965978 + (
			kf(frac(walk*0.106+0.750),0,0.0349,0.25,0.0,0.5,0.2443,0.75,1.0821,1,0.0349)*spd
			+ kf(at,0,0, 0.3,0.6981, 0.5,-0.1047, 0.62,0, 1,0)));
		legFL2.yRot = 0;
		legFL2.zRot = 0;
		legFL3.x = 0;
		legFL3.y = 5.0f;
		legFL3.z = -0.1f;
		legFL3.xRot = (float)(-0.03490658503988659 + (
			kf(frac(walk*0.106+0.750),0,-0.1396,0.25,0.0,0.5,0.4887,0.75,0.4189,1,-0.1396)*spd
			+ kf(at,0,0, 0.3,0.6981, 0.5,0, 0.62,0, 1,0)));
		legFL3.yRot = 0;
		legFL3.zRot = 0;

		// ── Back legs ─────────────────────────────────────────────────────────
		legBR.x = -3.0f;
		legBR.y = -2.5f;
		legBR.z = 4.5f;
		// During the attack the haunch swings +0.2443 on the windup and reverses to -0.2094 at the
		// strike.
		legBR.xRot = (float)(-0.3141592653589793 + (
			kf(frac(walk*0.106+0),0,-0.2793,0.25,0,0.5,0.2967,0.75,-0.1047,1,-0.2793)*spd
			// attack: haunches push forward during charge
			+ kf(at,0,0, 0.3,0.2443, 0.5,-0.2094, 0.62,0, 1,0)));
		legBR.yRot = 0;
		legBR.zRot = 0;
		legBR2.x = 0;
		legBR2.y = 6.5f;
		legBR2.z = 0;
		// Rotations about the same axis add down the chain, so the lower leg's angle relative to
		// legBR is legBR2.xRot + legBR3.xRot. At rest that is 0.9076 - 0.8029 = 0.1047. At gait
		// phase 0.75 legBR2 adds 0.5934 and legBR3 adds -0.5934, so the sum stays 0.1047 while the
		// joint between them folds.
		legBR2.xRot = (float)(0.9075712110370514 + (
			kf(frac(walk*0.106+0),0,0,0.25,0.0698,0.5,0.1745,0.75,0.5934,1,0)*spd
			+ kf(at,0,0, 0.3,0.2443, 0.5,-0.1396, 0.62,0, 1,0)));
		legBR2.yRot = 0;
		legBR2.zRot = 0;
		legBR3.x = 0;
		legBR3.y = 5.5f;
		legBR3.z = 0;
		legBR3.xRot = (float)(-0.8028514559173916 + (
			kf(frac(walk*0.106+0),0,0.0698,0.25,0,0.5,0.3142,0.75,-0.5934,1,0.0698)*spd
			+ kf(at,0,0, 0.3,-0.3142, 0.5,0.2094, 0.62,0, 1,0)));
		legBR3.yRot = 0;
		legBR3.zRot = 0;
		legBR4.x = 0;
		legBR4.y = 4.1f;
		legBR4.z = 0.05f;
		// The hind hoof has only a gait term; its rest pitch is unchanged during an attack.
		legBR4.xRot = (float)(0.20943951023931956 + kf(frac(walk*0.106+0),0,-0.1047,0.25,0,0.5,0.5236,0.75,0.384,1,-0.1047)*spd        );
		legBR4.yRot = 0;
		legBR4.zRot = 0;

		legBL.x = 3.0f;
		legBL.y = -2.5f;
		legBL.z = 4.5f;
		// Identical to legBR at phase offset 0.5, so the hind legs alternate half a stride apart.
		legBL.xRot = (float)(-0.3141592653589793 + (
			kf(frac(walk*0.106+0.5),0,-0.2793,0.25,0,0.5,0.2967,0.75,-0.1047,1,-0.2793)*spd
			+ kf(at,0,0, 0.3,0.2443, 0.5,-0.2094, 0.62,0, 1,0)));
		legBL.yRot = 0;
		legBL.zRot = 0;
		legBL2.x = 0;
		legBL2.y = 6.5f;
		legBL2.z = 0;
		legBL2.xRot = (float)(0.9075712110370514 + (
			kf(frac(walk*0.106+0.5),0,0,0.25,0.0698,0.5,0.1745,0.75,0.5934,1,0)*spd
			+ kf(at,0,0, 0.3,0.2443, 0.5,-0.1396, 0.62,0, 1,0)));
		legBL2.yRot = 0;
		legBL2.zRot = 0;
		legBL3.x = 0;
		legBL3.y = 5.5f;
		legBL3.z = 0;
		legBL3.xRot = (float)(-0.8028514559173916 + (
			kf(frac(walk*0.106+0.5),0,0.0698,0.25,0,0.5,0.3142,0.75,-0.5934,1,0.0698)*spd
			+ kf(at,0,0, 0.3,-0.3142, 0.5,0.2094, 0.62,0, 1,0)));
		legBL3.yRot = 0;
		legBL3.zRot = 0;
		legBL4.x = 0;
		legBL4.y = 4.1f;
		legBL4.z = 0.05f;
		legBL4.xRot = (float)(0.20943951023931956 + kf(frac(walk*0.106+0.5),0,-0.1047,0.25,0,0.5,0.5236,0.75,0.384,1,-0.1047)*spd        );
		legBL4.yRot = 0;
		legBL4.zRot = 0;

		// ── Tail: idle flick fading with speed, walk swing, attack tuck ───────
		tail.x = 0;
		tail.y = -3.5f;
		tail.z = 8.5f;
		// The idle flick sin(t*0.3)*0.12 repeats about every 21 ticks. It is multiplied by (1 -
		// spd), so it is full at spd 0 and gone at spd 1, while the gait swing of ±0.1047 grows
		// with spd.
		tail.xRot = (float)(-0.5585053606381855 + (
			sin(t * 0.3) * 0.12 * (1.0 - spd)
			+ kf(frac(walk*0.212+0),0,0.1047,0.25,-0.1047,0.5,0.1047,0.75,-0.1047,1,0.1047)*spd
			// attack: tail tucks on charge, swings back, settles at release
			+ kf(at,0,0, 0.3,0.4887, 0.5,-0.1745, 0.62,0, 1,0)));
		// Tail yaw swings ±0.2094 once per stride at the leg-phase rate, crossing center at phases
		// 0.25 and 0.75.
		tail.yRot = (float)(0
			+ kf(frac(walk*0.106+0),0,0.2094,0.25,0,0.5,-0.2094,0.75,0,1,0.2094)*spd        );
		tail.zRot = 0;

		// tail2 swings on its own walk and idle cycle
		tail2.x = 0;
		// tail2 keeps its rest pitch of -0.4189 and animates only in yaw.
		tail2.y = 0.5f;
		tail2.z = 2.5f;
		tail2.xRot = -0.4189F;
		// The gait swing of ±0.2443 runs 0.1 of a stride behind the tail's own yaw, so the tip
		// trails the base. The idle sway of ±0.2 (period about 30 ticks) fades with (1 - spd),
		// like the tail's flick.
		tail2.yRot = (float)(0 + (
			kf(frac(walk*0.106+0.1),0,0.2443,0.25,0,0.5,-0.2443,0.75,0,1,0.2443)*spd
			+ sin(t*0.21)*0.2*(1.0-spd)
		));
		tail2.zRot = 0;
	}

	@Override
	public void renderToBuffer(PoseStack ps, VertexConsumer vc, int pl, int po, int col) {
		// Rendering the root draws every descendant with its current pose, so the pose set by the
		// latest setupAnim call is the one drawn. The light, overlay and color ints are passed
		// through unchanged.
		root.render(ps, vc, pl, po, col);
	}

	/**
	 * Thin wrappers over Math keep the curve expressions short.
	 */
	private static double sin(double a)           { return Math.sin(a); }
	private static double cos(double a)           { return Math.cos(a); }
	private static double abs(double a)           { return Math.abs(a); }
	private static double max(double a, double b) { return Math.max(a,b); }
	private static double min(double a, double b) { return Math.min(a,b); }
	/**
	 * Limits x to the range 0 to 1.
	 */
	private static double clamp(double x)         { return Math.max(0,Math.min(1,x)); }
	/**
	 * Returns the fractional part in [0, 1), including for negatives: frac(-0.25) = 0.75. This
	 * turns an ever-growing limbSwing or age into a repeating cycle phase.
	 */
	private static double frac(double x)          { return x - Math.floor(x); }
	/**
	 * Clamps x, then applies the cubic 3x² - 2x³, which has zero slope at both ends, so each
	 * keyframe segment eases in and out. Examples: smooth(0) = 0, smooth(0.25) = 0.15625,
	 * smooth(0.5) = 0.5, smooth(1) = 1.
	 */
	private static double smooth(double x)        { x=clamp(x); return x*x*(3-2*x); }

	// Keyframe lookup: tv holds (time, value) pairs; values between keys are smoothstep-interpolated.
	private static double kf(double x, double... tv) {
		// tv must hold an even number of entries as (time, value) pairs with ascending times. The
		// loop finds the first key whose time is at or after x and blends from the previous key. A
		// key with a time equal to the previous one is never reached, because x would have matched
		// earlier, so the divisor is never zero. Example: kf(0.4, 0,0, 0.3,-1.2, 0.5,0.6, ...)
		// picks the 0.3 to 0.5 segment, s = smooth(0.5) = 0.5, and the result is -1.2 + 1.8 * 0.5
		// = -0.3.
		if (x <= tv[0]) return tv[1];
		for (int i = 2; i < tv.length; i += 2) {
			if (x <= tv[i]) {
				double s = smooth((x - tv[i-2]) / (tv[i] - tv[i-2]));
				return tv[i-1] + (tv[i+1] - tv[i-1]) * s;
			}
		}
		// Past the last key the last value is held; for the attack timelines that is 0, so any
		// attackTime above 1 leaves the rest pose.
		return tv[tv.length-1];
	}
}
