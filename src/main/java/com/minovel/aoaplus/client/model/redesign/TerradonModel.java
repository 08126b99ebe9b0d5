/*
 * Defines a posed, textured 3D model for a Mob-based entity and animates it on every frame.
 * `createLayer` builds the part tree once: a body carrying hips, neck and front legs; the neck
 * carrying a head with beak, jaw, nose horn, frill, two horns and two cheeks; and the hips
 * carrying the back legs and a three-segment tail. The constructor then looks up each part in the
 * baked tree by the same child names, so a renamed part has to be renamed in both places.
 * `setupAnim` rewrites every part's offset and rotation each frame. It starts from the creation
 * pose and adds keyframed offsets driven by the walk phase, the attack progress and time. The
 * keyframing runs through `kf`, which eases between (time, value) pairs.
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
 * Generic over any Mob so one model class can serve several entity types. `attackTime`, read in
 * `setupAnim`, is inherited from `EntityModel`.
 */
public class TerradonModel<T extends Mob> extends EntityModel<T> {
    /**
     * Top of the part tree. `renderToBuffer` draws only this, and the descendants are reached
     * through it.
     */
    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart hips;
    private final ModelPart neck;
    private final ModelPart head;
	private final ModelPart beak;
	private final ModelPart jaw;
	private final ModelPart nose_horn;
	private final ModelPart frill;
	private final ModelPart hornN1,cheekN1,hornN1b;
	private final ModelPart horn1,cheek1,horn1b;
	private final ModelPart legFR, legFR2,legFR3;
	private final ModelPart legFL, legFL2,legFL3;
	private final ModelPart legBR, legBR2,legBR3;
	private final ModelPart legBL, legBL2,legBL3;
	private final ModelPart tail, tail2,tail3;
    private static final double PI = 3.141592653589793;

    /**
     * Each lookup starts from the part's direct parent, so the path must follow the tree built in
     * `createLayer`. Front legs sit under body, back legs and tail under hips, and each horn tip
     * under its horn. Looking a part up from the wrong parent finds no such child.
     */
    public TerradonModel(ModelPart root) {
        this.root = root;
        this.body = root.getChild("body");
        this.hips = this.body.getChild("hips");
        this.neck = this.body.getChild("neck");
        this.head = this.neck.getChild("head");
		this.beak = this.head.getChild("beak");
		this.jaw = this.head.getChild("jaw");
		this.nose_horn = this.head.getChild("nose_horn");
		this.frill = this.head.getChild("frill");
		this.hornN1 = this.head.getChild("hornN1");
		this.cheekN1 = this.head.getChild("cheekN1");
		this.hornN1b = this.hornN1.getChild("hornN1b");
		this.horn1 = this.head.getChild("horn1");
		this.cheek1 = this.head.getChild("cheek1");
		this.horn1b = this.horn1.getChild("horn1b");
		this.legFR = this.body.getChild("legFR");
		this.legFR2 = this.legFR.getChild("legFR2");
		this.legFR3 = this.legFR2.getChild("legFR3");
		this.legFL = this.body.getChild("legFL");
		this.legFL2 = this.legFL.getChild("legFL2");
		this.legFL3 = this.legFL2.getChild("legFL3");
		this.legBR = this.hips.getChild("legBR");
		this.legBR2 = this.legBR.getChild("legBR2");
		this.legBR3 = this.legBR2.getChild("legBR3");
		this.legBL = this.hips.getChild("legBL");
		this.legBL2 = this.legBL.getChild("legBL2");
		this.legBL3 = this.legBL2.getChild("legBL3");
		this.tail = this.hips.getChild("tail");
		this.tail2 = this.tail.getChild("tail2");
		this.tail3 = this.tail2.getChild("tail3");
    }

	
    /**
     * Offsets and box sizes are in model units. A `CubeDeformation` grows or shrinks a box per
     * axis around its extent without changing its texture layout, which lets the small plates and
     * toes be drawn thinner than their UV size.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The first box is the torso. The four 2x1x2 boxes at y -5.6 sit on its top surface as two
        // rows of plates. The pose (y 12.7, z 1.0, pitch 0.0524) is the base that `setupAnim` adds
        // its body offsets to.
        PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(0, 0)
                .addBox(-5.5F, -5.25F, -8.0F, 11.0F, 10.0F, 15.0F,
                        new CubeDeformation(0.0F, -0.25F, 0.0F))
                .texOffs(24, 69)
                .addBox(-3.3F, -5.6F, -7.0F, 2.0F, 1.0F, 2.0F,
                        new CubeDeformation(-0.25F, 0.0F, -0.25F))
                .texOffs(32, 69)
                .addBox(1.3F, -5.6F, -7.0F, 2.0F, 1.0F, 2.0F,
                        new CubeDeformation(-0.25F, 0.0F, -0.25F))
                .texOffs(40, 69)
                .addBox(-3.3F, -5.6F, -4.0F, 2.0F, 1.0F, 2.0F,
                        new CubeDeformation(-0.25F, 0.0F, -0.25F))
                .texOffs(48, 69)
                .addBox(1.3F, -5.6F, -4.0F, 2.0F, 1.0F, 2.0F,
                        new CubeDeformation(-0.25F, 0.0F, -0.25F)),

				PartPose.offsetAndRotation(0.0F, 12.7F, 1.0F,
						0.0524F, 0.0F, 0.0F));

        // Parented to body, so the hips inherit the body's bob, sway and attack lunge. Its own
        // -0.1047 pitch tilts the rear down relative to the torso. The six small boxes form three
        // more rows of top plates.
        PartDefinition hips = body.addOrReplaceChild("hips", CubeListBuilder.create()
                .texOffs(0, 25)
                .addBox(-5.0F, -3.5F, -4.0F, 10.0F, 7.0F, 8.0F)
                .texOffs(56, 69)
                .addBox(-3.3F, -4.1F, -5.0F, 2.0F, 1.0F, 2.0F,
                        new CubeDeformation(-0.25F, 0.0F, -0.25F))
                .texOffs(64, 69)
                .addBox(1.3F, -4.1F, -5.0F, 2.0F, 1.0F, 2.0F,
                        new CubeDeformation(-0.25F, 0.0F, -0.25F))
                .texOffs(72, 69)
                .addBox(-3.3F, -4.1F, -2.0F, 2.0F, 1.0F, 2.0F,
                        new CubeDeformation(-0.25F, 0.0F, -0.25F))
                .texOffs(80, 69)
                .addBox(1.3F, -4.1F, -2.0F, 2.0F, 1.0F, 2.0F,
                        new CubeDeformation(-0.25F, 0.0F, -0.25F))
                .texOffs(88, 69)
                .addBox(-3.3F, -4.1F, 1.0F, 2.0F, 1.0F, 2.0F,
                        new CubeDeformation(-0.25F, 0.0F, -0.25F))
                .texOffs(96, 69)
                .addBox(1.3F, -4.1F, 1.0F, 2.0F, 1.0F, 2.0F,
                        new CubeDeformation(-0.25F, 0.0F, -0.25F)),
				PartPose.offsetAndRotation(0.0F, -3.0F, 4.0F,
						-0.1047F, 0.0F, 0.0F));

        // The neck's pivot is at the front-top of the torso (z -8), so its pitch swings everything
        // ahead of it, including the head and all head attachments.
        PartDefinition neck = body.addOrReplaceChild("neck", CubeListBuilder.create()
                .texOffs(0, 40)
                .addBox(-4.0F, -3.5F, -3.0F, 8.0F, 8.0F, 4.0F),
				PartPose.offsetAndRotation(0.0F, -2.0F, -8.0F,
						0.1396F, 0.0F, 0.0F));

        // Two boxes: the main skull block and a narrower 6x5x4 front block that extends to z -11.
        // The beak and nose horn are placed at that front face.
        PartDefinition head = neck.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(52, 0)
                .addBox(-4.5F, -4.0F, -7.25F, 9.0F, 8.0F, 8.0F,
                        new CubeDeformation(0.0F, 0.0F, -0.25F))
                .texOffs(88, 40)
                .addBox(-3.0F, -2.0F, -11.0F, 6.0F, 5.0F, 4.0F),
				PartPose.offsetAndRotation(0.0F, 0.0F, -3.0F,
						0.1047F, 0.0F, 0.0F));

		head.addOrReplaceChild("beak", CubeListBuilder.create()
						.texOffs(66, 52)
						.addBox(-2.0F, -1.75F, -2.75F, 4.0F, 5.0F, 3.0F,
								new CubeDeformation(0.0F, -0.25F, -0.25F))
						.texOffs(114, 61)
						.addBox(-1.5F, 1.75F, -3.5F, 3.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F, -0.25F, -0.25F)),
				PartPose.offsetAndRotation(0.0F, 0.5F, -11.0F,
						0.2443F, 0.0F, 0.0F));

		// The pivot sits at the back of the lower jaw (y 3, z -2) with zero rest rotation. The
		// attack and idle-gape xRot in `setupAnim` therefore swing the whole jaw about that rear
		// hinge.
		head.addOrReplaceChild("jaw", CubeListBuilder.create()
						.texOffs(84, 25)
						.addBox(-3.5F, -0.5F, -9.75F, 7.0F, 3.0F, 10.0F,
								new CubeDeformation(0.0F, -0.25F, -0.25F))
						.texOffs(102, 61)
						.addBox(-2.0F, -0.875F, -11.25F, 4.0F, 3.0F, 2.0F,
								new CubeDeformation(-0.25F, -0.375F, 0.0F)),
				PartPose.offsetAndRotation(0.0F, 3.0F, -2.0F,
						0.0F, 0.0F, 0.0F));

		// Pitched -0.384 about a pivot at the snout top, so both stacked boxes lean forward from
		// there. The smaller box sits above the larger one as the tip.
		head.addOrReplaceChild("nose_horn", CubeListBuilder.create()
						.texOffs(90, 61)
						.addBox(-1.5F, -2.5F, -1.5F, 3.0F, 3.0F, 3.0F,
								new CubeDeformation(-0.25F, 0.0F, -0.25F))
						.texOffs(0, 69)
						.addBox(-1.0F, -4.5F, -1.0F, 2.0F, 2.0F, 2.0F,
								new CubeDeformation(-0.25F, 0.0F, -0.25F)),
				PartPose.offsetAndRotation(0.0F, -2.0F, -10.0F,
						-0.384F, 0.0F, 0.0F));

		// A flat 15x14x2 plate rising from the back of the head. The -1.2566 pitch lays it back
		// toward the body. The seven 2x2x1 boxes are knobs placed around its upper and side edges.
		head.addOrReplaceChild("frill", CubeListBuilder.create()
						.texOffs(86, 0)
						.addBox(-7.5F, -13.5F, -0.4F, 15.0F, 14.0F, 2.0F,
								new CubeDeformation(0.0F, 0.0F, -0.4F))
						.texOffs(104, 69)
						.addBox(-8.0F, -14.75F, 0.15F, 2.0F, 2.0F, 1.0F,
								new CubeDeformation(-0.4F, -0.25F, -0.1F))
						.texOffs(110, 69)
						.addBox(-4.5F, -15.5F, 0.15F, 2.0F, 2.0F, 1.0F,
								new CubeDeformation(-0.4F, -0.25F, -0.1F))
						.texOffs(116, 69)
						.addBox(-1.0F, -15.75F, 0.15F, 2.0F, 2.0F, 1.0F,
								new CubeDeformation(-0.4F, -0.25F, -0.1F))
						.texOffs(122, 69)
						.addBox(2.5F, -15.5F, 0.15F, 2.0F, 2.0F, 1.0F,
								new CubeDeformation(-0.4F, -0.25F, -0.1F))
						.texOffs(0, 73)
						.addBox(6.0F, -14.75F, 0.15F, 2.0F, 2.0F, 1.0F,
								new CubeDeformation(-0.4F, -0.25F, -0.1F))
						.texOffs(6, 73)
						.addBox(-9.0F, -10.75F, 0.15F, 2.0F, 2.0F, 1.0F,
								new CubeDeformation(-0.4F, -0.25F, -0.1F))
						.texOffs(12, 73)
						.addBox(7.0F, -10.75F, 0.15F, 2.0F, 2.0F, 1.0F,
								new CubeDeformation(-0.4F, -0.25F, -0.1F)),
				PartPose.offsetAndRotation(0.0F, -3.5F, -0.5F,
						-1.2566F, 0.0F, 0.0F));

		// This horn and `horn1` are mirror images: x -2.5 versus 2.5 and yaw -0.1745 versus
		// 0.1745. Changing one without the other breaks the symmetry.
		PartDefinition hornN1 = head.addOrReplaceChild("hornN1", CubeListBuilder.create()
						.texOffs(80, 52)
						.addBox(-1.5F, -4.75F, -1.5F, 3.0F, 5.0F, 3.0F,
								new CubeDeformation(-0.25F, -0.25F, -0.25F)),
				PartPose.offsetAndRotation(-2.5F, -3.5F, -3.0F,
						-1.0123F, -0.1745F, 0.0F));

		// Cheek studs are likewise mirrored, with zRot 0.6981 here and -0.6981 on `cheek1`. The
		// extra 1x1x1 box starts at x -1 here and at x 0 on the other side, so each one points
		// outward.
		head.addOrReplaceChild("cheekN1", CubeListBuilder.create()
						.texOffs(8, 69)
						.addBox(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F)
						.texOffs(8, 76)
						.addBox(-1.0F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F),
				PartPose.offsetAndRotation(-4.5F, 2.0F, -3.0F,
						0.0F, 0.0F, 0.6981F));

		// Offset y -4 puts this segment's pivot near the top of the parent horn's 5-tall box. The
		// extra pitch and yaw bend the tip further.
		hornN1.addOrReplaceChild("hornN1b", CubeListBuilder.create()
						.texOffs(60, 61)
						.addBox(-1.0F, -4.75F, -1.0F, 2.0F, 5.0F, 2.0F,
								new CubeDeformation(-0.1F, -0.25F, -0.1F))
						.texOffs(18, 73)
						.addBox(-0.5F, -6.25F, -0.5F, 1.0F, 2.0F, 1.0F,
								new CubeDeformation(0.0F, -0.25F, 0.0F)),
				PartPose.offsetAndRotation(0.0F, -4.0F, 0.0F,
						-0.3142F, -0.0698F, 0.0F));

		// Mirror of `hornN1` on the +x side.
		PartDefinition horn1 = head.addOrReplaceChild("horn1", CubeListBuilder.create()
						.texOffs(92, 52)
						.addBox(-1.5F, -4.75F, -1.5F, 3.0F, 5.0F, 3.0F,
								new CubeDeformation(-0.25F, -0.25F, -0.25F)),
				PartPose.offsetAndRotation(2.5F, -3.5F, -3.0F,
						-1.0123F, 0.1745F, 0.0F));

		// Mirror of `cheekN1`.
		head.addOrReplaceChild("cheek1", CubeListBuilder.create()
						.texOffs(16, 69)
						.addBox(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F)
						.texOffs(12, 76)
						.addBox(0.0F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F),
				PartPose.offsetAndRotation(4.5F, 2.0F, -3.0F,
						0.0F, 0.0F, -0.6981F));

		// Mirror of `hornN1b`, with the yaw sign flipped.
		horn1.addOrReplaceChild("horn1b", CubeListBuilder.create()
						.texOffs(68, 61)
						.addBox(-1.0F, -4.75F, -1.0F, 2.0F, 5.0F, 2.0F,
								new CubeDeformation(-0.1F, -0.25F, -0.1F))
						.texOffs(22, 73)
						.addBox(-0.5F, -6.25F, -0.5F, 1.0F, 2.0F, 1.0F,
								new CubeDeformation(0.0F, -0.25F, 0.0F)),
				PartPose.offsetAndRotation(0.0F, -4.0F, 0.0F,
						-0.3142F, 0.0698F, 0.0F));

		// Upper front leg on the -x side, splayed outward by zRot -0.2443. The knee below uses
		// +0.2443, which largely cancels the splay, so the lower leg and foot hang close to
		// vertical.
		PartDefinition FR = body.addOrReplaceChild("legFR", CubeListBuilder.create()
						.texOffs(24, 40)
						.addBox(-2.5F, -1.0F, -2.5F, 5.0F, 6.0F, 5.0F,
								new CubeDeformation(-0.25F, 0.0F, -0.25F)),
				PartPose.offsetAndRotation(-5.0F, 0.5F, -5.0F,
						0.1047F, 0.0F, -0.2443F));

		// Offset y 4.5 places the knee near the bottom of the upper segment's box (y -1 to 5), so
		// the segments stay joined when the hip pitches.
		PartDefinition FR2 = FR.addOrReplaceChild("legFR2", CubeListBuilder.create()
						.texOffs(108, 40)
						.addBox(-2.0F, -0.75F, -2.0F, 4.0F, 5.0F, 4.0F,
								new CubeDeformation(0.0F, -0.25F, 0.0F)),
				PartPose.offsetAndRotation(0.0F, 4.5F, 0.0F,
						-0.1396F, 0.0F, 0.2443F));

		// Foot block plus three 1x1x2 toes pushed forward (z -3.85). The 0.0349 pitch is the rest
		// value the ankle animation adds to.
		FR2.addOrReplaceChild("legFR3", CubeListBuilder.create()
						.texOffs(104, 52)
						.addBox(-2.5F, -0.25F, -2.8F, 5.0F, 3.0F, 5.0F,
								new CubeDeformation(0.0F, -0.25F, -0.25F))
						.texOffs(26, 73)
						.addBox(-2.5F, 1.5F, -3.85F, 1.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F, 0.0F, -0.4F))
						.texOffs(32, 73)
						.addBox(-0.5F, 1.5F, -3.85F, 1.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F, 0.0F, -0.4F))
						.texOffs(38, 73)
						.addBox(1.5F, 1.5F, -3.85F, 1.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F, 0.0F, -0.4F)),
				PartPose.offsetAndRotation(0.0F, 3.5F, 0.0F,
						0.0349F, 0.0F, 0.0F));

		// Mirror of `legFR` on the +x side, with both zRot signs flipped.
		PartDefinition FL = body.addOrReplaceChild("legFL", CubeListBuilder.create()
						.texOffs(44, 40)
						.addBox(-2.5F, -1.0F, -2.5F, 5.0F, 6.0F, 5.0F,
								new CubeDeformation(-0.25F, 0.0F, -0.25F)),
				PartPose.offsetAndRotation(5.0F, 0.5F, -5.0F,
						0.1047F, 0.0F, 0.2443F));

		// Mirror of `legFR2`.
		PartDefinition FL2 = FL.addOrReplaceChild("legFL2", CubeListBuilder.create()
						.texOffs(0, 52)
						.addBox(-2.0F, -0.75F, -2.0F, 4.0F, 5.0F, 4.0F,
								new CubeDeformation(0.0F, -0.25F, 0.0F)),
				PartPose.offsetAndRotation(0.0F, 4.5F, 0.0F,
						-0.1396F, 0.0F, -0.2443F));

		// Same foot and toe layout as `legFR3`.
		FL2.addOrReplaceChild("legFL3", CubeListBuilder.create()
						.texOffs(0, 61)
						.addBox(-2.5F, -0.25F, -2.8F, 5.0F, 3.0F, 5.0F,
								new CubeDeformation(0.0F, -0.25F, -0.25F))
						.texOffs(44, 73)
						.addBox(-2.5F, 1.5F, -3.85F, 1.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F, 0.0F, -0.4F))
						.texOffs(50, 73)
						.addBox(-0.5F, 1.5F, -3.85F, 1.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F, 0.0F, -0.4F))
						.texOffs(56, 73)
						.addBox(1.5F, 1.5F, -3.85F, 1.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F, 0.0F, -0.4F)),
				PartPose.offsetAndRotation(0.0F, 3.5F, 0.0F,
						0.0349F, 0.0F, 0.0F));

		// Back legs hang from hips, not body, so the hip pitch and the breathing scale both apply
		// to them. The upper segment is larger than the front one (6x8x6).
		PartDefinition BR = hips.addOrReplaceChild("legBR", CubeListBuilder.create()
						.texOffs(36, 25)
						.addBox(-3.0F, -1.5F, -2.75F, 6.0F, 8.0F, 6.0F,
								new CubeDeformation(-0.25F, 0.0F, 0.0F)),
				PartPose.offsetAndRotation(-4.5F, 1.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		// Offset y 6 puts the knee near the bottom of the 8-tall thigh box, which spans y -1.5 to
		// 6.5.
		PartDefinition BR2 = BR.addOrReplaceChild("legBR2", CubeListBuilder.create()
						.texOffs(16, 52)
						.addBox(-2.0F, -0.5F, -2.0F, 4.0F, 5.0F, 4.0F,
								new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 0.0F,
						0.2793F, 0.0F, 0.0F));

		// Back toes reach further forward (z -4.1) than the front ones.
		BR2.addOrReplaceChild("legBR3", CubeListBuilder.create()
						.texOffs(20, 61)
						.addBox(-2.5F, -0.25F, -2.8F, 5.0F, 3.0F, 5.0F,
								new CubeDeformation(0.0F, -0.25F, 0.0F))
						.texOffs(62, 73)
						.addBox(-2.5F, 1.5F, -4.1F, 1.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F, 0.0F, -0.4F))
						.texOffs(68, 73)
						.addBox(-0.5F, 1.5F, -4.1F, 1.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F, 0.0F, -0.4F))
						.texOffs(74, 73)
						.addBox(1.5F, 1.5F, -4.1F, 1.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F, 0.0F, -0.4F)),
				PartPose.offsetAndRotation(0.0F, 4.5F, 0.0F,
						-0.1047F, 0.0F, 0.0F));

		// Mirror of `legBR` on the +x side. The back legs have no splay, so only x changes.
		PartDefinition BL = hips.addOrReplaceChild("legBL", CubeListBuilder.create()
						.texOffs(60, 25)
						.addBox(-3.0F, -1.5F, -2.75F, 6.0F, 8.0F, 6.0F,
								new CubeDeformation(-0.25F, 0.0F, 0.0F)),
				PartPose.offsetAndRotation(4.5F, 1.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		// Identical to `legBR2`.
		PartDefinition BL2 = BL.addOrReplaceChild("legBL2", CubeListBuilder.create()
						.texOffs(32, 52)
						.addBox(-2.0F, -0.5F, -2.0F, 4.0F, 5.0F, 4.0F,
								new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 0.0F,
						0.2793F, 0.0F, 0.0F));

		// Identical to `legBR3`, apart from its texture offsets.
		BL2.addOrReplaceChild("legBL3", CubeListBuilder.create()
						.texOffs(40, 61)
						.addBox(-2.5F, -0.25F, -2.8F, 5.0F, 3.0F, 5.0F,
								new CubeDeformation(0.0F, -0.25F, 0.0F))
						.texOffs(80, 73)
						.addBox(-2.5F, 1.5F, -4.1F, 1.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F, 0.0F, -0.4F))
						.texOffs(86, 73)
						.addBox(-0.5F, 1.5F, -4.1F, 1.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F, 0.0F, -0.4F))
						.texOffs(92, 73)
						.addBox(1.5F, 1.5F, -4.1F, 1.0F, 1.0F, 2.0F,
								new CubeDeformation(0.0F, 0.0F, -0.4F)),
				PartPose.offsetAndRotation(0.0F, 4.5F, 0.0F,
						-0.1047F, 0.0F, 0.0F));

		// Attached at z 4, the rear face of the hips box (z -4 to 4). The -0.2094 pitch raises the
		// tail's root.
		PartDefinition tail = hips.addOrReplaceChild("tail", CubeListBuilder.create()
						.texOffs(64, 40)
						.addBox(-3.0F, -2.0F, -0.75F, 6.0F, 5.0F, 6.0F,
								new CubeDeformation(0.0F, 0.0F, -0.25F))
						.texOffs(98, 73)
						.addBox(-1.0F, -2.5F, 0.25F, 2.0F, 1.0F, 2.0F,
								new CubeDeformation(-0.25F, 0.0F, -0.25F))
						.texOffs(106, 73)
						.addBox(-1.0F, -2.5F, 2.75F, 2.0F, 1.0F, 2.0F,
								new CubeDeformation(-0.25F, 0.0F, -0.25F)),
				PartPose.offsetAndRotation(0.0F, -0.5F, 4.0F,
						-0.2094F, 0.0F, 0.0F));

		// Each tail segment is offset to roughly the far end of the previous one (4.5, then 4.0),
		// so their yaws add up along the chain.
		PartDefinition tail2 = tail.addOrReplaceChild("tail2", CubeListBuilder.create()
						.texOffs(48, 52)
						.addBox(-2.0F, -1.75F, -0.25F, 4.0F, 4.0F, 5.0F,
								new CubeDeformation(0.0F, -0.25F, -0.25F))
						.texOffs(114, 73)
						.addBox(-1.0F, -2.0F, 0.75F, 2.0F, 1.0F, 2.0F,
								new CubeDeformation(-0.25F, 0.0F, -0.25F))
						.texOffs(0, 76)
						.addBox(-1.0F, -2.0F, 2.75F, 2.0F, 1.0F, 2.0F,
								new CubeDeformation(-0.25F, 0.0F, -0.25F)),
				PartPose.offsetAndRotation(0.0F, 0.5F, 4.5F,
						0.1396F, 0.0F, 0.0F));

		// Last segment, slightly squashed on y by its deformation.
		tail2.addOrReplaceChild("tail3", CubeListBuilder.create()
						.texOffs(76, 61)
						.addBox(-1.5F, -1.375F, 0.0F, 3.0F, 3.0F, 4.0F,
								new CubeDeformation(-0.25F, -0.375F, 0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.5F, 4.0F,
						0.1396F, 0.0F, 0.0F));

        // The texture is 128x128, and every texOffs above must fit inside it.
        return LayerDefinition.create(meshdefinition, 128, 128);
    }

    
    /**
     * Every offset and rotation is assigned absolutely, never incremented, so nothing carries over
     * between frames. Parts with no animation are simply reset to their `createLayer` pose. Walk
     * terms are multiplied by `la`, so they vanish when standing still. Attack terms all use keys
     * at 0 and 1 with value 0, so they add nothing when `attackTime` is 0.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // --- phase angles ---
        double fw = limbSwing;   // forward walk phase
        // Scales every walk curve; `la` = 0 leaves only the base pose plus the idle and attack
        // motion.
        double la = limbSwingAmount;
        // Drives the time-based idle motions: breathing, frill sway, idle jaw gape and idle tail
        // sway.
        double t  = ageInTicks;
        // Converted to radians because the part rotations are in radians.
        double hy = Math.toRadians(netHeadYaw);
        double hp = Math.toRadians(headPitch);
        // Fed straight into the attack curves, whose keys span 0 to 1.
        double att = this.attackTime;

        // ===== BODY (base: body.x y z rotX rotY rotZ) =====
        this.body.x = 0.0F;
        // The bob uses frequency 0.212, twice the 0.106 used by the legs, so the body dips twice
        // per full gait cycle. For example, at phase 0.5 the key gives -0.30, so with `la` = 1 the
        // body's y becomes 12.4. The attack curve reaches 0.6 at att 0.32 and -0.4 at 0.5. At att
        // 0.41, u is 0.5 and smooth(0.5) is 0.5, giving 0.6 + (-1.0 × 0.5) = 0.1.
        this.body.y = (float)(12.7 + (kf(frac(fw*0.212),0.00,0.00,0.50,-0.30,1.00,0.00)*la + kf(att,0,0.000,0.32,0.600,0.5,-0.4,0.62,0.00,1,0))); // base y + stride bob + attack
        // The head faces -z, so the attack first pulls the body back (+1.6 at att 0.32), then
        // thrusts it forward (-3.0 at 0.5), easing back to -1.5 at 0.62 and 0 at 1.
        this.body.z = (float)(1.0 + kf(att,0,0.000,0.32,1.600,0.5,-3.0,0.62,-1.5,1,0)); // slight forward lunge on attack
        this.body.xRot = (float)(0.05235987755982989 + kf(att,0,0.000,0.32,0.0698,0.5,-0.0873,0.62,-0.0349,1,0)); // base forward pitch + attack
        // Runs once per gait cycle: yaw 0.0349 at phase 0, -0.0349 at 0.5, and back to 0.0349 at
        // phase 1, so the curve joins seamlessly at the wrap.
        this.body.yRot = (float)(0.0 + kf(frac(fw*0.106+0.0),0.00,0.0349,0.25,0.0,0.5,-0.0349,0.75,0.0,1.00,0.0349)*la); // contralateral gait sway
        // Same phase as the yaw, but peaking a quarter cycle later (0.0524 at 0.25, -0.0524 at
        // 0.75), so the roll leads into the yaw.
        this.body.zRot = (float)(0.0 + kf(frac(fw*0.106+0.0),0.00,0.000,0.25,0.0524,0.5,0.00,0.75,-0.0524,1.00,0)*la); // waist roll with hip

        // ===== HIPS (base: x y z rotX rotY rotZ) =====
        this.hips.x = 0.0F;
        // The hips keep their creation pose. Their motion comes from the body above and the
        // breathing scale.
        this.hips.y = -3.0F;
        this.hips.z = 4.0F;
        this.hips.xRot = -0.1047F;
        this.hips.yRot = 0.0F;
        this.hips.zRot = 0.0F;
        // Oscillates between 0.99 and 1.01 with a period of about 70 ticks (2π/0.09). The part's
        // scale is applied to its own transform, so the back legs and tail inside hips are scaled
        // too.
        float inflate = (float)(1.0 + Math.sin(t*0.09)*0.010); // breathing swell
        this.hips.xScale = inflate;
        this.hips.yScale = inflate;
        this.hips.zScale = inflate;

        // ===== NECK (base: 0, -2.0, -8.0) =====
        this.neck.x = 0.0F;
        this.neck.y = -2.0F;
        this.neck.z = -8.0F;
        // The neck uses phase +0.1 and the head +0.2, so each lags slightly behind the body bob.
        // The key pattern alternates ±0.0349 every quarter, which makes two nods per phase unit
        // and four per gait cycle.
        this.neck.xRot = (float)(0.13962634015954636 + (kf(frac(fw*0.212+0.1),0.00,0.0349,0.25,-0.0349,0.5,0.0349,0.75,-0.0349,1.00,0.0349)*la + kf(att,0,0.000,0.32,0.1396,0.5,-0.2443,0.62,-0.0698,1,0))); // base crest pitch + stride bob + attack
        // Split across the neck and head: the head is a child of the neck, so the two yaws add. A
        // netHeadYaw of 40° gives 12° at the neck and 24° at the head, 36° in total.
        this.neck.yRot = (float)(0.0 + (hy*0.3)); // follow turn 30%
        this.neck.zRot = 0.0F;

        // ===== HEAD (base: 0, 0.0, -3.0) =====
        this.head.x = 0.0F;
        this.head.y = 0.0F;
        this.head.z = -3.0F;
        // Half of headPitch is applied here. The attack dips the head to 0.1047 at att 0.32, then
        // whips it to -0.4538 at 0.5, in step with the body lunge.
        this.head.xRot = (float)(0.10471975511965978 + (hp*0.5 + kf(frac(fw*0.212+0.2),0.00,-0.0524,0.25,0.0524,0.5,-0.0524,0.75,0.0524,1.00,-0.0524)*la + kf(att,0,0.000,0.32,0.1047,0.5,-0.4538,0.62,-0.1396,1,0))); // base down-tilt + head bob + attack
        this.head.yRot = (float)(0.0 + (hy*0.6)); // follow turn 60%
        this.head.zRot = 0.0F;

        // ===== BEAK (base: 0, 0.5, -11) =====
        this.beak.x = 0.0F;
        this.beak.y = 0.5F;
        this.beak.z = -11.0F;
        this.beak.xRot = 0.2443F;
        this.beak.yRot = 0.0F;
        this.beak.zRot = 0.0F;

        // ===== JAW (base: 0, 3.0, -2.0) =====
        this.jaw.x = 0.0F;
        this.jaw.y = 3.0F;
        this.jaw.z = -2.0F;
        // The idle term is non-zero only while sin(t×0.025) exceeds 0.96. That is about 0.57 rad
        // of each 2π, roughly 23 ticks out of a cycle of about 251. It peaks at (1 - 0.96) × 10 =
        // 0.4 rad. The attack opens the jaw to 0.384 at att 0.5.
        this.jaw.xRot = (float)(0.0 + (kf(att,0,0.000,0.32,0.1047,0.5,0.3840,0.62,0.1396,1,0) + Math.max(0.0, Math.sin(t*0.025)-0.96)*10.0)); // open mouth during attack + occasional idle gape
        this.jaw.yRot = 0.0F;
        this.jaw.zRot = 0.0F;

        // ===== NOSE_HORN (base: 0, -2.0, -10.0) =====
        this.nose_horn.x = 0.0F;
        this.nose_horn.y = -2.0F;
        this.nose_horn.z = -10.0F;
        this.nose_horn.xRot = -0.384F;
        this.nose_horn.yRot = 0.0F;
        this.nose_horn.zRot = 0.0F;

        // ===== FRILL (base: 0, -3.5, -0.5) =====
        this.frill.x = 0.0F;
        this.frill.y = -3.5F;
        this.frill.z = -0.5F;
        // The rest pitch equals the creation pitch of -1.2566. The idle sway is ±0.02, and the
        // attack moves the frill -0.1745 at 0.32, then +0.1396 at 0.5.
        this.frill.xRot = (float)(-1.2566370614359172 + (kf(att,0,0.000,0.32,-0.1745,0.5,0.1396,0.62,0.0,1,0) + (Math.sin(t*0.06)*0.020))); // default flare + slow sway + attack raise
        this.frill.yRot = 0.0F;
        this.frill.zRot = 0.0F;

        // ===== HORN_N_1 (base: -2.5, -3.5, -3) =====
        this.hornN1.x = -2.5F;
        this.hornN1.y = -3.5F;
        this.hornN1.z = -3.0F;
        this.hornN1.xRot = -1.0123F;
        this.hornN1.yRot = -0.1745F;
        this.hornN1.zRot = 0.0F;

        // ===== CHEEK_N_1 (base: -4.5, 2.0, -3) =====
        this.cheekN1.x = -4.5F;
        this.cheekN1.y = 2.0F;
        this.cheekN1.z = -3.0F;
        this.cheekN1.xRot = 0.0F;
        this.cheekN1.yRot = 0.0F;
        this.cheekN1.zRot = 0.6981F;

        // ===== HORN_N_1B (base: 0, -4.0, 0) =====
        this.hornN1b.x = 0.0F;
        this.hornN1b.y = -4.0F;
        this.hornN1b.z = 0.0F;
        this.hornN1b.xRot = -0.3142F;
        this.hornN1b.yRot = -0.0698F;
        this.hornN1b.zRot = 0.0F;

        // ===== HORN_1 (base: 2.5, -3.5, -3) =====
        this.horn1.x = 2.5F;
        this.horn1.y = -3.5F;
        this.horn1.z = -3.0F;
        this.horn1.xRot = -1.0123F;
        this.horn1.yRot = 0.1745F;
        this.horn1.zRot = 0.0F;

        // ===== CHEEK_1 (base: 4.5, 2.0, -3) =====
        this.cheek1.x = 4.5F;
        this.cheek1.y = 2.0F;
        this.cheek1.z = -3.0F;
        this.cheek1.xRot = 0.0F;
        this.cheek1.yRot = 0.0F;
        this.cheek1.zRot = -0.6981F;

        // ===== HORN1B (base: 0, -4.0, 0) =====
        this.horn1b.x = 0.0F;
        this.horn1b.y = -4.0F;
        this.horn1b.z = 0.0F;
        this.horn1b.xRot = -0.3142F;
        this.horn1b.yRot = 0.0698F;
        this.horn1b.zRot = 0.0F;

        // ===== FR (base: -5.0, 0.5, -5.0) =====
        this.legFR.x = -5.0F;
        this.legFR.y = 0.5F;
        this.legFR.z = -5.0F;
        // The four legs use gait phases BR 0.0, FR 0.25, BL 0.5 and FL 0.75, each a quarter cycle
        // apart, with the two sides of each pair half a cycle apart. Both front legs share the
        // same attack curve, so they move together during a strike.
        this.legFR.xRot = (float)(0.10471975511965978 + (kf(frac(fw*0.106+0.25),0.00,-0.3491,0.25,-0.0698,0.5,0.2793,0.75,-0.0698,1.00,-0.3491)*la + kf(att,0,0.000,0.32,0.2094,0.5,-0.3142,0.62,0.0,1,0))); // stride swing + attack
        this.legFR.yRot = 0.0F;
        this.legFR.zRot = -0.2443F;

        // ===== FR2 (base: 0, 4.5, 0) =====
        this.legFR2.x = 0.0F;
        this.legFR2.y = 4.5F;
        this.legFR2.z = 0.0F;
        // The knee bends most near phase 0.75. With `la` = 1 the knee reaches -0.1396 + 0.7679 =
        // 0.6283, while the hip is swinging back (-0.0698), so the foot tucks under.
        this.legFR2.xRot = (float)(-0.13962634015954636 + (kf(frac(fw*0.106+0.25),0.00,0.0698,0.25,0.0,0.5,0.2443,0.75,0.7679,1.00,0.0698)*la + kf(att,0,0.000,0.32,-0.1396,0.5,0.1745,0.62,0.0,1,0))); // knee bend during swing + attack
        this.legFR2.yRot = 0.0F;
        this.legFR2.zRot = 0.2443F;

        // ===== FR3 (base: 0, 3.5, 0) =====
        this.legFR3.x = 0.0F;
        this.legFR3.y = 3.5F;
        this.legFR3.z = 0.0F;
        // Uses the same phase as its leg. The ankle tips +0.2094 at mid-cycle and -0.1745 during
        // the knee-bend quarter, and is flat at the cycle ends.
        this.legFR3.xRot = (float)(0.03490658503988659 + kf(frac(fw*0.106+0.25),0.00,0.0,0.25,0.0,0.5,0.2094,0.75,-0.1745,1.00,0.0)*la); // ankle lift in swing
        this.legFR3.yRot = 0.0F;
        this.legFR3.zRot = 0.0F;

        // ===== FL (base: 5.0, 0.5, -5.0) =====
        this.legFL.x = 5.0F;
        this.legFL.y = 0.5F;
        this.legFL.z = -5.0F;
        // Same curves as `legFR`, shifted by half a cycle (0.75 versus 0.25).
        this.legFL.xRot = (float)(0.10471975511965978 + (kf(frac(fw*0.106+0.75),0.00,-0.3491,0.25,-0.0698,0.5,0.2793,0.75,-0.0698,1.00,-0.3491)*la + kf(att,0,0.000,0.32,0.2094,0.5,-0.3142,0.62,0.0,1,0))); // stride swing + attack
        this.legFL.yRot = 0.0F;
        this.legFL.zRot = 0.2443F;

        // ===== FL2 (base: 0, 4.5, 0) =====
        this.legFL2.x = 0.0F;
        this.legFL2.y = 4.5F;
        this.legFL2.z = 0.0F;
        this.legFL2.xRot = (float)(-0.13962634015954636 + (kf(frac(fw*0.106+0.75),0.00,0.0698,0.25,0.0,0.5,0.2443,0.75,0.7679,1.00,0.0698)*la + kf(att,0,0.000,0.32,-0.1396,0.5,0.1745,0.62,0.0,1,0))); // knee bend during swing + attack
        this.legFL2.yRot = 0.0F;
        this.legFL2.zRot = -0.2443F;

        // ===== FL3 (base: 0, 3.5, 0) =====
        this.legFL3.x = 0.0F;
        this.legFL3.y = 3.5F;
        this.legFL3.z = 0.0F;
        this.legFL3.xRot = (float)(0.03490658503988659 + kf(frac(fw*0.106+0.75),0.00,0.0,0.25,0.0,0.5,0.2094,0.75,-0.1745,1.00,0.0)*la); // ankle lift in swing
        this.legFL3.yRot = 0.0F;
        this.legFL3.zRot = 0.0F;

        // ===== BR (base: -4.5, 1, 0) =====
        this.legBR.x = -4.5F;
        this.legBR.y = 1.0F;
        this.legBR.z = 0.0F;
        // The back-leg attack curve has the opposite sign to the front legs (-0.1745, then
        // +0.2443), so the hind legs brace while the front ones reach.
        this.legBR.xRot = (float)(-0.17453292519943295 + (kf(frac(fw*0.106+0.0),0.00,-0.3142,0.25,0.0,0.5,0.3142,0.75,-0.0698,1.00,-0.3142)*la + kf(att,0,0.000,0.32,-0.1745,0.5,0.2443,0.62,0.0,1,0))); // leg swing + attack back-kick
        this.legBR.yRot = 0.0F;
        this.legBR.zRot = 0.0F;

        // ===== BR2 (base: 0, 6, 0) =====
        this.legBR2.x = 0.0F;
        this.legBR2.y = 6.0F;
        this.legBR2.z = 0.0F;
        // The knee-fold keys peak at 0.6632 at phase 0.75, just below the front knee's 0.7679.
        this.legBR2.xRot = (float)(0.2792526803190927 + (kf(frac(fw*0.106+0.0),0.00,0.0,0.25,0.0349,0.5,0.1745,0.75,0.6632,1.00,0.0)*la + kf(att,0,0.000,0.32,0.1396,0.5,-0.1745,0.62,0.0,1,0))); // knee fold during swing + attack flex
        this.legBR2.yRot = 0.0F;
        this.legBR2.zRot = 0.0F;

        // ===== BR3 (base: 0, 4.5, 0) =====
        this.legBR3.x = 0.0F;
        this.legBR3.y = 4.5F;
        this.legBR3.z = 0.0F;
        // The rest pitch of -0.1047 matches the creation pose. The foot tips +0.2094 at mid-cycle
        // and -0.2443 during the fold.
        this.legBR3.xRot = (float)(-0.10471975511965978 + kf(frac(fw*0.106+0.0),0.00,0.0,0.25,0.0,0.5,0.2094,0.75,-0.2443,1.00,0.0)*la); // foot/toe pivot
        this.legBR3.yRot = 0.0F;
        this.legBR3.zRot = 0.0F;

        // ===== BL (base: 4.5, 1, 0) =====
        this.legBL.x = 4.5F;
        this.legBL.y = 1.0F;
        this.legBL.z = 0.0F;
        // Same as `legBR`, half a cycle later.
        this.legBL.xRot = (float)(-0.17453292519943295 + (kf(frac(fw*0.106+0.5),0.00,-0.3142,0.25,0.0,0.5,0.3142,0.75,-0.0698,1.00,-0.3142)*la + kf(att,0,0.000,0.32,-0.1745,0.5,0.2443,0.62,0.0,1,0))); // leg swing + attack back-kick
        this.legBL.yRot = 0.0F;
        this.legBL.zRot = 0.0F;

        // ===== BL2 (base: 0, 6, 0) =====
        this.legBL2.x = 0.0F;
        this.legBL2.y = 6.0F;
        this.legBL2.z = 0.0F;
        this.legBL2.xRot = (float)(0.2792526803190927 + (kf(frac(fw*0.106+0.5),0.00,0.0,0.25,0.0349,0.5,0.1745,0.75,0.6632,1.00,0.0)*la + kf(att,0,0.000,0.32,0.1396,0.5,-0.1745,0.62,0.0,1,0))); // knee fold during swing + attack flex
        this.legBL2.yRot = 0.0F;
        this.legBL2.zRot = 0.0F;

        // ===== BL3 (base: 0, 4.5, 0) =====
        this.legBL3.x = 0.0F;
        this.legBL3.y = 4.5F;
        this.legBL3.z = 0.0F;
        this.legBL3.xRot = (float)(-0.10471975511965978 + kf(frac(fw*0.106+0.5),0.00,0.0,0.25,0.0,0.5,0.2094,0.75,-0.2443,1.00,0.0)*la); // foot/toe pivot
        this.legBL3.yRot = 0.0F;
        this.legBL3.zRot = 0.0F;

        // ===== TAIL (base: 0, -0.5, 4.0) =====
        this.tail.x = 0.0F;
        this.tail.y = -0.5F;
        this.tail.z = 4.0F;
        // The attack curve is the negation of the neck's early keys in sign pattern. The tail
        // drops to -0.1396 while the head winds up, then lifts +0.1047 as it strikes.
        this.tail.xRot = (float)(-0.20943951023931956 + kf(att,0,0.000,0.32,-0.1396,0.5,0.1047,0.62,0.0,1,0)); // slight uplift + attack counterbalance
        // Blends two motions by `la`. At `la` = 0 only the idle sine (±0.08) acts; at `la` = 1
        // only the gait swing (±0.1745) acts. The gait swing peaks at phases 0 and 0.5, in step
        // with the body yaw.
        this.tail.yRot = (float)(0.0 + (kf(frac(fw*0.106+0.0),0.00,0.1745,0.25,0.0,0.5,-0.1745,0.75,0.0,1.00,0.1745)*la + Math.sin(t*0.05)*0.080*(1.0-la))); // counterbalance swing + idle sway
        this.tail.zRot = 0.0F;

        // ===== TAIL2 (base: 0, 0.5, 4.5) =====
        this.tail2.x = 0.0F;
        this.tail2.y = 0.5F;
        this.tail2.z = 4.5F;
        this.tail2.xRot = 0.1396F;
        // Each later segment uses a larger phase offset (+0.08, +0.16), a larger idle sine delay
        // (-0.6, -1.2) and a larger amplitude. Because the yaws accumulate down the chain, the tip
        // swings furthest and arrives last.
        this.tail2.yRot = (float)(0.0 + (kf(frac(fw*0.106+0.08),0.00,0.2443,0.25,0.0,0.5,-0.2443,0.75,0.0,1.00,0.2443)*la + Math.sin(t*0.05 - 0.6)*0.100*(1.0-la))); // tip lags further
        this.tail2.zRot = 0.0F;

        // ===== TAIL3 (base: 0, 0.5, 4.0) =====
        this.tail3.x = 0.0F;
        this.tail3.y = 0.5F;
        this.tail3.z = 4.0F;
        this.tail3.xRot = 0.1396F;
        // Largest swing (0.3142 walking, 0.14 idle). In hips space its total yaw is the sum of all
        // three tail segments.
        this.tail3.yRot = (float)(0.0 + (kf(frac(fw*0.106+0.16),0.00,0.3142,0.25,0.0,0.5,-0.3142,0.75,0.0,1.00,0.3142)*la + Math.sin(t*0.05 - 1.2)*0.140*(1.0-la))); // most lag
        this.tail3.zRot = 0.0F;

    }

    /**
     * Draws the whole tree from root. Each child is positioned by the offsets and rotations
     * `setupAnim` just set, so `setupAnim` has to run first for the frame's pose to show.
     */
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
        root.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }

    // =============================================================
    // Animation helper set (used by setupAnim above).
    // =============================================================
    private static double sin(double a){return Math.sin(a);}
    private static double cos(double a){return Math.cos(a);}
    private static double abs(double a){return Math.abs(a);}
    private static double max(double a,double b){return Math.max(a,b);}
    private static double min(double a,double b){return Math.min(a,b);}
    /**
     * Limits x to [0, 1]. `smooth` relies on this so that the easing never overshoots its end
     * values.
     */
    private static double clamp(double x){return Math.max(0, Math.min(1, x));}
    /**
     * Fractional part in [0, 1), including for negative input: frac(-0.3) = -0.3 - (-1) = 0.7.
     * This lets the phase offsets wrap gait phases cleanly.
     */
    private static double frac(double x){return x - Math.floor(x);}
    /**
     * Smoothstep 3x² - 2x³, with zero slope at 0 and 1. For example, smooth(0.25) = 0.1875 -
     * 0.03125 = 0.15625, and smooth(0.5) = 0.5.
     */
    private static double smooth(double x){ x = clamp(x); return x*x*(3 - 2*x); }

    /** Keyframe lookup with smoothstep easing between keys.
     *  args: time, t0,v0, t1,v1, ... (time clamps at first/last value). */
    private static double kf(double x, double... tv){
        // The keys must be given in ascending time order, because the loop returns at the first
        // key whose time is at or after x. An x that is NaN fails every comparison and falls
        // through to the last value.
        if(x <= tv[0]) return tv[1];
        // Steps by two so that `tv[i]` is always a time and `tv[i+1]` its value. The argument list
        // must therefore have an even length.
        for(int i=2;i<tv.length;i+=2){
            if(x <= tv[i]){
                // Reaching this point means x > t0 (from the earlier check or the previous
                // iteration) and x <= t1. So t1 > t0, and the division below can never be by zero,
                // even with duplicate key times.
                double t0=tv[i-2], v0=tv[i-1], t1=tv[i], v1=tv[i+1];
                // u lies in (0, 1]. For example, the body-y attack curve at att 0.41 uses t0 =
                // 0.32 and t1 = 0.5, giving u = 0.5.
                double u=(x-t0)/(t1-t0);
                return v0 + (v1-v0)*smooth(u);
            }
        }
        // Past the last key, the curve holds its final value. All the attack curves end at 0 when
        // time is 1.
        return tv[tv.length-1];
    }
}
