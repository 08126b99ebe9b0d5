/*
 * Builds, poses and draws a jointed four-legged model for a Mob. createLayer builds the part tree
 * and its 128×128 texture layout, and the constructor looks up every part by the same string
 * names. setupAnim poses the parts each frame, and renderToBuffer then draws the whole tree from
 * the root. Parts hang off body and chest, so a parent's rotation carries all of its children.
 * setupAnim rewrites each looked-up part's position and rotation on every call, starting from the
 * rest values createLayer gives. It then adds keyframed movement cycles driven by limbSwing, a
 * keyframed attackTime curve and slow ageInTicks sines, all evaluated by kf with smoothstep
 * easing.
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
 * The type parameter is only passed through: setupAnim never reads its entity argument, only the
 * numeric parameters and the inherited attackTime.
 */
public class KaiyuModel<T extends Mob> extends EntityModel<T> {
    /**
     * Top of the part tree; renderToBuffer renders only this part, which in turn draws every
     * descendant.
     */
    private final ModelPart root;

    /**
     * Parent of chest, the rear plate pairs, the fins, the hind legs and the tail, so moving it
     * moves the whole creature.
     */
    private final ModelPart body;
    /**
     * Child of body carrying the front plates, neck and front legs; its breathing scale in
     * setupAnim also scales those children.
     */
    private final ModelPart chest;
    /**
     * Only the front plate pair is parented to chest; plate1 and plate2 pairs hang from body, so
     * only this pair follows chest's scaling.
     */
    private final ModelPart plate0r;
    private final ModelPart plate0l;
    private final ModelPart plate1r;
    private final ModelPart plate1l;
    private final ModelPart plate2r;
    private final ModelPart plate2l;
    private final ModelPart fin0r;
    private final ModelPart fin0l;
    private final ModelPart fin1r;
    private final ModelPart fin1l;
    private final ModelPart neck;
    private final ModelPart head;
    private final ModelPart crestN1;
    private final ModelPart whiskerN1;
    private final ModelPart crest1;
    private final ModelPart whisker1;
    private final ModelPart jaw;
    private final ModelPart orb;
    /**
     * Each leg is a three-segment chain (upper, 2, 3), so each segment's rotation adds to its
     * parent's.
     */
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
    /**
     * Three-segment tail chain ending in tuft, a box-less pivot that holds two crossed flat cards.
     */
    private final ModelPart tail;
    private final ModelPart tail2;
    private final ModelPart tail3;
    private final ModelPart tuft;
    private final ModelPart tuft0;
    private final ModelPart tuft90;
    private static final double PI = 3.141592653589793;

    /**
     * Fetches each part through the parent named here, so the names and nesting must match
     * createLayer's tree exactly (plate0r through chest, plate1r through body). A name missing
     * under that parent makes getChild throw and stops construction.
     */
    public KaiyuModel(ModelPart root) {
        this.root = root;
        this.body = root.getChild("body");
        this.chest = body.getChild("chest");
        this.plate0r = chest.getChild("plate0r");
        this.plate0l = chest.getChild("plate0l");
        this.plate1r = body.getChild("plate1r");
        this.plate1l = body.getChild("plate1l");
        this.plate2r = body.getChild("plate2r");
        this.plate2l = body.getChild("plate2l");
        this.fin0r = body.getChild("fin0r");
        this.fin0l = body.getChild("fin0l");
        this.fin1r = body.getChild("fin1r");
        this.fin1l = body.getChild("fin1l");
        this.neck = chest.getChild("neck");
        this.head = neck.getChild("head");
        this.crestN1 = head.getChild("crestN1");
        this.whiskerN1 = head.getChild("whiskerN1");
        this.crest1 = head.getChild("crest1");
        this.whisker1 = head.getChild("whisker1");
        this.jaw = head.getChild("jaw");
        this.orb = head.getChild("orb");
        this.legFR = chest.getChild("legFR");
        this.legFR2 = legFR.getChild("legFR2");
        this.legFR3 = legFR2.getChild("legFR3");
        this.legFL = chest.getChild("legFL");
        this.legFL2 = legFL.getChild("legFL2");
        this.legFL3 = legFL2.getChild("legFL3");
        this.legBR = body.getChild("legBR");
        this.legBR2 = legBR.getChild("legBR2");
        this.legBR3 = legBR2.getChild("legBR3");
        this.legBL = body.getChild("legBL");
        this.legBL2 = legBL.getChild("legBL2");
        this.legBL3 = legBL2.getChild("legBL3");
        this.tail = body.getChild("tail");
        this.tail2 = tail.getChild("tail2");
        this.tail3 = tail2.getChild("tail3");
        // tuft has no boxes of its own; it only pivots tuft0 and tuft90.
        this.tuft = tail3.getChild("tuft");
        this.tuft0 = tuft.getChild("tuft0");
        this.tuft90 = tuft.getChild("tuft90");
    }

    /**
     * Each addBox takes an origin and size in model units relative to the part's pivot. A
     * CubeDeformation grows (positive) or shrinks (negative) every face by that amount per axis
     * without changing the texture area used. PartPose gives the pivot offset from the parent and
     * the rest rotation in radians. texOffs is the top-left corner of the next box's UV region on
     * the 128×128 sheet.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // Deformation -0.25 on y trims a quarter unit from top and bottom, so the 8-unit-tall box
        // renders 7.5 tall. The -0.1396 rad (about -8°) rest pitch is the value setupAnim restores
        // each frame.
        PartDefinition body = root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0,0)
                .addBox(-5.0F, -4.25F, -7.0F, 10F, 8.0F, 14.0F, new CubeDeformation(0F, -0.25F, 0F))
                , PartPose.offsetAndRotation(0.0F, 10.5F, 1.0F, -0.1396F, 0.0F, 0.0F));

        // Chest sits 5 units forward of body's pivot with a +0.1047 rad (about 6°) pitch, partly
        // undoing body's -8° tilt.
        PartDefinition chest = body.addOrReplaceChild("chest", CubeListBuilder.create().texOffs(48,0)
                .addBox(-5.5F, -4.5F, -4.0F, 11.0F, 9.0F, 7.0F)
                , PartPose.offsetAndRotation(0.0F, -0.5F, -5.0F, 0.1047F, 0.0F, 0.0F));

        // Plate boxes extend upward from their pivots (y -7 to 0); x deformation -0.25 makes each
        // 1-unit plate 0.5 thick. The zRot of ∓0.384 rad (about 22°) on the r and l parts mirrors
        // the two.
        chest.addOrReplaceChild("plate0r", CubeListBuilder.create().texOffs(78,22)
                .addBox(-0.5F, -7.0F, -2.5F, 1.0F, 7.0F, 5.0F, new CubeDeformation(-0.25F, 0F, 0F))
                , PartPose.offsetAndRotation(-1.5F, -3.5F, -1.5F, -0.2443F, 0F, -0.384F));

        chest.addOrReplaceChild("plate0l", CubeListBuilder.create().texOffs(90,22)
                .addBox(-0.5F, -7.0F, -2.5F, 1.0F, 7.0F, 5.0F, new CubeDeformation(-0.25F, 0F, 0F))
                , PartPose.offsetAndRotation(1.5F, -3.5F, -1.5F, -0.2443F, 0F, 0.384F));

        // Middle plates use the same tilt as the front pair but are larger (9 tall, 6 long) and
        // hang from body instead of chest.
        body.addOrReplaceChild("plate1r", CubeListBuilder.create().texOffs(84,0)
                .addBox(-0.5F, -9.0F, -3.0F, 1.0F, 9.0F, 6.0F, new CubeDeformation(-0.25F, 0F, 0F))
                , PartPose.offsetAndRotation(-1.5F, -4.0F, -1.5F, -0.2443F, 0.0F, -0.384F));

        body.addOrReplaceChild("plate1l", CubeListBuilder.create().texOffs(98,0)
                .addBox(-0.5F, -9.0F, -3.0F, 1.0F, 9.0F, 6.0F, new CubeDeformation(-0.25F, 0F, 0F))
                , PartPose.offsetAndRotation(1.5F, -4.0F, -1.5F, -0.2443F, 0.0F, 0.384F));

        // Rear pair repeats the front pair's box size, set 4 units behind body's pivot.
        body.addOrReplaceChild("plate2r", CubeListBuilder.create().texOffs(102,22)
                .addBox(-0.5F, -7.0F, -2.5F, 1.0F, 7.0F, 5.0F, new CubeDeformation(-0.25F, 0F, 0F))
                , PartPose.offsetAndRotation(-1.5F, -4.0F, 4.0F, -0.2443F, 0F, -0.384F));

        body.addOrReplaceChild("plate2l", CubeListBuilder.create().texOffs(114,22)
                .addBox(-0.5F, -7.0F, -2.5F, 1.0F, 7.0F, 5.0F, new CubeDeformation(-0.25F, 0F, 0F))
                , PartPose.offsetAndRotation(1.5F, -4.0F, 4.0F, -0.2443F, 0F, 0.384F));

        // Fin boxes run outward along x: the r version spans -6..0 and the l version 0..6. They
        // pivot at x ±5, the edges of the body box (-5..5), and rest tilted ±0.3142 rad (18°).
        body.addOrReplaceChild("fin0r", CubeListBuilder.create().texOffs(16,67)
                .addBox(-6.0F, -0.25F, -1.5F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F, -0.25F, 0.0F))
                , PartPose.offsetAndRotation(-5.0F, -2.0F, -4.0F, 0F, 0F, -0.3142F));

        body.addOrReplaceChild("fin0l", CubeListBuilder.create().texOffs(34,67)
                .addBox(0.0F, -0.25F, -1.5F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F, -0.25F, 0.0F))
                , PartPose.offsetAndRotation(5.0F, -2.0F, -4.0F, 0F, 0F, 0.3142F));

        body.addOrReplaceChild("fin1r", CubeListBuilder.create().texOffs(52,67)
                .addBox(-6.0F, -0.25F, -1.5F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F, -0.25F, 0.0F))
                , PartPose.offsetAndRotation(-5.0F, -2.0F, 2.0F, 0F, 0F, -0.3142F));

        body.addOrReplaceChild("fin1l", CubeListBuilder.create().texOffs(70,67)
                .addBox(0.0F, -0.25F, -1.5F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F, -0.25F, 0.0F))
                , PartPose.offsetAndRotation(5.0F, -2.0F, 2.0F, 0F, 0F, 0.3142F));

        // Neck rises 0.5236 rad (30°) off chest; head's rest pitch of -0.5236 cancels it, so at
        // rest the head's own axes line up with chest's.
        PartDefinition neck = chest.addOrReplaceChild("neck", CubeListBuilder.create().texOffs(0,37)
                .addBox(-3.5F, -4.75F, -2.5F, 7.0F, 7.0F, 5.0F, new CubeDeformation(-0.25F, -0.25F, 0.0F))
                , PartPose.offsetAndRotation(0.0F, -1.5F, -3.5F, 0.5236F, 0.0F, 0.0F));

        // Besides the main box, eleven 1-unit cubes form a row of five across the front at z -7.9,
        // spaced 1.6 apart in x, plus three along each side at x -4 and 3. Deformation -0.15 on x
        // and z narrows each cube to 0.7 units.
        PartDefinition head = neck.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0,22)
                .addBox(-4.0F, -4.25F, -8.25F, 8.0F, 6.0F, 9.0F, new CubeDeformation(0.0F, -0.25F, -0.25F))
                .texOffs(124,67)
                .addBox(-3.65F, 1.5F, -7.9F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.15F, 0F, -0.15F))
                .texOffs(0,73)
                .addBox(-2.05F, 1.5F, -7.9F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.15F, 0F, -0.15F))
                .texOffs(4,73)
                .addBox(-0.45F, 1.5F, -7.9F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.15F, 0F, -0.15F))
                .texOffs(8,73)
                .addBox(1.15F, 1.5F, -7.9F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.15F, 0F, -0.15F))
                .texOffs(12,73)
                .addBox(2.75F, 1.5F, -7.9F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.15F, 0F, -0.15F))
                .texOffs(16,73)
                .addBox(-4.0F, 1.5F, -6.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.15F, 0F, -0.15F))
                .texOffs(20,73)
                .addBox(-4.0F, 1.5F, -4.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.15F, 0F, -0.15F))
                .texOffs(24,73)
                .addBox(-4.0F, 1.5F, -2.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.15F, 0F, -0.15F))
                .texOffs(28,73)
                .addBox(3.0F, 1.5F, -6.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.15F, 0F, -0.15F))
                .texOffs(32,73)
                .addBox(3.0F, 1.5F, -4.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.15F, 0F, -0.15F))
                .texOffs(36,73)
                .addBox(3.0F, 1.5F, -2.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.15F, 0F, -0.15F))
                , PartPose.offsetAndRotation(0.0F, -2F, -2F, -0.5236F, 0F, 0F));

        // crestN1 and crest1 are mirror copies at x ∓1.6 with opposite zRot.
        head.addOrReplaceChild("crestN1", CubeListBuilder.create().texOffs(96,37)
                .addBox(-0.5F, -3.0F, -4.0F, 1.0F, 3.0F, 7.0F, new CubeDeformation(-0.25F, 0F, 0F))
                , PartPose.offsetAndRotation(-1.6F, -4.0F, -2.5F, -0.1745F, 0F, -0.1745F));

        // A 1-unit height with y deformation -0.495 leaves 1 - 2 × 0.495 = 0.01 units, so the
        // whisker is a flat card. Its y origin of -0.495 shifts the range -0.495..0.505 to
        // 0..0.01, right at the pivot's height.
        head.addOrReplaceChild("whiskerN1", CubeListBuilder.create().texOffs(96,67)
                .addBox(-5.0F, -0.495F, -0.5F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F, -0.495F, -0.25F))
                , PartPose.offsetAndRotation(-4.0F, -0.5F, -6.5F, 0F, 0.5236F, -0.3491F));

        head.addOrReplaceChild("crest1", CubeListBuilder.create().texOffs(112,37)
                .addBox(-0.5F, -3.0F, -4.0F, 1.0F, 3.0F, 7.0F, new CubeDeformation(-0.25F, 0F, 0F))
                , PartPose.offsetAndRotation(1.6F, -4.0F, -2.5F, -0.1745F, 0.0F, 0.1745F));

        head.addOrReplaceChild("whisker1", CubeListBuilder.create().texOffs(110,67)
                .addBox(0.0F, -0.495F, -0.5F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F, -0.495F, -0.25F))
                , PartPose.offsetAndRotation(4.0F, -0.5F, -6.5F, 0.0F, -0.5236F, 0.3491F));

        // Jaw pivots 1.5 below head's pivot, and its 3-unit height is trimmed to 2.25 by the
        // -0.375 deformation. Its five small cubes share the x positions of head's front row
        // (-3.65 to 2.75, step 1.6), so the two rows line up.
        head.addOrReplaceChild("jaw", CubeListBuilder.create().texOffs(24,37)
                .addBox(-4.0F, -0.375F, -7.5F, 8.0F, 3.0F, 8.0F, new CubeDeformation(0F, -0.375F, 0F))
                .texOffs(40,73)
                .addBox(-3.65F, -0.95F, -7.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.15F, -0.05F, -0.15F))
                .texOffs(44,73)
                .addBox(-2.05F, -0.95F, -7.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.15F, -0.05F, -0.15F))
                .texOffs(48,73)
                .addBox(-0.45F, -0.95F, -7.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.15F, -0.05F, -0.15F))
                .texOffs(52,73)
                .addBox(1.15F, -0.95F, -7.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.15F, -0.05F, -0.15F))
                .texOffs(56,73)
                .addBox(2.75F, -0.95F, -7.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.15F, -0.05F, -0.15F))
                , PartPose.offsetAndRotation(0.0F, 1.5F, -0.5F, 0.0F, 0.0F, 0.0F));

        // A 3-unit cube is centered on the pivot, with a 2-unit cube in front of it spanning z
        // -3..-1. setupAnim scales this part to zero outside attacks.
        head.addOrReplaceChild("orb", CubeListBuilder.create().texOffs(64,59)
                .addBox(-1.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F)
                .texOffs(88,67)
                .addBox(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0F, 0F, -0.25F))
                , PartPose.offsetAndRotation(0.0F, 1.25F, -5.5F, 0.0F, 0.0F, 0.0F));

        // Front leg: upper box, middle segment pivoting 5 below, and foot 5 below that with three
        // small cubes at its front. Rest pitches +0.0698, -0.1047 and +0.0349 sum to zero, so at
        // rest the foot's orientation matches chest's.
        PartDefinition legFR = chest.addOrReplaceChild("legFR", CubeListBuilder.create().texOffs(56,37)
                .addBox(-2.5F, -1.0F, -2.5F, 5.0F, 6.0F, 5.0F, new CubeDeformation(-0.25F, 0F, -0.25F))
                , PartPose.offsetAndRotation(-3.8F, 1.5F, -0.5F, 0.0698F, 0F, 0F));

        PartDefinition legFR2 = legFR.addOrReplaceChild("legFR2", CubeListBuilder.create().texOffs(0,49)
                .addBox(-2.0F, -0.75F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(-0.25F, -0.25F, -0.25F))
                , PartPose.offsetAndRotation(0F, 5.0F, 0.0F, -0.1047F, 0F, 0F));

        legFR2.addOrReplaceChild("legFR3", CubeListBuilder.create().texOffs(94,49)
                .addBox(-2.5F, -0.625F, -2.7F, 5.0F, 3.0F, 5.0F, new CubeDeformation(-0.4F, -0.375F, -0.1F))
                .texOffs(60,73)
                .addBox(-1.9F, 1.0F, -3.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F, 0F, 0F))
                .texOffs(64,73)
                .addBox(-0.5F, 1.0F, -3.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F, 0F, 0F))
                .texOffs(68,73)
                .addBox(0.9F, 1.0F, -3.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F, 0F, 0F))
                , PartPose.offsetAndRotation(0F, 5F, -0.1F, 0.0349F, 0F, 0F));

        // Mirror of legFR at x +3.8, with its own texOffs for every box.
        PartDefinition legFL = chest.addOrReplaceChild("legFL", CubeListBuilder.create().texOffs(76,37)
                .addBox(-2.5F, -1.0F, -2.5F, 5.0F, 6.0F, 5.0F, new CubeDeformation(-0.25F, 0F, -0.25F))
                , PartPose.offsetAndRotation(3.8F, 1.5F, -0.5F, 0.0698F, 0F, 0F));

        PartDefinition legFL2 = legFL.addOrReplaceChild("legFL2", CubeListBuilder.create().texOffs(16,49)
                .addBox(-2.0F, -0.75F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(-0.25F, -0.25F, -0.25F))
                , PartPose.offsetAndRotation(0.0F, 5.0F, 0.0F, -0.1047F, 0F, 0F));

        legFL2.addOrReplaceChild("legFL3", CubeListBuilder.create().texOffs(0,59)
                .addBox(-2.5F, -0.625F, -2.7F, 5.0F, 3.0F, 5.0F, new CubeDeformation(-0.4F, -0.375F, -0.1F))
                .texOffs(72,73)
                .addBox(-1.9F, 1.0F, -3.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F, 0F, 0F))
                .texOffs(76,73)
                .addBox(-0.5F, 1.0F, -3.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F, 0F, 0F))
                .texOffs(80,73)
                .addBox(0.9F, 1.0F, -3.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F, 0F, 0F))
                , PartPose.offsetAndRotation(0F, 5F, -0.1F, 0.0349F, 0F, 0F));

        // Hind legs hang from body. Rest pitches -0.2443, +0.6981 and -0.4538 also sum to zero,
        // giving a bent middle joint while the foot stays level with body.
        PartDefinition legBR = body.addOrReplaceChild("legBR", CubeListBuilder.create().texOffs(34,22)
                .addBox(-2.5F, -1.75F, -2.75F, 5.0F, 7.0F, 6.0F, new CubeDeformation(0F, -0.25F, -0.25F))
                , PartPose.offsetAndRotation(-3.8F, 1.0F, 4.5F, -0.2443F, 0F, 0F));

        PartDefinition legBR2 = legBR.addOrReplaceChild("legBR2", CubeListBuilder.create().texOffs(20,59)
                .addBox(-2.0F, -0.75F, -1.4F, 4.0F, 5.0F, 3.0F, new CubeDeformation(-0.4F, -0.25F, 0F))
                , PartPose.offsetAndRotation(0.0F, 4.5F, 0.0F, 0.6981F, 0F, 0F));

        legBR2.addOrReplaceChild("legBR3", CubeListBuilder.create().texOffs(76,59)
                .addBox(-1.5F, -0.75F, -1.3F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F, -0.25F, -0.3F))
                .texOffs(88,59)
                .addBox(-2.0F, 1.625F, -2.1F, 4.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F, -0.125F, 0F))
                .texOffs(84,73)
                .addBox(-1.7F, 2.5F, -2.85F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F, 0F, -0.05F))
                .texOffs(88,73)
                .addBox(-0.4F, 2.5F, -2.85F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F, 0F, -0.05F))
                .texOffs(92,73)
                .addBox(0.9F, 2.5F, -2.85F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F, 0F, -0.05F))
                , PartPose.offsetAndRotation(0F, 4F, 0F, -0.4538F, 0F, 0F));

        PartDefinition legBL = body.addOrReplaceChild("legBL", CubeListBuilder.create().texOffs(56,22)
                .addBox(-2.5F, -1.75F, -2.75F, 5.0F, 7.0F, 6.0F, new CubeDeformation(0F, -0.25F, -0.25F))
                , PartPose.offsetAndRotation(3.8F, 1.0F, 4.5F, -0.2443F, 0F, 0F));

        PartDefinition legBL2 = legBL.addOrReplaceChild("legBL2", CubeListBuilder.create().texOffs(34,59)
                .addBox(-2.0F, -0.75F, -1.4F, 4.0F, 5.0F, 3.0F, new CubeDeformation(-0.4F, -0.25F, 0F))
                , PartPose.offsetAndRotation(0.0F, 4.5F, 0.0F, 0.6981F, 0F, 0F));

        legBL2.addOrReplaceChild("legBL3", CubeListBuilder.create().texOffs(104,59)
                .addBox(-1.5F, -0.75F, -1.3F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F, -0.25F, -0.3F))
                .texOffs(0,67)
                .addBox(-2.0F, 1.625F, -2.1F, 4.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F, -0.125F, 0F))
                .texOffs(96,73)
                .addBox(-1.7F, 2.5F, -2.85F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F, 0F, -0.05F))
                .texOffs(100,73)
                .addBox(-0.4F, 2.5F, -2.85F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F, 0F, -0.05F))
                .texOffs(104,73)
                .addBox(0.9F, 2.5F, -2.85F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F, 0F, -0.05F))
                , PartPose.offsetAndRotation(0F, 4F, 0F, -0.4538F, 0F, 0F));

        // Each tail box starts near z 0 and runs 5 units back, and the next segment pivots at z 5,
        // the far end of its parent, so the chain hinges at its joints.
        PartDefinition tail = body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(32,49)
                .addBox(-2.5F, -2.5F, 0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0F, -0.25F, 0F))
                , PartPose.offsetAndRotation(0F, -1.5F, 7F, -0.3142F, 0F, 0F));

        PartDefinition tail2 = tail.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(76,49)
                .addBox(-2.0F, -2.0F, 0F, 4.0F, 4.0F, 5.0F, new CubeDeformation(-0.2F, -0.3F, 0F))
                , PartPose.offsetAndRotation(0F, 0F, 5.0F, 0.2094F, 0F, 0F));

        PartDefinition tail3 = tail2.addOrReplaceChild("tail3", CubeListBuilder.create().texOffs(48,59)
                .addBox(-1.5F, -1.5F, -0.25F, 3.0F, 3.0F, 5.0F, new CubeDeformation(-0.3F, -0.3F, -0.25F))
                , PartPose.offsetAndRotation(0F, 0F, 5.0F, 0.1745F, 0F, 0F));

        // Box-less part that only sets a pivot 4.5 behind tail3's.
        PartDefinition tuft = tail3.addOrReplaceChild("tuft", CubeListBuilder.create()
                , PartPose.offsetAndRotation(0F, 0F, 4.5F, 0F, 0F, 0F));

        tuft.addOrReplaceChild("tuft0", CubeListBuilder.create().texOffs(52,49)
                .addBox(-0.495F, -2.5F, -0.5F, 1.0F, 5.0F, 5.0F, new CubeDeformation(-0.495F, 0F, 0F))
                , PartPose.offsetAndRotation(0F, 0F, 0F, 0F, 0F, 0F));

        // tuft90 is the same thin card as tuft0 turned 1.5708 rad (90°) about z, so the two cards
        // cross in a plus shape along the tail's axis.
        tuft.addOrReplaceChild("tuft90", CubeListBuilder.create().texOffs(64,49)
                .addBox(-0.495F, -2.5F, -0.5F, 1.0F, 5.0F, 5.0F, new CubeDeformation(-0.495F, 0F, 0F))
                , PartPose.offsetAndRotation(0F, 0F, 0F, 0F, 0F, 1.5708F));

        // Texture size in pixels against which every texOffs above is read.
        return LayerDefinition.create(mesh, 128, 128);
    }

    /**
     * Every value is assigned outright rather than added to, so nothing from an earlier frame or
     * entity carries over on this reused model object. Parameters are widened to double and each
     * result is cast back to float once per field.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
        // limbSwing grows with distance moved. frac(time*.212) turns it into a phase in [0, 1)
        // that repeats every 1/0.212 ≈ 4.72 units, and frac(time*.106) into a half-speed phase
        // that repeats every ≈ 9.43 units.
        double time = limbSwing;
        // Scales every movement-cycle curve, so at 0 only the rest poses, attack and age-driven
        // motion remain.
        double swimAmount = limbSwingAmount;
        double age = ageInTicks;
        double yawRad = Math.toRadians(netHeadYaw);
        double pitchRad = Math.toRadians(headPitch);
        // Every attack curve added to a position or rotation below is 0 at attackTime 0 and 1 and
        // peaks between 0.3 and 0.56, so with attackTime 0 it adds nothing; the orb's scale curve
        // is the one exception.
        double atk = attackTime;

        this.body.x = 0F;
        // Rest 10.5, plus a bob of 0.3 at phase 0.5 scaled by limbSwingAmount, plus an attack dip
        // to -0.6 at 0.3 and +0.4 at 0.43. For example, phase 0.25 gives t = 0.25 / 0.5 = 0.5,
        // which eases to 0.5, for a bob of 0.15.
        this.body.y = (float) (10.5 + (kf(frac(time*.212), 0, -0, .5, .3, 1, -0) * swimAmount + kf(atk, 0, -0, .3, -.6, .43, .4, .56, .2, 1, -0)));
        this.body.z = (float) (1 + (kf(atk, 0, -0, .3, -.5, .43, 1.6, .56, .6, 1, -0)));
        // Pitch flips between ±0.0175 rad (about 1°) every quarter of the fast phase, so it rocks
        // twice per bob.
        this.body.xRot = (float) (-0.13962634015954636 + (kf(atk, 0, -0, .3, -.1047, .43, .0698, .56, .0175, 1, -0) + kf(frac(time*.212 + 0), 0, .0175, .25, -.0175, .5, .0175, .75, -.0175, 1, .0175) * swimAmount));
        this.body.yRot = 0F;
        // Roll uses the half-speed phase, reaching ±0.0349 rad at phases 0.25 and 0.75: one sway
        // per leg cycle.
        this.body.zRot = (float) (0 + kf(frac(time*.106 + 0), 0, -0, .25, .0349, .5, -0, .75, -.0349, 1, -0) * swimAmount);

        this.chest.x = 0F;
        this.chest.y = -0.5F;
        this.chest.z = -5F;
        this.chest.xRot = 0.1047F;
        this.chest.yRot = 0F;
        this.chest.zRot = 0F;
        // Uniform scale breathes between 0.986 and 1.014 with period 2π/0.09 ≈ 70 ticks; chest's
        // children scale with it.
        this.chest.zScale = this.chest.yScale = this.chest.xScale = (float) (1 + sin(age * 0.09) * 0.014);

        this.plate0r.x = -1.5F;
        this.plate0r.y = -3.5F;
        this.plate0r.z = -1.5F;
        // All plates share one attack curve (1 at 0.3, 0.6 at 0.43, 0.2 at 0.56), scaled by -0.15
        // for pitch. The swim term flips ±0.0349 twice per fast cycle, and the phase offsets 0,
        // 0.1 and 0.2 on the three pairs make each pair trail the one in front.
        this.plate0r.xRot = (float) (-0.24434609527920614 + (-.15 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0) + kf(frac(time*.212 + 0), 0, .0349, .25, -.0349, .5, .0349, .75, -.0349, 1, .0349) * swimAmount));
        this.plate0r.yRot = 0F;
        // The r side multiplies by -1 and the l side by +1, so a positive term increases both
        // leans by the same amount. At attackTime 0.3 that is 0.25 rad beyond rest; the age sine
        // adds ±0.02, phased 0, 1 and 2 rad for the three pairs.
        this.plate0r.zRot = (float) (-0.3839724354387525 + -1 * (.25 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0) + sin(age * 0.05 + 0) * 0.02));

        this.plate0l.x = 1.5F;
        this.plate0l.y = -3.5F;
        this.plate0l.z = -1.5F;
        this.plate0l.xRot = (float) (-0.24434609527920614 + (-.15 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0) + kf(frac(time*.212 + 0), 0, .0349, .25, -.0349, .5, .0349, .75, -.0349, 1, .0349) * swimAmount));
        this.plate0l.yRot = 0F;
        this.plate0l.zRot = (float) (0.3839724354387525 + 1 * (.25 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0) + sin(age * 0.05 + 0) * 0.02));

        this.plate1r.x = -1.5F;
        this.plate1r.y = -4F;
        this.plate1r.z = -1.5F;
        this.plate1r.xRot = (float) (-0.24434609527920614 + (-.15 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0) + kf(frac(time*.212 + 0.1), 0, .0349, .25, -.0349, .5, .0349, .75, -.0349, 1, .0349) * swimAmount));
        this.plate1r.yRot = 0F;
        this.plate1r.zRot = (float) (-0.3839724354387525 + -1 * (.25 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0) + sin(age * 0.05 + 1) * 0.02));

        this.plate1l.x = 1.5F;
        this.plate1l.y = -4F;
        this.plate1l.z = -1.5F;
        this.plate1l.xRot = (float) (-0.24434609527920614 + (-.15 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0) + kf(frac(time*.212 + 0.1), 0, .0349, .25, -.0349, .5, .0349, .75, -.0349, 1, .0349) * swimAmount));
        this.plate1l.yRot = 0F;
        this.plate1l.zRot = (float) (0.3839724354387525 + 1 * (.25 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0) + sin(age * 0.05 + 1) * 0.02));

        this.plate2r.x = -1.5F;
        this.plate2r.y = -4F;
        this.plate2r.z = 4F;
        this.plate2r.xRot = (float) (-0.24434609527920614 + (-.15 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0) + kf(frac(time*.212 + 0.2), 0, .0349, .25, -.0349, .5, .0349, .75, -.0349, 1, .0349) * swimAmount));
        this.plate2r.yRot = 0F;
        this.plate2r.zRot = (float) (-0.3839724354387525 + -1 * (.25 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0) + sin(age * 0.05 + 2) * 0.02));

        this.plate2l.x = 1.5F;
        this.plate2l.y = -4F;
        this.plate2l.z = 4F;
        this.plate2l.xRot = (float) (-0.24434609527920614 + (-.15 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0) + kf(frac(time*.212 + 0.2), 0, .0349, .25, -.0349, .5, .0349, .75, -.0349, 1, .0349) * swimAmount));
        this.plate2l.yRot = 0F;
        this.plate2l.zRot = (float) (0.3839724354387525 + 1 * (.25 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0) + sin(age * 0.05 + 2) * 0.02));

        this.fin0r.x = -5F;
        this.fin0r.y = -2F;
        this.fin0r.z = -4F;
        this.fin0r.xRot = 0F;
        this.fin0r.yRot = 0F;
        // The fin curve is 0.1047 at phases 0, 0.5 and 1 and -0.0698 at 0.25 and 0.75, giving two
        // flaps per fast cycle. The attack adds 0.35 times the shared curve, 0.35 rad at
        // attackTime 0.3, with the same r/l sign mirroring as the plates.
        this.fin0r.zRot = (float) (-0.3141592653589793 + -1 * (kf(frac(time*.212 + 0), 0, .1047, .25, -.0698, .5, .1047, .75, -.0698, 1, .1047) * swimAmount + 0.35 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0)));

        this.fin0l.x = 5F;
        this.fin0l.y = -2F;
        this.fin0l.z = -4F;
        this.fin0l.xRot = 0F;
        this.fin0l.yRot = 0F;
        this.fin0l.zRot = (float) (0.3141592653589793 + 1 * (kf(frac(time*.212 + 0), 0, .1047, .25, -.0698, .5, .1047, .75, -.0698, 1, .1047) * swimAmount + 0.35 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0)));

        this.fin1r.x = -5F;
        this.fin1r.y = -2F;
        this.fin1r.z = 2F;
        this.fin1r.xRot = 0F;
        this.fin1r.yRot = 0F;
        // Rear fins trail the front fins by 0.2 of a cycle.
        this.fin1r.zRot = (float) (-0.3141592653589793 + -1 * (kf(frac(time*.212 + 0.2), 0, .1047, .25, -.0698, .5, .1047, .75, -.0698, 1, .1047) * swimAmount + 0.35 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0)));

        this.fin1l.x = 5F;
        this.fin1l.y = -2F;
        this.fin1l.z = 2F;
        this.fin1l.xRot = 0F;
        this.fin1l.yRot = 0F;
        this.fin1l.zRot = (float) (0.3141592653589793 + 1 * (kf(frac(time*.212 + 0.2), 0, .1047, .25, -.0698, .5, .1047, .75, -.0698, 1, .1047) * swimAmount + 0.35 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0)));

        this.neck.x = 0F;
        this.neck.y = -1.5F;
        this.neck.z = -3.5F;
        // Attack pitches the neck -0.4189 rad (-24°) at attackTime 0.3 and then +0.3491 at 0.43.
        this.neck.xRot = (float) (0.5235987755982988 + (kf(frac(time*.212 + 0.1), 0, .0349, .25, -.0349, .5, .0349, .75, -.0349, 1, .0349) * swimAmount + kf(atk, 0, -0, .3, -.4189, .43, .3491, .56, .1047, 1, -0)));
        // Neck takes 0.3 of netHeadYaw and head takes 0.6; since head is neck's child, the head
        // turns 0.9 of the requested yaw in total.
        this.neck.yRot = (float) (0 + yawRad * 0.3);
        this.neck.zRot = 0F;

        this.head.x = 0F;
        this.head.y = -2F;
        this.head.z = -2F;
        // Head takes 0.6 of headPitch. Its swim curve is the negative of neck's with a further 0.1
        // phase lag, partly countering the neck's nod.
        this.head.xRot = (float) (-0.5235987755982988 + (pitchRad * 0.6 + kf(frac(time*.212 + 0.2), 0, -.0349, .25, .0349, .5, -.0349, .75, .0349, 1, -.0349) * swimAmount + kf(atk, 0, -0, .3, -.1745, .43, -.2793, .56, -.0698, 1, -0)));
        this.head.yRot = (float) (0 + yawRad * 0.6);
        this.head.zRot = 0F;

        this.crestN1.x = -1.6F;
        this.crestN1.y = -4F;
        this.crestN1.z = -2.5F;
        // Crests fold by -0.3 times the shared attack curve, an extra -0.3 rad at attackTime 0.3.
        this.crestN1.xRot = (float) (-0.17453292519943295 + -0.3 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0));
        this.crestN1.yRot = 0F;
        this.crestN1.zRot = -0.1745F;

        this.whiskerN1.x = -4F;
        this.whiskerN1.y = -0.5F;
        this.whiskerN1.z = -6.5F;
        this.whiskerN1.xRot = 0F;
        // Whiskers sway ±0.1 rad at the breathing rate; the opposite signs on the two sides make
        // them swing as mirror images.
        this.whiskerN1.yRot = (float) (0.5235987755982988 + -1 * sin(age * 0.09) * 0.1);
        this.whiskerN1.zRot = -0.3491F;

        this.crest1.x = 1.6F;
        this.crest1.y = -4F;
        this.crest1.z = -2.5F;
        this.crest1.xRot = (float) (-0.17453292519943295 + -0.3 * kf(atk, 0, -0, .3, 1, .43, .6, .56, .2, 1, -0));
        this.crest1.yRot = 0F;
        this.crest1.zRot = 0.1745F;

        this.whisker1.x = 4F;
        this.whisker1.y = -0.5F;
        this.whisker1.z = -6.5F;
        this.whisker1.xRot = 0F;
        this.whisker1.yRot = (float) (-0.5235987755982988 + 1 * sin(age * 0.09) * 0.1);
        this.whisker1.zRot = 0.3491F;

        this.jaw.x = 0F;
        this.jaw.y = 1.5F;
        this.jaw.z = -0.5F;
        // Jaw opens 0.6632 rad at attackTime 0.3 and 1.0123 at 0.43. The age term is nonzero only
        // while sin(age·0.03) exceeds 0.96, a window of about 19 ticks once every 2π/0.03 ≈ 209
        // ticks. It peaks at (1 - 0.96) × 8 = 0.32 rad.
        this.jaw.xRot = (float) (0 + (kf(atk, 0, -0, .3, 0.6632, .43, 1.0123, .56, 0.3840, 1, -0) + max(0, sin(age * 0.03) - 0.96) * 8));
        this.jaw.yRot = 0F;
        this.jaw.zRot = 0F;

        this.orb.x = 0F;
        this.orb.y = 1.25F;
        this.orb.z = -5.5F;
        this.orb.xRot = 0F;
        this.orb.yRot = 0F;
        this.orb.zRot = 0F;
        // The first curve is -1 at attackTime 0 and 1, so outside an attack the scale is 1 - 1 = 0
        // and the orb collapses to nothing. It reaches 0.6 at 0.3, 1.6 at 0.43 and 0 again at
        // 0.56. The ±0.06 flicker (period ≈ 4.8 ticks) is weighted by a second curve that peaks at
        // 0.3 and is 0 from 0.5 on.
        this.orb.zScale = this.orb.yScale = this.orb.xScale = (float) (1 + (kf(atk, 0, -1, .3, -.4, .43, .6, .56, -1, 1, -1) + sin(age * 1.3) * 0.06 * kf(atk, 0, -0, .3, 1, .5, -0)));

        this.legFR.x = -3.8F;
        this.legFR.y = 1.5F;
        this.legFR.z = -0.5F;
        // Legs use the half-speed phase with quarter-cycle offsets: legBR 0, legFR 0.25, legBL
        // 0.5, legFL 0.75. The upper front leg swings from -0.3491 at phase 0 to 0.2793 at 0.5.
        this.legFR.xRot = (float) (0.06981317007977318 + (kf(frac(time*.106 + .25), 0, -.3491, .25, -.0349, .5, .2793, .75, -.0349, 1, -.3491) * swimAmount + kf(atk, 0, -0, .3, -.2443, .43, .1745, .56, -0, 1, -0)));
        this.legFR.yRot = 0F;
        this.legFR.zRot = 0F;

        this.legFR2.x = 0F;
        this.legFR2.y = 5F;
        this.legFR2.z = 0F;
        // Middle segment bends most, 0.8727 rad, at phase 0.75, while the upper leg sits near
        // -0.0349.
        this.legFR2.xRot = (float) (-0.10471975511965978 + (kf(frac(time*.106 + .25), 0, .0349, .25, -0, .5, .2094, .75, .8727, 1, .0349) * swimAmount + kf(atk, 0, -0, .3, .2443, .43, -.1047, .56, -0, 1, -0)));
        this.legFR2.yRot = 0F;
        this.legFR2.zRot = 0F;

        this.legFR3.x = 0F;
        this.legFR3.y = 5F;
        this.legFR3.z = -0.1F;
        // Feet have no attack term, only the swim cycle.
        this.legFR3.xRot = (float) (0.03490658503988659 + kf(frac(time*.106 + .25), 0, -.0698, .25, -0, .5, .384, .75, .0698, 1, -.0698) * swimAmount);
        this.legFR3.yRot = 0F;
        this.legFR3.zRot = 0F;

        this.legFL.x = 3.8F;
        this.legFL.y = 1.5F;
        this.legFL.z = -0.5F;
        this.legFL.xRot = (float) (0.06981317007977318 + (kf(frac(time*.106 + .75), 0, -.3491, .25, -.0349, .5, .2793, .75, -.0349, 1, -.3491) * swimAmount + kf(atk, 0, -0, .3, -.2443, .43, .1745, .56, -0, 1, -0)));
        this.legFL.yRot = 0F;
        this.legFL.zRot = 0F;

        this.legFL2.x = 0F;
        this.legFL2.y = 5F;
        this.legFL2.z = 0F;
        this.legFL2.xRot = (float) (-0.10471975511965978 + (kf(frac(time*.106 + .75), 0, .0349, .25, -0, .5, .2094, .75, .8727, 1, .0349) * swimAmount + kf(atk, 0, -0, .3, .2443, .43, -.1047, .56, -0, 1, -0)));
        this.legFL2.yRot = 0F;
        this.legFL2.zRot = 0F;

        this.legFL3.x = 0F;
        this.legFL3.y = 5F;
        this.legFL3.z = -0.1F;
        this.legFL3.xRot = (float) (0.03490658503988659 + kf(frac(time*.106 + .75), 0, -.0698, .25, -0, .5, .384, .75, .0698, 1, -.0698) * swimAmount);
        this.legFL3.yRot = 0F;
        this.legFL3.zRot = 0F;

        this.legBR.x = -3.8F;
        this.legBR.y = 1F;
        this.legBR.z = 4.5F;
        // Hind upper leg spans -0.3142 to 0.3142 rad over the cycle; its attack curve (0.1047,
        // then -0.1745) is opposite in sign to the front legs'.
        this.legBR.xRot = (float) (-0.24434609527920614 + (kf(frac(time*.106 + 0), 0, -.3142, .25, -0, .5, .3142, .75, -.1047, 1, -.3142) * swimAmount + kf(atk, 0, -0, .3, .1047, .43, -.1745, .56, -0, 1, -0)));
        this.legBR.yRot = 0F;
        this.legBR.zRot = 0F;

        this.legBR2.x = 0F;
        this.legBR2.y = 4.5F;
        this.legBR2.z = 0F;
        this.legBR2.xRot = (float) (0.6981317007977318 + (kf(frac(time*.106 + 0), 0, -0, .25, .0349, .5, .1396, .75, .6981, 1, -0) * swimAmount + kf(atk, 0, -0, .3, -.1047, .43, .1396, .56, -0, 1, -0)));
        this.legBR2.yRot = 0F;
        this.legBR2.zRot = 0F;

        this.legBR3.x = 0F;
        this.legBR3.y = 4F;
        this.legBR3.z = 0F;
        this.legBR3.xRot = (float) (-0.4537856055185257 + kf(frac(time*.106 + 0), 0, -.0698, .25, -0, .5, .384, .75, -.4538, 1, -.0698) * swimAmount);
        this.legBR3.yRot = 0F;
        this.legBR3.zRot = 0F;

        this.legBL.x = 3.8F;
        this.legBL.y = 1F;
        this.legBL.z = 4.5F;
        this.legBL.xRot = (float) (-0.24434609527920614 + (kf(frac(time*.106 + .5), 0, -.3142, .25, -0, .5, .3142, .75, -.1047, 1, -.3142) * swimAmount + kf(atk, 0, -0, .3, .1047, .43, -.1745, .56, -0, 1, -0)));
        this.legBL.yRot = 0F;
        this.legBL.zRot = 0F;

        this.legBL2.x = 0F;
        this.legBL2.y = 4.5F;
        this.legBL2.z = 0F;
        this.legBL2.xRot = (float) (0.6981317007977318 + (kf(frac(time*.106 + .5), 0, -0, .25, .0349, .5, .1396, .75, .6981, 1, -0) * swimAmount + kf(atk, 0, -0, .3, -.1047, .43, .1396, .56, -0, 1, -0)));
        this.legBL2.yRot = 0F;
        this.legBL2.zRot = 0F;

        this.legBL3.x = 0F;
        this.legBL3.y = 4F;
        this.legBL3.z = 0F;
        this.legBL3.xRot = (float) (-0.4537856055185257 + kf(frac(time*.106 + .5), 0, -.0698, .25, -0, .5, .384, .75, -.4538, 1, -.0698) * swimAmount);
        this.legBL3.yRot = 0F;
        this.legBL3.zRot = 0F;

        this.tail.x = 0F;
        this.tail.y = -1.5F;
        this.tail.z = 7F;
        this.tail.xRot = (float) (-0.3141592653589793 + kf(atk, 0, -0, .3, -.1745, .43, .1047, .56, -0, 1, -0));
        // Yaw blends the swim curve scaled by limbSwingAmount with an age sine scaled by 1 -
        // limbSwingAmount. At 0 only the ±0.06 rad sway remains; at 1 only the swim curve does.
        this.tail.yRot = (float) (0 + (kf(frac(time*.106 + 0), 0, -.1396, .25, -0, .5, .1396, .75, 0, 1, -.1396) * swimAmount + sin(age * 0.05 - 0) * 0.06 * (1 - swimAmount)));
        this.tail.zRot = 0F;

        this.tail2.x = 0F;
        this.tail2.y = 0F;
        this.tail2.z = 5F;
        // Fixed at its createLayer rest pitch; tail2 and tail3 pitch are not animated.
        this.tail2.xRot = 0.20943952F;
        // Each later segment lags by 0.08 of the cycle and 0.5 rad of sine phase and swings wider
        // (0.2094, then 0.2793 rad; sine 0.1, then 0.14), so the motion travels down the tail and
        // grows toward the tip.
        this.tail2.yRot = (float) (0 + (kf(frac(time*.106 + .08), 0, -.2094, .25, -0, .5, .2094, .75, 0, 1, -.2094) * swimAmount + sin(age * 0.05 - 0.5) * 0.1 * (1 - swimAmount)));
        this.tail2.zRot = 0F;

        this.tail3.x = 0F;
        this.tail3.y = 0F;
        this.tail3.z = 5F;
        this.tail3.xRot = 0.17453292F;
        this.tail3.yRot = (float) (0 + (kf(frac(time*.106 + .16), 0, -.2793, .25, -0, .5, .2793, .75, 0, 1, -.2793) * swimAmount + sin(age * 0.05 - 1) * 0.14 * (1 - swimAmount)));
        this.tail3.zRot = 0F;

        this.tuft.x = 0F;
        this.tuft.y = 0F;
        this.tuft.z = 4.5F;
        // Tuft nods ±0.1 rad with period 2π/0.2 ≈ 31 ticks.
        this.tuft.xRot = (float) (0 + sin(age * 0.2) * 0.1);
        this.tuft.yRot = 0F;
        this.tuft.zRot = 0F;

        this.tuft0.x = 0F;
        this.tuft0.y = 0F;
        this.tuft0.z = 0F;
        this.tuft0.xRot = 0F;
        this.tuft0.yRot = 0F;
        this.tuft0.zRot = 0F;

        this.tuft90.x = 0F;
        this.tuft90.y = 0F;
        this.tuft90.z = 0F;
        this.tuft90.xRot = 0F;
        this.tuft90.yRot = 0F;
        // Restores the quarter turn from createLayer that keeps the two cards crossed.
        this.tuft90.zRot = 1.5708F;
    }

    @Override
    public void renderToBuffer(PoseStack stack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        // ModelPart.render draws a part and then its children recursively, so this one call draws
        // every box with the given light, overlay and color.
        this.root.render(stack, buffer, packedLight, packedOverlay, color);
    }

    private static double sin(double x) { return Math.sin(x); }
    private static double cos(double x) { return Math.cos(x); }
    private static double abs(double x) { return Math.abs(x);}
    private static double max(double a, double b) { return Math.max(a, b); }
    private static double min(double a, double b) { return Math.min(a, b); }
    /**
     * Limits x to [0, 1], so smooth holds its end values for inputs outside that range.
     */
    private static double clamp(double x) { return Math.max(0, Math.min(1, x)); }
    /**
     * Fractional part, always in [0, 1) even for negatives: frac(-0.25) = 0.75; used to wrap swing
     * phases.
     */
    private static double frac(double x) { return x - Math.floor(x); }
    /**
     * Smoothstep 3t² - 2t³: 0 at 0 and 1 at 1, with zero slope at both ends, so keyframed motion
     * eases in and out. t = 0.25 gives 0.0625 × 2.5 = 0.15625.
     */
    private static double smooth(double t) {
        t = clamp(t);
        return t * t * (3 - 2 * t);
    }

    /**
     * Reads k as (time, value) pairs with ascending times; k must hold at least one whole pair. At
     * or below the first time it returns the first value and past the last time the last value.
     * Otherwise it eases between the first key whose time is ≥ x and the key before it. Example:
     * kf(0.365, 0, 0, .3, 1, .43, .6, 1, 0) stops at .43, t = 0.065 / 0.13 = 0.5, eased 0.5,
     * result 1 + (0.6 - 1) × 0.5 = 0.8.
     */
    private static double kf(double x, double... k) {
        // k has pairs: [t0, v0, t1, v1, ...]
        if (x <= k[0]) return k[1];
        // Reaching index i means x already exceeds k[i - 2], ruled out by the first check or the
        // previous pass. So whenever x <= k[i], the span k[i] - k[i - 2] is positive, and a
        // repeated key time is stepped over without dividing by zero.
        for (int i = 2; i < k.length; i+=2) {
            if (x <= k[i]) {
                double t = (x - k[i - 2]) / (k[i] - k[i - 2]);
                t = smooth(t);
                return k[i - 1] + (k[i + 1] - k[i - 1]) * t;
            }
        }
        // x is beyond the last key time; hold the final value.
        return k[k.length - 1];
    }
}
