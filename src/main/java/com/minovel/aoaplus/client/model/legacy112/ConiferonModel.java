/*
 * Defines and animates a blocky entity model made of 52 cuboid parts, each a direct child of one
 * root. createLayer describes every part by name, with its box and pivot, on a 256x64 texture. The
 * constructor receives the baked root and looks each part up by those same names, so the two lists
 * must stay in step. Every frame, setupAnim first clears all rotations and then swings two groups
 * of parts (ra and la) about their shared pivots in opposite phase, driven by limb swing.
 * renderToBuffer then draws the whole tree through the root.
 */
package com.minovel.aoaplus.client.model.legacy112;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * The type parameter accepts any entity, and no entity state is read, so the pose depends only on
 * the animation arguments.
 */
public class ConiferonModel<T extends Entity> extends EntityModel<T> {
	/**
	 * Rendering goes through this root, so every child is drawn through it; the per-part fields
	 * below exist only so setupAnim can set rotations.
	 */
	private final ModelPart root;
	private final ModelPart shape1;
	private final ModelPart shape2;
	private final ModelPart shape3;
	private final ModelPart shape4;
	private final ModelPart shape5;
	private final ModelPart shape6;
	private final ModelPart shape7;
	/**
	 * The ra parts all share the pivot (-9, -8, 0), so giving each the same xRot turns them
	 * together as one rigid piece.
	 */
	private final ModelPart ra1;
	private final ModelPart ra2;
	private final ModelPart ra3;
	private final ModelPart ra4;
	private final ModelPart ra5;
	private final ModelPart ra6;
	private final ModelPart ra7;
	private final ModelPart ra8;
	private final ModelPart ra9;
	/**
	 * The la parts share the pivot (8, -8, 0) and mirror the ra parts across x = 0.
	 */
	private final ModelPart la1;
	private final ModelPart la2;
	private final ModelPart la3;
	private final ModelPart la4;
	private final ModelPart la5;
	private final ModelPart la6;
	private final ModelPart la7;
	private final ModelPart la8;
	private final ModelPart la9;
	private final ModelPart shape8;
	private final ModelPart shape9;
	private final ModelPart shape10;
	private final ModelPart shape11;
	private final ModelPart shape12;
	private final ModelPart shape13;
	private final ModelPart shape14;
	private final ModelPart shape15;
	private final ModelPart shape16;
	private final ModelPart shape17;
	private final ModelPart shape18;
	private final ModelPart shape19;
	private final ModelPart shape20;
	private final ModelPart shape21;
	private final ModelPart shape22;
	private final ModelPart shape23;
	private final ModelPart shape24;
	private final ModelPart shape25;
	private final ModelPart shape26;
	private final ModelPart shape27;
	private final ModelPart la10;
	private final ModelPart ra10;
	private final ModelPart shape28;
	private final ModelPart shape29;
	private final ModelPart shape30;
	private final ModelPart shape31;
	private final ModelPart shape32;

	/**
	 * Expects the root baked from createLayer's definition; every name passed to getChild must
	 * match a child added there.
	 */
	public ConiferonModel(ModelPart root) {
		this.root = root;
		this.shape1 = root.getChild("shape1");
		this.shape2 = root.getChild("shape2");
		this.shape3 = root.getChild("shape3");
		this.shape4 = root.getChild("shape4");
		this.shape5 = root.getChild("shape5");
		this.shape6 = root.getChild("shape6");
		this.shape7 = root.getChild("shape7");
		this.ra1 = root.getChild("ra1");
		this.ra2 = root.getChild("ra2");
		this.ra3 = root.getChild("ra3");
		this.ra4 = root.getChild("ra4");
		this.ra5 = root.getChild("ra5");
		this.ra6 = root.getChild("ra6");
		this.ra7 = root.getChild("ra7");
		this.ra8 = root.getChild("ra8");
		this.ra9 = root.getChild("ra9");
		this.la1 = root.getChild("la1");
		this.la2 = root.getChild("la2");
		this.la3 = root.getChild("la3");
		this.la4 = root.getChild("la4");
		this.la5 = root.getChild("la5");
		this.la6 = root.getChild("la6");
		this.la7 = root.getChild("la7");
		this.la8 = root.getChild("la8");
		this.la9 = root.getChild("la9");
		this.shape8 = root.getChild("shape8");
		this.shape9 = root.getChild("shape9");
		this.shape10 = root.getChild("shape10");
		this.shape11 = root.getChild("shape11");
		this.shape12 = root.getChild("shape12");
		this.shape13 = root.getChild("shape13");
		this.shape14 = root.getChild("shape14");
		this.shape15 = root.getChild("shape15");
		this.shape16 = root.getChild("shape16");
		this.shape17 = root.getChild("shape17");
		this.shape18 = root.getChild("shape18");
		this.shape19 = root.getChild("shape19");
		this.shape20 = root.getChild("shape20");
		this.shape21 = root.getChild("shape21");
		this.shape22 = root.getChild("shape22");
		this.shape23 = root.getChild("shape23");
		this.shape24 = root.getChild("shape24");
		this.shape25 = root.getChild("shape25");
		this.shape26 = root.getChild("shape26");
		this.shape27 = root.getChild("shape27");
		this.la10 = root.getChild("la10");
		this.ra10 = root.getChild("ra10");
		this.shape28 = root.getChild("shape28");
		this.shape29 = root.getChild("shape29");
		this.shape30 = root.getChild("shape30");
		this.shape31 = root.getChild("shape31");
		this.shape32 = root.getChild("shape32");
	}

	/**
	 * Model space has y growing downward, and each box's corner is given relative to its part's
	 * pivot (the PartPose offset). The world extent is therefore pivot plus box origin, up to
	 * pivot plus box origin plus size. All rotations here are zero, so this is the rest pose that
	 * setupAnim restores.
	 */
	public static LayerDefinition createLayer() {
		MeshDefinition md = new MeshDefinition();
		PartDefinition root = md.getRoot();

		// shape1 spans x -7..7, y 3..5 and z -7..7. The central stack runs downward from shape8 (y
		// -14..3) through shape1 (3..5), shape5 (5..12) and shape4 (12..14) to shape24 (14..22),
		// and each block is centred on x = 0 and z = 0.
		root.addOrReplaceChild("shape1", CubeListBuilder.create().texOffs(67, 47).addBox(0F, 0F, 0F, 14F, 2F, 14F),
				PartPose.offsetAndRotation(-7F, 3F, -7F, 0F, 0F, 0F));
		// shape2 shares its pivot with the column shape22. Its box at local y 20..26 puts it at
		// world y -4..2, just under the column's bottom at -4, and 8 wide from local x -1 gives
		// world x 4..12.
		root.addOrReplaceChild("shape2", CubeListBuilder.create().texOffs(215, 49)
				.addBox(-1F, 20F, -1F, 8F, 6F, 8F), PartPose.offsetAndRotation(5F, -24F, 7F, 0F, 0F, 0F));
		// shape3, shape25, shape26 and shape27 are 6x2x6 boxes at local x/z offsets of 1 or 9
		// under pivot (-8, 14, -8). That places them at world x/z -7..-1 or 1..7 and y 22..24, one
		// under each corner of shape24.
		root.addOrReplaceChild("shape3", CubeListBuilder.create().texOffs(0, 27)
				.addBox(9F, 8F, 9F, 6F, 2F, 6F), PartPose.offsetAndRotation(-8F, 14F, -8F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape4", CubeListBuilder.create().texOffs(67, 47).addBox(0F, 0F, 0F, 14F, 2F, 14F),
				PartPose.offsetAndRotation(-7F, 12F, -7F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape5", CubeListBuilder.create().texOffs(0, 0).addBox(0F, 0F, 0F, 16F, 7F, 16F),
				PartPose.offsetAndRotation(-8F, 5F, -8F, 0F, 0F, 0F));
		// shape6, shape7, shape31 and shape32 share the pivot (0, -15, -9). shape31 covers local y
		// -4..6. shape7 and shape32 are 3-unit cubes at x 2..5 and -5..-2, resting on shape31's
		// top at -4. shape6 starts at local y 8, leaving a 2-unit gap below shape31.
		root.addOrReplaceChild("shape6", CubeListBuilder.create().texOffs(175, 51)
				.addBox(-5F, 8F, -4F, 10F, 4F, 8F), PartPose.offsetAndRotation(0F, -15F, -9F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape7", CubeListBuilder.create().texOffs(115, 25)
				.addBox(2F, -7F, -4F, 3F, 3F, 3F), PartPose.offsetAndRotation(0F, -15F, -9F, 0F, 0F, 0F));
		// ra1, ra8 and ra9 are 2x4x2 boxes at local y 27..31, directly below ra7 (17..27), at
		// local x -6, -10 and -2. Because they hang 35 units below the pivot at y -8, they sweep
		// the widest arc when the group rotates.
		root.addOrReplaceChild("ra1", CubeListBuilder.create().texOffs(129, 42).addBox(-6F, 27F, -5F, 2F, 4F, 2F),
				PartPose.offsetAndRotation(-9F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("ra2", CubeListBuilder.create().texOffs(212, 29)
				.addBox(-9F, -8F, -5F, 10F, 3F, 10F), PartPose.offsetAndRotation(-9F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("ra3", CubeListBuilder.create().texOffs(130, 49)
				.addBox(-11F, 3F, -5F, 12F, 3F, 10F), PartPose.offsetAndRotation(-9F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("ra4", CubeListBuilder.create().texOffs(172, 0)
				.addBox(-9F, 14F, -4F, 8F, 3F, 8F), PartPose.offsetAndRotation(-9F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("ra5", CubeListBuilder.create().texOffs(130, 24)
				.addBox(-10F, 9F, -5F, 10F, 5F, 10F), PartPose.offsetAndRotation(-9F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("ra6", CubeListBuilder.create().texOffs(172, 0)
				.addBox(-9F, 6F, -4F, 8F, 3F, 8F), PartPose.offsetAndRotation(-9F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("ra7", CubeListBuilder.create().texOffs(130, 0)
				.addBox(-10F, 17F, -5F, 10F, 10F, 10F), PartPose.offsetAndRotation(-9F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("ra8", CubeListBuilder.create().texOffs(129, 42).addBox(-10F, 27F, -5F, 2F, 4F, 2F),
				PartPose.offsetAndRotation(-9F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("ra9", CubeListBuilder.create().texOffs(129, 42).addBox(-2F, 27F, -5F, 2F, 4F, 2F),
				PartPose.offsetAndRotation(-9F, -8F, 0F, 0F, 0F, 0F));
		// Mirroring example: ra2's box is at local x -9..1 with pivot x -9, so it spans world x
		// -18..-8. la1's box is at local x 0..10 with pivot x 8, so it spans world x 8..18, an
		// exact mirror about x = 0.
		root.addOrReplaceChild("la1", CubeListBuilder.create().texOffs(212, 29)
				.addBox(0F, -8F, -5F, 10F, 3F, 10F), PartPose.offsetAndRotation(8F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("la2", CubeListBuilder.create().texOffs(130, 49)
				.addBox(0F, 3F, -5F, 12F, 3F, 10F), PartPose.offsetAndRotation(8F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("la3", CubeListBuilder.create().texOffs(130, 24)
				.addBox(1F, 9F, -5F, 10F, 5F, 10F), PartPose.offsetAndRotation(8F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("la4", CubeListBuilder.create().texOffs(172, 0).addBox(2F, 6F, -4F, 8F, 3F, 8F),
				PartPose.offsetAndRotation(8F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("la5", CubeListBuilder.create().texOffs(172, 0).addBox(2F, 14F, -4F, 8F, 3F, 8F),
				PartPose.offsetAndRotation(8F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("la6", CubeListBuilder.create().texOffs(130, 0)
				.addBox(1F, 17F, -5F, 10F, 10F, 10F), PartPose.offsetAndRotation(8F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("la7", CubeListBuilder.create().texOffs(129, 42).addBox(1F, 27F, -5F, 2F, 4F, 2F),
				PartPose.offsetAndRotation(8F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("la8", CubeListBuilder.create().texOffs(129, 42).addBox(9F, 27F, -5F, 2F, 4F, 2F),
				PartPose.offsetAndRotation(8F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("la9", CubeListBuilder.create().texOffs(129, 42).addBox(5F, 27F, -5F, 2F, 4F, 2F),
				PartPose.offsetAndRotation(8F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape8", CubeListBuilder.create().texOffs(64, 0).addBox(0F, 0F, 0F, 16F, 17F, 16F),
				PartPose.offsetAndRotation(-8F, -14F, -8F, 0F, 0F, 0F));
		// shapes 9, 11 to 18, 20, 21, 28, 29 and 30 share the pivot (-11, -32, 7). Nine 10-unit
		// cubes (shape9 and 11 to 18) use local x offsets -4, 6 and 16 and z offsets -15, -5 and
		// 5. That forms a 3x3 grid at world x -15..15, z -8..22 and y -34..-24.
		root.addOrReplaceChild("shape9", CubeListBuilder.create().texOffs(212, 29)
				.addBox(16F, -2F, -15F, 10F, 10F, 10F), PartPose.offsetAndRotation(-11F, -32F, 7F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape10", CubeListBuilder.create().texOffs(215, 49).addBox(-1F, 20F, -1F, 8F, 6F, 8F),
				PartPose.offsetAndRotation(-11F, -24F, 7F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape11", CubeListBuilder.create().texOffs(212, 29)
				.addBox(-4F, -2F, -15F, 10F, 10F, 10F), PartPose.offsetAndRotation(-11F, -32F, 7F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape12", CubeListBuilder.create().texOffs(212, 29)
				.addBox(6F, -2F, -15F, 10F, 10F, 10F), PartPose.offsetAndRotation(-11F, -32F, 7F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape13", CubeListBuilder.create().texOffs(212, 29)
				.addBox(16F, -2F, 5F, 10F, 10F, 10F), PartPose.offsetAndRotation(-11F, -32F, 7F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape14", CubeListBuilder.create().texOffs(212, 29)
				.addBox(6F, -2F, 5F, 10F, 10F, 10F), PartPose.offsetAndRotation(-11F, -32F, 7F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape15", CubeListBuilder.create().texOffs(212, 29)
				.addBox(-4F, -2F, 5F, 10F, 10F, 10F), PartPose.offsetAndRotation(-11F, -32F, 7F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape16", CubeListBuilder.create().texOffs(212, 29)
				.addBox(16F, -2F, -5F, 10F, 10F, 10F), PartPose.offsetAndRotation(-11F, -32F, 7F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape17", CubeListBuilder.create().texOffs(212, 29)
				.addBox(-4F, -2F, -5F, 10F, 10F, 10F), PartPose.offsetAndRotation(-11F, -32F, 7F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape18", CubeListBuilder.create().texOffs(212, 29)
				.addBox(6F, -2F, -5F, 10F, 10F, 10F), PartPose.offsetAndRotation(-11F, -32F, 7F, 0F, 0F, 0F));
		// shape19, shape20, shape21 and shape29 use local x 1 or 11 and z 0 or -10 at local y -12.
		// That forms a 2x2 layer at world x -10..10, z -3..17 and y -44..-34, sitting directly on
		// top of the 3x3 grid.
		root.addOrReplaceChild("shape19", CubeListBuilder.create().texOffs(212, 29)
				.addBox(1F, -12F, 0F, 10F, 10F, 10F), PartPose.offsetAndRotation(-11F, -32F, 7F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape20", CubeListBuilder.create().texOffs(212, 29)
				.addBox(11F, -12F, -10F, 10F, 10F, 10F), PartPose.offsetAndRotation(-11F, -32F, 7F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape21", CubeListBuilder.create().texOffs(212, 29)
				.addBox(1F, -12F, -10F, 10F, 10F, 10F), PartPose.offsetAndRotation(-11F, -32F, 7F, 0F, 0F, 0F));
		// shape22 and shape23 are 6x20x6 columns at world x 5..11 and -11..-5 and y -24..-4. Each
		// shares its pivot with the wider box below it (shape2 or shape10).
		root.addOrReplaceChild("shape22", CubeListBuilder.create().texOffs(215, 0).addBox(0F, 0F, 0F, 6F, 20F, 6F),
				PartPose.offsetAndRotation(5F, -24F, 7F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape23", CubeListBuilder.create().texOffs(215, 0).addBox(0F, 0F, 0F, 6F, 20F, 6F),
				PartPose.offsetAndRotation(-11F, -24F, 7F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape24", CubeListBuilder.create().texOffs(0, 38).addBox(0F, 0F, 0F, 16F, 8F, 16F),
				PartPose.offsetAndRotation(-8F, 14F, -8F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape25", CubeListBuilder.create().texOffs(0, 27)
				.addBox(1F, 8F, 9F, 6F, 2F, 6F), PartPose.offsetAndRotation(-8F, 14F, -8F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape26", CubeListBuilder.create().texOffs(0, 27)
				.addBox(1F, 8F, 1F, 6F, 2F, 6F), PartPose.offsetAndRotation(-8F, 14F, -8F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape27", CubeListBuilder.create().texOffs(0, 27)
				.addBox(9F, 8F, 1F, 6F, 2F, 6F), PartPose.offsetAndRotation(-8F, 14F, -8F, 0F, 0F, 0F));
		// la10 and ra10 reach world y -13..-5, directly under la1 and ra2 at -16..-13. As members
		// of their groups, they turn with them.
		root.addOrReplaceChild("la10", CubeListBuilder.create().texOffs(172, 12)
				.addBox(0F, -5F, -5F, 10F, 8F, 10F), PartPose.offsetAndRotation(8F, -8F, 0F, 0F, 0F, 0F));
		root.addOrReplaceChild("ra10", CubeListBuilder.create().texOffs(172, 12)
				.addBox(-9F, -5F, -5F, 10F, 8F, 10F), PartPose.offsetAndRotation(-9F, -8F, 0F, 0F, 0F, 0F));
		// shape28 and shape30 are 10x3x10 slabs at world y -24..-21. shape28 covers x -13..-3 and
		// shape30 covers x 3..13, so they overlap the tops of the two columns.
		root.addOrReplaceChild("shape28", CubeListBuilder.create().texOffs(212, 29).addBox(-2F, 8F, -2F, 10F, 3F, 10F),
				PartPose.offsetAndRotation(-11F, -32F, 7F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape29", CubeListBuilder.create().texOffs(212, 29).addBox(11F, -12F, 0F, 10F, 10F, 10F),
				PartPose.offsetAndRotation(-11F, -32F, 7F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape30", CubeListBuilder.create().texOffs(212, 29).addBox(14F, 8F, -2F, 10F, 3F, 10F),
				PartPose.offsetAndRotation(-11F, -32F, 7F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape31", CubeListBuilder.create().texOffs(175, 32).addBox(-5F, -4F, -4F, 10F, 10F, 8F),
				PartPose.offsetAndRotation(0F, -15F, -9F, 0F, 0F, 0F));
		root.addOrReplaceChild("shape32", CubeListBuilder.create().texOffs(115, 25)
				.addBox(-5F, -7F, -4F, 3F, 3F, 3F), PartPose.offsetAndRotation(0F, -15F, -9F, 0F, 0F, 0F));
		// Every texOffs must fit this 256x64 sheet. A box of width w, height h and depth d uses a
		// strip 2(w+d) wide and d+h tall from its offset. Example: the 10-unit cubes at (212, 29)
		// reach u 252 and v 49, and the columns at (215, 0) reach u 239 and v 26.
		return LayerDefinition.create(md, 256, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// ModelPart rotations persist between calls, and one model instance is posed for every
		// entity it draws. Clearing all three angles first means any part not animated below is
		// back at its rest pose, rather than keeping a rotation from an earlier call.
		this.shape1.xRot = 0.0F;
		this.shape1.yRot = 0.0F;
		this.shape1.zRot = 0.0F;
		this.shape2.xRot = 0.0F;
		this.shape2.yRot = 0.0F;
		this.shape2.zRot = 0.0F;
		this.shape3.xRot = 0.0F;
		this.shape3.yRot = 0.0F;
		this.shape3.zRot = 0.0F;
		this.shape4.xRot = 0.0F;
		this.shape4.yRot = 0.0F;
		this.shape4.zRot = 0.0F;
		this.shape5.xRot = 0.0F;
		this.shape5.yRot = 0.0F;
		this.shape5.zRot = 0.0F;
		this.shape6.xRot = 0.0F;
		this.shape6.yRot = 0.0F;
		this.shape6.zRot = 0.0F;
		this.shape7.xRot = 0.0F;
		this.shape7.yRot = 0.0F;
		this.shape7.zRot = 0.0F;
		this.ra1.xRot = 0.0F;
		this.ra1.yRot = 0.0F;
		this.ra1.zRot = 0.0F;
		this.ra2.xRot = 0.0F;
		this.ra2.yRot = 0.0F;
		this.ra2.zRot = 0.0F;
		this.ra3.xRot = 0.0F;
		this.ra3.yRot = 0.0F;
		this.ra3.zRot = 0.0F;
		this.ra4.xRot = 0.0F;
		this.ra4.yRot = 0.0F;
		this.ra4.zRot = 0.0F;
		this.ra5.xRot = 0.0F;
		this.ra5.yRot = 0.0F;
		this.ra5.zRot = 0.0F;
		this.ra6.xRot = 0.0F;
		this.ra6.yRot = 0.0F;
		this.ra6.zRot = 0.0F;
		this.ra7.xRot = 0.0F;
		this.ra7.yRot = 0.0F;
		this.ra7.zRot = 0.0F;
		this.ra8.xRot = 0.0F;
		this.ra8.yRot = 0.0F;
		this.ra8.zRot = 0.0F;
		this.ra9.xRot = 0.0F;
		this.ra9.yRot = 0.0F;
		this.ra9.zRot = 0.0F;
		this.la1.xRot = 0.0F;
		this.la1.yRot = 0.0F;
		this.la1.zRot = 0.0F;
		this.la2.xRot = 0.0F;
		this.la2.yRot = 0.0F;
		this.la2.zRot = 0.0F;
		this.la3.xRot = 0.0F;
		this.la3.yRot = 0.0F;
		this.la3.zRot = 0.0F;
		this.la4.xRot = 0.0F;
		this.la4.yRot = 0.0F;
		this.la4.zRot = 0.0F;
		this.la5.xRot = 0.0F;
		this.la5.yRot = 0.0F;
		this.la5.zRot = 0.0F;
		this.la6.xRot = 0.0F;
		this.la6.yRot = 0.0F;
		this.la6.zRot = 0.0F;
		this.la7.xRot = 0.0F;
		this.la7.yRot = 0.0F;
		this.la7.zRot = 0.0F;
		this.la8.xRot = 0.0F;
		this.la8.yRot = 0.0F;
		this.la8.zRot = 0.0F;
		this.la9.xRot = 0.0F;
		this.la9.yRot = 0.0F;
		this.la9.zRot = 0.0F;
		this.shape8.xRot = 0.0F;
		this.shape8.yRot = 0.0F;
		this.shape8.zRot = 0.0F;
		this.shape9.xRot = 0.0F;
		this.shape9.yRot = 0.0F;
		this.shape9.zRot = 0.0F;
		this.shape10.xRot = 0.0F;
		this.shape10.yRot = 0.0F;
		this.shape10.zRot = 0.0F;
		this.shape11.xRot = 0.0F;
		this.shape11.yRot = 0.0F;
		this.shape11.zRot = 0.0F;
		this.shape12.xRot = 0.0F;
		this.shape12.yRot = 0.0F;
		this.shape12.zRot = 0.0F;
		this.shape13.xRot = 0.0F;
		this.shape13.yRot = 0.0F;
		this.shape13.zRot = 0.0F;
		this.shape14.xRot = 0.0F;
		this.shape14.yRot = 0.0F;
		this.shape14.zRot = 0.0F;
		this.shape15.xRot = 0.0F;
		this.shape15.yRot = 0.0F;
		this.shape15.zRot = 0.0F;
		this.shape16.xRot = 0.0F;
		this.shape16.yRot = 0.0F;
		this.shape16.zRot = 0.0F;
		this.shape17.xRot = 0.0F;
		this.shape17.yRot = 0.0F;
		this.shape17.zRot = 0.0F;
		this.shape18.xRot = 0.0F;
		this.shape18.yRot = 0.0F;
		this.shape18.zRot = 0.0F;
		this.shape19.xRot = 0.0F;
		this.shape19.yRot = 0.0F;
		this.shape19.zRot = 0.0F;
		this.shape20.xRot = 0.0F;
		this.shape20.yRot = 0.0F;
		this.shape20.zRot = 0.0F;
		this.shape21.xRot = 0.0F;
		this.shape21.yRot = 0.0F;
		this.shape21.zRot = 0.0F;
		this.shape22.xRot = 0.0F;
		this.shape22.yRot = 0.0F;
		this.shape22.zRot = 0.0F;
		this.shape23.xRot = 0.0F;
		this.shape23.yRot = 0.0F;
		this.shape23.zRot = 0.0F;
		this.shape24.xRot = 0.0F;
		this.shape24.yRot = 0.0F;
		this.shape24.zRot = 0.0F;
		this.shape25.xRot = 0.0F;
		this.shape25.yRot = 0.0F;
		this.shape25.zRot = 0.0F;
		this.shape26.xRot = 0.0F;
		this.shape26.yRot = 0.0F;
		this.shape26.zRot = 0.0F;
		this.shape27.xRot = 0.0F;
		this.shape27.yRot = 0.0F;
		this.shape27.zRot = 0.0F;
		this.la10.xRot = 0.0F;
		this.la10.yRot = 0.0F;
		this.la10.zRot = 0.0F;
		this.ra10.xRot = 0.0F;
		this.ra10.yRot = 0.0F;
		this.ra10.zRot = 0.0F;
		this.shape28.xRot = 0.0F;
		this.shape28.yRot = 0.0F;
		this.shape28.zRot = 0.0F;
		this.shape29.xRot = 0.0F;
		this.shape29.yRot = 0.0F;
		this.shape29.zRot = 0.0F;
		this.shape30.xRot = 0.0F;
		this.shape30.yRot = 0.0F;
		this.shape30.zRot = 0.0F;
		this.shape31.xRot = 0.0F;
		this.shape31.yRot = 0.0F;
		this.shape31.zRot = 0.0F;
		this.shape32.xRot = 0.0F;
		this.shape32.yRot = 0.0F;
		this.shape32.zRot = 0.0F;

		// Adding pi flips the cosine's sign, so the expression reduces to -cos(limbSwing * 0.6662)
		// * limbSwingAmount. Example: limbSwing 0 and amount 1 give ra parts xRot -1 rad and la
		// parts +1 rad. One full cycle takes about 9.43 units of limbSwing, and amount 0 holds
		// every part still. The zRot assignments repeat the zero already set above.
		this.ra1.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2F * limbSwingAmount * 0.5F;
		this.ra1.zRot = 0.0F;
		this.ra2.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2F * limbSwingAmount * 0.5F;
		this.ra2.zRot = 0.0F;
		this.ra3.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2F * limbSwingAmount * 0.5F;
		this.ra3.zRot = 0.0F;
		this.ra4.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2F * limbSwingAmount * 0.5F;
		this.ra4.zRot = 0.0F;
		this.ra5.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2F * limbSwingAmount * 0.5F;
		this.ra5.zRot = 0.0F;
		this.ra6.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2F * limbSwingAmount * 0.5F;
		this.ra6.zRot = 0.0F;
		this.ra7.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2F * limbSwingAmount * 0.5F;
		this.ra7.zRot = 0.0F;
		this.ra8.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2F * limbSwingAmount * 0.5F;
		this.ra8.zRot = 0.0F;
		this.ra9.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2F * limbSwingAmount * 0.5F;
		this.ra9.zRot = 0.0F;
		this.ra10.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2F * limbSwingAmount * 0.5F;
		this.ra10.zRot = 0.0F;
		// The la group uses the same formula without the pi shift, so at every instant it has the
		// same magnitude as the ra group and the opposite sign.
		this.la1.xRot = Mth.cos(limbSwing * 0.6662F) * 2F * limbSwingAmount * 0.5F;
		this.la1.zRot = 0.0F;
		this.la2.xRot = Mth.cos(limbSwing * 0.6662F) * 2F * limbSwingAmount * 0.5F;
		this.la2.zRot = 0.0F;
		this.la3.xRot = Mth.cos(limbSwing * 0.6662F) * 2F * limbSwingAmount * 0.5F;
		this.la3.zRot = 0.0F;
		this.la4.xRot = Mth.cos(limbSwing * 0.6662F) * 2F * limbSwingAmount * 0.5F;
		this.la4.zRot = 0.0F;
		this.la5.xRot = Mth.cos(limbSwing * 0.6662F) * 2F * limbSwingAmount * 0.5F;
		this.la5.zRot = 0.0F;
		this.la6.xRot = Mth.cos(limbSwing * 0.6662F) * 2F * limbSwingAmount * 0.5F;
		this.la6.zRot = 0.0F;
		this.la7.xRot = Mth.cos(limbSwing * 0.6662F) * 2F * limbSwingAmount * 0.5F;
		this.la7.zRot = 0.0F;
		this.la8.xRot = Mth.cos(limbSwing * 0.6662F) * 2F * limbSwingAmount * 0.5F;
		this.la8.zRot = 0.0F;
		this.la9.xRot = Mth.cos(limbSwing * 0.6662F) * 2F * limbSwingAmount * 0.5F;
		this.la9.zRot = 0.0F;
		this.la10.xRot = Mth.cos(limbSwing * 0.6662F) * 2F * limbSwingAmount * 0.5F;
		this.la10.zRot = 0.0F;
	}

	/**
	 * Draws the tree with the rotations left by the last setupAnim call, so the caller must pose
	 * the model before rendering it.
	 */
	@Override
	public void renderToBuffer (PoseStack pose, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		// Rendering the root draws every child with its own pivot and rotation applied; no part is
		// drawn on its own.
		this.root.render(pose, buffer, packedLight, packedOverlay, color);
	}
}
