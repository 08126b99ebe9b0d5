/*
 * Defines and animates a blocky creature model built from 61 cuboids, each hung directly off the
 * root with its own pivot, drawn on a 128×64 texture sheet. createLayer declares every cuboid by
 * name, size, texture offset and pivot. The constructor looks each one up by the same name in the
 * baked root, so the names in both places must match. setupAnim rewrites the rotation of the
 * leg-named parts from limb motion on each frame. renderToBuffer then draws every part with the
 * shared light, overlay and colour, so setupAnim's angles must be set before it runs.
 */
package com.minovel.aoaplus.client.model.legacy.boss;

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
 * No part is nested inside another, so each field below is one independently posed cuboid.
 * Rotating one part never moves another. Parts that look joined only stay joined because they
 * share a pivot and receive identical angles.
 */
public class DracyonModel<T extends Mob> extends EntityModel<T> {
	/**
	 * Rear slab of the torso, quarter-turned about X in createLayer. Nothing in setupAnim touches
	 * it, so it keeps its layer pose.
	 */
	private final ModelPart body;
	/**
	 * head through head21 all pivot at (0,7,-1) with zero rotation and are never written by
	 * setupAnim. They stay fixed relative to one another, and their placement comes only from each
	 * box's own offsets.
	 */
	private final ModelPart head;
	private final ModelPart head2;
	private final ModelPart head3;
	private final ModelPart head4;
	private final ModelPart head5;
	private final ModelPart head6;
	private final ModelPart head7;
	private final ModelPart head8;
	private final ModelPart head9;
	private final ModelPart head10;
	private final ModelPart head11;
	private final ModelPart head12;
	private final ModelPart head13;
	private final ModelPart head14;
	private final ModelPart head15;
	private final ModelPart head16;
	private final ModelPart head17;
	private final ModelPart head18;
	private final ModelPart head19;
	private final ModelPart head20;
	private final ModelPart head21;
	/**
	 * Torso block that shares box size and texture offset with body3; only its pivot depth
	 * differs.
	 */
	private final ModelPart body2;
	/**
	 * leg1 through leg19 form four pivot groups, at (±7,15,20) and (±7,15,4), plus leg9 on the
	 * centre line. Each group rotates as one rigid piece because setupAnim gives all of them the
	 * same xRot.
	 */
	private final ModelPart leg1;
	private final ModelPart leg2;
	private final ModelPart leg3;
	private final ModelPart leg4;
	private final ModelPart leg5;
	private final ModelPart leg6;
	private final ModelPart leg7;
	private final ModelPart leg8;
	private final ModelPart leg9;
	private final ModelPart leg10;
	private final ModelPart leg11;
	private final ModelPart leg12;
	private final ModelPart leg13;
	private final ModelPart leg14;
	private final ModelPart leg15;
	private final ModelPart leg16;
	private final ModelPart leg17;
	private final ModelPart leg18;
	private final ModelPart leg19;
	/**
	 * Same geometry and texture as body2, placed 16 units further back along Z.
	 */
	private final ModelPart body3;
	/**
	 * leg20 and leg22 are the upper blocks of the rear pivot groups. leg23 through leg26 make up
	 * the left flat frame that tilts about Z.
	 */
	private final ModelPart leg20;
	private final ModelPart leg21;
	private final ModelPart leg22;
	private final ModelPart leg23;
	private final ModelPart leg24;
	private final ModelPart leg25;
	private final ModelPart leg26;
	/**
	 * Thinner torso slab between body2 and body3, using its own texture region.
	 */
	private final ModelPart body4;
	/**
	 * leg27 through leg30 mirror leg23 through leg26 on the +X side and get the negated Z angle in
	 * setupAnim.
	 */
	private final ModelPart leg27;
	private final ModelPart leg28;
	private final ModelPart leg29;
	private final ModelPart leg30;
	/**
	 * head22 through head27 share the (0,7,-1) pivot of the other head parts, so they complete the
	 * same static cluster.
	 */
	private final ModelPart head22;
	private final ModelPart head23;
	private final ModelPart head24;
	private final ModelPart head25;
	private final ModelPart head26;
	private final ModelPart head27;

	/**
	 * root must be the part baked from createLayer's definition. getChild fails when a name is
	 * absent, so renaming or removing a part in createLayer without changing the matching line
	 * here breaks construction.
	 */
	public DracyonModel(ModelPart root) {
        this.body = root.getChild("body");
		this.head = root.getChild("head");
		this.head2 = root.getChild("head2");
		this.head3 = root.getChild("head3");
		this.head4 = root.getChild("head4");
		this.head5 = root.getChild("head5");
		this.head6 = root.getChild("head6");
		this.head7 = root.getChild("head7");
		this.head8 = root.getChild("head8");
		this.head9 = root.getChild("head9");
		this.head10 = root.getChild("head10");
		this.head11 = root.getChild("head11");
		this.head12 = root.getChild("head12");
		this.head13 = root.getChild("head13");
		this.head14 = root.getChild("head14");
		this.head15 = root.getChild("head15");
		this.head16 = root.getChild("head16");
		this.head17 = root.getChild("head17");
		this.head18 = root.getChild("head18");
		this.head19 = root.getChild("head19");
		this.head20 = root.getChild("head20");
		this.head21 = root.getChild("head21");
		this.body2 = root.getChild("body2");
		this.leg1 = root.getChild("leg1");
		this.leg2 = root.getChild("leg2");
		this.leg3 = root.getChild("leg3");
		this.leg4 = root.getChild("leg4");
		this.leg5 = root.getChild("leg5");
		this.leg6 = root.getChild("leg6");
		this.leg7 = root.getChild("leg7");
		this.leg8 = root.getChild("leg8");
		this.leg9 = root.getChild("leg9");
		this.leg10 = root.getChild("leg10");
		this.leg11 = root.getChild("leg11");
		this.leg12 = root.getChild("leg12");
		this.leg13 = root.getChild("leg13");
		this.leg14 = root.getChild("leg14");
		this.leg15 = root.getChild("leg15");
		this.leg16 = root.getChild("leg16");
		this.leg17 = root.getChild("leg17");
		this.leg18 = root.getChild("leg18");
		this.leg19 = root.getChild("leg19");
		this.body3 = root.getChild("body3");
		this.leg20 = root.getChild("leg20");
		this.leg21 = root.getChild("leg21");
		this.leg22 = root.getChild("leg22");
		this.leg23 = root.getChild("leg23");
		this.leg24 = root.getChild("leg24");
		this.leg25 = root.getChild("leg25");
		this.leg26 = root.getChild("leg26");
		this.body4 = root.getChild("body4");
		this.leg27 = root.getChild("leg27");
		this.leg28 = root.getChild("leg28");
		this.leg29 = root.getChild("leg29");
		this.leg30 = root.getChild("leg30");
		this.head22 = root.getChild("head22");
		this.head23 = root.getChild("head23");
		this.head24 = root.getChild("head24");
		this.head25 = root.getChild("head25");
		this.head26 = root.getChild("head26");
		this.head27 = root.getChild("head27");
	}

	/**
	 * Sizes and offsets are in model units, with Y growing downward as in other entity models.
	 * addBox positions a box relative to its part's pivot, and PartPose gives that pivot plus
	 * rotations in radians. Every part goes on the root, so a repeated name would make
	 * addOrReplaceChild overwrite the earlier part.
	 */
	public static LayerDefinition createLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// 1.570796 is roughly π/2, a quarter turn about X. It swings the box's 6-unit Y extent
		// onto the Z axis. The pivot at (0,6,19) sits near the middle of the body run that spans
		// body2 at z 12 to body3 at z 28.
		partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(33, 51).mirror(false).addBox(-5.0F, -5.0F, -4.0F, 10.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, 19.0F, 1.570796F, 0.0F, 0.0F));

		// With the pivot at (0,7,-1) and no rotation, this box covers x -3..3, y 7..10 and z -1..7
		// in model space. Adding the pivot to the box corners gives the on-screen span for every
		// other head part the same way.
		partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(68, 0).mirror(false).addBox(-3.0F, 0.0F, 0.0F, 6.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		// Narrow 8×3×2 plate from z -2 to 0 in local space, sitting directly in front of the head
		// box above.
		partdefinition.addOrReplaceChild("head2", CubeListBuilder.create().texOffs(37, 14).mirror(false).addBox(-4.0F, 0.0F, -2.0F, 8.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		// Local y -10..-7 places this block above head23's y -7..-4 and head21's top at y -4.
		// Their x centres both land at -1, so the three stack into one column.
		partdefinition.addOrReplaceChild("head3", CubeListBuilder.create().texOffs(14, 51).mirror(false).addBox(-3.0F, -10.0F, 5.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		// The sixteen 1×1×1 cubes all read the same texture spot (0,52). They sit on the side
		// edges at x 3 and x -4 and across the front row at z -8, spaced every 2 units along z -8,
		// -6, -4.
		partdefinition.addOrReplaceChild("head4", CubeListBuilder.create().texOffs(0, 52).mirror(false).addBox(3.0F, 0.0F, -8.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		// This 8×2×8 plate spans x -4..4, y 3..5 and z -8..0. The cubes placed at local y 2 end
		// exactly at y 3, so they rest on its top face.
		partdefinition.addOrReplaceChild("head5", CubeListBuilder.create().texOffs(96, 0).mirror(false).addBox(-4.0F, 3.0F, -8.0F, 8.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head6", CubeListBuilder.create().texOffs(0, 52).mirror(false).addBox(3.0F, 0.0F, -4.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head7", CubeListBuilder.create().texOffs(0, 52).mirror(false).addBox(3.0F, 0.0F, -6.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head8", CubeListBuilder.create().texOffs(0, 52).mirror(false).addBox(-4.0F, 0.0F, -6.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head9", CubeListBuilder.create().texOffs(0, 52).mirror(false).addBox(1.0F, 0.0F, -8.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head10", CubeListBuilder.create().texOffs(0, 52).mirror(false).addBox(-4.0F, 0.0F, -4.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head11", CubeListBuilder.create().texOffs(0, 52).mirror(false).addBox(-4.0F, 0.0F, -8.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head12", CubeListBuilder.create().texOffs(0, 52).mirror(false).addBox(-2.0F, 0.0F, -8.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		// From here to head20 the cubes repeat the y 0 row at y 2. For example head13 at (3,2,-4)
		// lies two units below head6 at (3,0,-4).
		partdefinition.addOrReplaceChild("head13", CubeListBuilder.create().texOffs(0, 52).mirror(false).addBox(3.0F, 2.0F, -4.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head14", CubeListBuilder.create().texOffs(0, 52).mirror(false).addBox(-4.0F, 2.0F, -4.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head15", CubeListBuilder.create().texOffs(0, 52).mirror(false).addBox(-4.0F, 2.0F, -6.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head16", CubeListBuilder.create().texOffs(0, 52).mirror(false).addBox(-4.0F, 2.0F, -8.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head17", CubeListBuilder.create().texOffs(0, 52).mirror(false).addBox(-2.0F, 2.0F, -8.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head18", CubeListBuilder.create().texOffs(0, 52).mirror(false).addBox(1.0F, 2.0F, -8.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head19", CubeListBuilder.create().texOffs(0, 52).mirror(false).addBox(3.0F, 2.0F, -8.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head20", CubeListBuilder.create().texOffs(0, 52).mirror(false).addBox(3.0F, 2.0F, -6.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		// 8×4×10 block at y -4..0 and z 0..10. Together with head22 at z -8..0 it forms a
		// continuous 18-unit slab.
		partdefinition.addOrReplaceChild("head21", CubeListBuilder.create().texOffs(32, 0).mirror(false).addBox(-4.0F, -4.0F, 0.0F, 8.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		// The pivot at (0,9,12) with a quarter turn about X lays the 8-unit height along Z. body3
		// reuses this box and texture offset (67,48) with its pivot at z 28.
		partdefinition.addOrReplaceChild("body2", CubeListBuilder.create().texOffs(67, 48).mirror(false).addBox(-5.0F, -10.0F, -7.0F, 10.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 9.0F, 12.0F, 1.570796F, 0.0F, 0.0F));

		// Toe piece: local y 7..9 under a pivot at y 15 reaches y 22..24. That matches the bottom
		// of the 4×9×4 column below, which runs from y 15 to y 24. Its z range -6..-2 sticks out
		// ahead of the column's -2..2.
		partdefinition.addOrReplaceChild("leg1", CubeListBuilder.create().texOffs(115, 55).mirror(false).addBox(-0.5F, 7.0F, -6.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, 15.0F, 20.0F, 0.0F, 0.0F, 0.0F));

		// Main column of the rear right group. It shares the (7,15,20) pivot with leg1, leg3, leg4
		// and leg22, so all five swing as one.
		partdefinition.addOrReplaceChild("leg2", CubeListBuilder.create().texOffs(111, 39).mirror(false).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, 15.0F, 20.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg3", CubeListBuilder.create().texOffs(115, 55).mirror(false).addBox(-2.0F, 7.0F, -6.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, 15.0F, 20.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg4", CubeListBuilder.create().texOffs(115, 55).mirror(false).addBox(1.0F, 7.0F, -6.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, 15.0F, 20.0F, 0.0F, 0.0F, 0.0F));

		// Same box as leg4 but pivoted at x -7, making it the toe on the opposite side. leg5
		// through leg8 and leg20 share this pivot.
		partdefinition.addOrReplaceChild("leg5", CubeListBuilder.create().texOffs(115, 55).mirror(false).addBox(1.0F, 7.0F, -6.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, 15.0F, 20.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg6", CubeListBuilder.create().texOffs(115, 55).mirror(false).addBox(-0.5F, 7.0F, -6.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, 15.0F, 20.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg7", CubeListBuilder.create().texOffs(115, 55).mirror(false).addBox(-2.0F, 7.0F, -6.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, 15.0F, 20.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg8", CubeListBuilder.create().texOffs(111, 39).mirror(false).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, 15.0F, 20.0F, 0.0F, 0.0F, 0.0F));

		// Small 4×2×4 block on the centre line at (0,13,29). It still receives the leg xRot, so it
		// swings about that point in step with the legs.
		partdefinition.addOrReplaceChild("leg9", CubeListBuilder.create().texOffs(112, 16).mirror(false).addBox(-2.0F, -1.0F, 0.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 13.0F, 29.0F, 0.0F, 0.0F, 0.0F));

		// leg10 through leg12, leg17 and leg18 pivot at (-7,15,4). leg13 through leg16 and leg19
		// pivot at (7,15,4). These form the front pair of groups, 16 units ahead of the rear pair.
		partdefinition.addOrReplaceChild("leg10", CubeListBuilder.create().texOffs(115, 55).mirror(false).addBox(-2.0F, 7.0F, -6.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, 15.0F, 4.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg11", CubeListBuilder.create().texOffs(115, 55).mirror(false).addBox(-0.5F, 7.0F, -6.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, 15.0F, 4.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg12", CubeListBuilder.create().texOffs(115, 55).mirror(false).addBox(1.0F, 7.0F, -6.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, 15.0F, 4.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg13", CubeListBuilder.create().texOffs(115, 55).mirror(false).addBox(-2.0F, 7.0F, -6.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, 15.0F, 4.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg14", CubeListBuilder.create().texOffs(115, 55).mirror(false).addBox(-0.5F, 7.0F, -6.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, 15.0F, 4.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg15", CubeListBuilder.create().texOffs(115, 55).mirror(false).addBox(1.0F, 7.0F, -6.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, 15.0F, 4.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg16", CubeListBuilder.create().texOffs(111, 39).mirror(false).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, 15.0F, 4.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg17", CubeListBuilder.create().texOffs(111, 39).mirror(false).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, 15.0F, 4.0F, 0.0F, 0.0F, 0.0F));

		// 6×4×6 block from local y -4 to 0, which puts it at y 11..15, directly above its group's
		// 4×9×4 column at the shared pivot.
		partdefinition.addOrReplaceChild("leg18", CubeListBuilder.create().texOffs(102, 26).mirror(false).addBox(-3.0F, -4.0F, -3.0F, 6.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, 15.0F, 4.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg19", CubeListBuilder.create().texOffs(102, 26).mirror(false).addBox(-3.0F, -4.0F, -3.0F, 6.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, 15.0F, 4.0F, 0.0F, 0.0F, 0.0F));

		// Identical to body2 apart from the pivot depth of 28.
		partdefinition.addOrReplaceChild("body3", CubeListBuilder.create().texOffs(67, 48).mirror(false).addBox(-5.0F, -10.0F, -7.0F, 10.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 9.0F, 28.0F, 1.570796F, 0.0F, 0.0F));

		// Upper blocks for the rear groups. leg20 joins the (-7,15,20) pivot and leg22 joins
		// (7,15,20).
		partdefinition.addOrReplaceChild("leg20", CubeListBuilder.create().texOffs(102, 26).mirror(false).addBox(-3.0F, -4.0F, -3.0F, 6.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, 15.0F, 20.0F, 0.0F, 0.0F, 0.0F));

		// 6×4×6 block on the centre line pivoted at (0,13,24), between body4 and body3. It swings
		// with the same xRot as the legs.
		partdefinition.addOrReplaceChild("leg21", CubeListBuilder.create().texOffs(86, 15).mirror(false).addBox(-3.0F, -2.0F, 0.0F, 6.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 13.0F, 24.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg22", CubeListBuilder.create().texOffs(102, 26).mirror(false).addBox(-3.0F, -4.0F, -3.0F, 6.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, 15.0F, 20.0F, 0.0F, 0.0F, 0.0F));

		// leg23 through leg26 share pivot (-4,7,17) and together make a frame extending toward -X.
		// leg25 is the 14×1×12 panel, leg24 and leg26 are the front and back rims at z -7 and z 6,
		// and leg23 is the outer rim at local x -15..-14. Because setupAnim rotates them about Z,
		// the whole frame tilts up and down around the pivot line.
		partdefinition.addOrReplaceChild("leg23", CubeListBuilder.create().texOffs(53, 14).mirror(false).addBox(-15.0F, -2.0F, -7.0F, 1.0F, 3.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, 7.0F, 17.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg24", CubeListBuilder.create().texOffs(0, 16).mirror(false).addBox(-14.0F, -2.0F, -7.0F, 14.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, 7.0F, 17.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg25", CubeListBuilder.create().texOffs(0, 22).mirror(false).addBox(-14.0F, -1.0F, -6.0F, 14.0F, 1.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, 7.0F, 17.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg26", CubeListBuilder.create().texOffs(0, 16).mirror(false).addBox(-14.0F, -2.0F, 6.0F, 14.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, 7.0F, 17.0F, 0.0F, 0.0F, 0.0F));

		// 3-unit-deep slab quarter-turned like the other torso parts. It is pivoted at z 20 and
		// uses texture offset (71,33) of its own.
		partdefinition.addOrReplaceChild("body4", CubeListBuilder.create().texOffs(71, 33).mirror(false).addBox(-5.0F, -10.0F, -4.0F, 10.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 9.0F, 20.0F, 1.570796F, 0.0F, 0.0F));

		// leg27 through leg30 mirror the left frame about x = 0: the pivot moves to +4 and the
		// boxes extend toward +X. leg29's panel reads texture offset (0,37) rather than leg25's
		// (0,22), so the two panels can carry different artwork.
		partdefinition.addOrReplaceChild("leg27", CubeListBuilder.create().texOffs(0, 16).mirror(false).addBox(0.0F, -2.0F, -7.0F, 14.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, 7.0F, 17.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg28", CubeListBuilder.create().texOffs(0, 16).mirror(false).addBox(0.0F, -2.0F, 6.0F, 14.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, 7.0F, 17.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg29", CubeListBuilder.create().texOffs(0, 37).mirror(false).addBox(0.0F, -1.0F, -6.0F, 14.0F, 1.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, 7.0F, 17.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("leg30", CubeListBuilder.create().texOffs(53, 14).mirror(false).addBox(14.0F, -2.0F, -7.0F, 1.0F, 3.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, 7.0F, 17.0F, 0.0F, 0.0F, 0.0F));

		// 8×4×8 block at local y -4..0 and z -8..0, joining head21 behind it into one slab.
		partdefinition.addOrReplaceChild("head22", CubeListBuilder.create().texOffs(0, 0).mirror(false).addBox(-4.0F, -4.0F, -8.0F, 8.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		// head23, head25 and head27 are 2×3×2 blocks at y -7..-4, centred at z 7, -5 and 1. Each
		// sits under a 4×3×4 block (head3, head24, head26) at y -10..-7 whose z centre matches: 7,
		// -5 and 1.
		partdefinition.addOrReplaceChild("head23", CubeListBuilder.create().texOffs(0, 58).mirror(false).addBox(-2.0F, -7.0F, 6.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head24", CubeListBuilder.create().texOffs(14, 51).mirror(false).addBox(-3.0F, -10.0F, -7.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head25", CubeListBuilder.create().texOffs(0, 58).mirror(false).addBox(-2.0F, -7.0F, -6.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head26", CubeListBuilder.create().texOffs(14, 51).mirror(false).addBox(-3.0F, -10.0F, -1.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head27", CubeListBuilder.create().texOffs(0, 58).mirror(false).addBox(-2.0F, -7.0F, 0.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		// 128×64 must match the real texture file, because every texOffs is a pixel position on
		// this sheet. For example, leg2's 4×9×4 box needs a strip 2×(4+4) = 16 wide and 4+9 = 13
		// tall. Starting at (111,39) it ends at u 127 and v 52, just inside the sheet.
		return LayerDefinition.create(meshdefinition, 128, 64);
	}

	@Override
	public void renderToBuffer(PoseStack matrix, VertexConsumer buffer, int light, int overlay, int color) {
		body.render(matrix, buffer, light, overlay, color);
		head.render(matrix, buffer, light, overlay, color);
		head2.render(matrix, buffer, light, overlay, color);
		head3.render(matrix, buffer, light, overlay, color);
		head4.render(matrix, buffer, light, overlay, color);
		head5.render(matrix, buffer, light, overlay, color);
		head6.render(matrix, buffer, light, overlay, color);
		head7.render(matrix, buffer, light, overlay, color);
		head8.render(matrix, buffer, light, overlay, color);
		head9.render(matrix, buffer, light, overlay, color);
		head10.render(matrix, buffer, light, overlay, color);
		head11.render(matrix, buffer, light, overlay, color);
		head12.render(matrix, buffer, light, overlay, color);
		head13.render(matrix, buffer, light, overlay, color);
		head14.render(matrix, buffer, light, overlay, color);
		head15.render(matrix, buffer, light, overlay, color);
		head16.render(matrix, buffer, light, overlay, color);
		head17.render(matrix, buffer, light, overlay, color);
		head18.render(matrix, buffer, light, overlay, color);
		head19.render(matrix, buffer, light, overlay, color);
		head20.render(matrix, buffer, light, overlay, color);
		head21.render(matrix, buffer, light, overlay, color);
		body2.render(matrix, buffer, light, overlay, color);
		leg1.render(matrix, buffer, light, overlay, color);
		leg2.render(matrix, buffer, light, overlay, color);
		leg3.render(matrix, buffer, light, overlay, color);
		leg4.render(matrix, buffer, light, overlay, color);
		leg5.render(matrix, buffer, light, overlay, color);
		leg6.render(matrix, buffer, light, overlay, color);
		leg7.render(matrix, buffer, light, overlay, color);
		leg8.render(matrix, buffer, light, overlay, color);
		leg9.render(matrix, buffer, light, overlay, color);
		leg10.render(matrix, buffer, light, overlay, color);
		leg11.render(matrix, buffer, light, overlay, color);
		leg12.render(matrix, buffer, light, overlay, color);
		leg13.render(matrix, buffer, light, overlay, color);
		leg14.render(matrix, buffer, light, overlay, color);
		leg15.render(matrix, buffer, light, overlay, color);
		leg16.render(matrix, buffer, light, overlay, color);
		leg17.render(matrix, buffer, light, overlay, color);
		leg18.render(matrix, buffer, light, overlay, color);
		leg19.render(matrix, buffer, light, overlay, color);
		body3.render(matrix, buffer, light, overlay, color);
		leg20.render(matrix, buffer, light, overlay, color);
		leg21.render(matrix, buffer, light, overlay, color);
		leg22.render(matrix, buffer, light, overlay, color);
		leg23.render(matrix, buffer, light, overlay, color);
		leg24.render(matrix, buffer, light, overlay, color);
		leg25.render(matrix, buffer, light, overlay, color);
		leg26.render(matrix, buffer, light, overlay, color);
		body4.render(matrix, buffer, light, overlay, color);
		leg27.render(matrix, buffer, light, overlay, color);
		leg28.render(matrix, buffer, light, overlay, color);
		leg29.render(matrix, buffer, light, overlay, color);
		leg30.render(matrix, buffer, light, overlay, color);
		head22.render(matrix, buffer, light, overlay, color);
		head23.render(matrix, buffer, light, overlay, color);
		head24.render(matrix, buffer, light, overlay, color);
		head25.render(matrix, buffer, light, overlay, color);
		head26.render(matrix, buffer, light, overlay, color);
		head27.render(matrix, buffer, light, overlay, color);
	}

	/**
	 * Overwrites all three angles of the given part, in radians, replacing any earlier pose
	 * including angles set by setupAnim.
	 */
	private void setRotation(ModelPart model, float x, float y, float z) {
		model.xRot = x;
		model.yRot = y;
		model.zRot = z;
	}
	@Override
	public void setupAnim(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
		// All twenty-two xRot lines use the same phase, so every leg group swings forward and back
		// together rather than alternating. Pieces of one group stay attached only while they keep
		// receiving identical values here.
		this.leg1.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg2.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg3.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg4.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg5.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg6.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg7.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg8.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg9.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg10.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg11.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg12.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg13.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg14.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg15.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg16.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg17.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg18.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg19.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg20.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg21.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg22.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		// The left frame gets the same value as a Z rotation, so it tilts about its pivot at
		// (-4,7,17) instead of swinging forward.
		this.leg23.zRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg24.zRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg25.zRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg26.zRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		// Negating the angle mirrors the tilt. At a computed value of 0.7, leg23 through leg26 sit
		// at +0.7 rad and leg27 through leg30 at -0.7 rad, so both frames move symmetrically about
		// x = 0.
		this.leg27.zRot = -Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg28.zRot = -Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg29.zRot = -Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg30.zRot = -Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
	}

	/**
	 * Draws exactly the same 61 parts, in the same order and with the same arguments, as
	 * renderToBuffer. Any part added to or removed from one list has to be matched in the other to
	 * keep them equal.
	 */
	private void aoaplusRenderRoots(PoseStack matrix, VertexConsumer buffer, int light, int overlay, int color) {
		body.render(matrix, buffer, light, overlay, color);
		head.render(matrix, buffer, light, overlay, color);
		head2.render(matrix, buffer, light, overlay, color);
		head3.render(matrix, buffer, light, overlay, color);
		head4.render(matrix, buffer, light, overlay, color);
		head5.render(matrix, buffer, light, overlay, color);
		head6.render(matrix, buffer, light, overlay, color);
		head7.render(matrix, buffer, light, overlay, color);
		head8.render(matrix, buffer, light, overlay, color);
		head9.render(matrix, buffer, light, overlay, color);
		head10.render(matrix, buffer, light, overlay, color);
		head11.render(matrix, buffer, light, overlay, color);
		head12.render(matrix, buffer, light, overlay, color);
		head13.render(matrix, buffer, light, overlay, color);
		head14.render(matrix, buffer, light, overlay, color);
		head15.render(matrix, buffer, light, overlay, color);
		head16.render(matrix, buffer, light, overlay, color);
		head17.render(matrix, buffer, light, overlay, color);
		head18.render(matrix, buffer, light, overlay, color);
		head19.render(matrix, buffer, light, overlay, color);
		head20.render(matrix, buffer, light, overlay, color);
		head21.render(matrix, buffer, light, overlay, color);
		body2.render(matrix, buffer, light, overlay, color);
		leg1.render(matrix, buffer, light, overlay, color);
		leg2.render(matrix, buffer, light, overlay, color);
		leg3.render(matrix, buffer, light, overlay, color);
		leg4.render(matrix, buffer, light, overlay, color);
		leg5.render(matrix, buffer, light, overlay, color);
		leg6.render(matrix, buffer, light, overlay, color);
		leg7.render(matrix, buffer, light, overlay, color);
		leg8.render(matrix, buffer, light, overlay, color);
		leg9.render(matrix, buffer, light, overlay, color);
		leg10.render(matrix, buffer, light, overlay, color);
		leg11.render(matrix, buffer, light, overlay, color);
		leg12.render(matrix, buffer, light, overlay, color);
		leg13.render(matrix, buffer, light, overlay, color);
		leg14.render(matrix, buffer, light, overlay, color);
		leg15.render(matrix, buffer, light, overlay, color);
		leg16.render(matrix, buffer, light, overlay, color);
		leg17.render(matrix, buffer, light, overlay, color);
		leg18.render(matrix, buffer, light, overlay, color);
		leg19.render(matrix, buffer, light, overlay, color);
		body3.render(matrix, buffer, light, overlay, color);
		leg20.render(matrix, buffer, light, overlay, color);
		leg21.render(matrix, buffer, light, overlay, color);
		leg22.render(matrix, buffer, light, overlay, color);
		leg23.render(matrix, buffer, light, overlay, color);
		leg24.render(matrix, buffer, light, overlay, color);
		leg25.render(matrix, buffer, light, overlay, color);
		leg26.render(matrix, buffer, light, overlay, color);
		body4.render(matrix, buffer, light, overlay, color);
		leg27.render(matrix, buffer, light, overlay, color);
		leg28.render(matrix, buffer, light, overlay, color);
		leg29.render(matrix, buffer, light, overlay, color);
		leg30.render(matrix, buffer, light, overlay, color);
		head22.render(matrix, buffer, light, overlay, color);
		head23.render(matrix, buffer, light, overlay, color);
		head24.render(matrix, buffer, light, overlay, color);
		head25.render(matrix, buffer, light, overlay, color);
		head26.render(matrix, buffer, light, overlay, color);
		head27.render(matrix, buffer, light, overlay, color);
	}
}
