/*
 * Builds and drives a client-side entity model made of many unparented boxes. createLayer
 * describes every box, pivot and start angle on a 128 by 128 texture, and the constructor pulls
 * each baked part back out of the root by name. Each frame, setupAnim sets a few rotations and
 * renderToBuffer then draws the parts one after another. Every part is a direct child of the root,
 * so no rotation passes from one part to another, and boxes that must move as one share the same
 * pivot and angles instead. The string names must match between createLayer and the constructor,
 * and a part shows only if a render list also calls it.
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
import net.minecraft.world.entity.Mob;

/**
 * Generic over Mob so one model class can serve whatever mob type the renderer binds it to;
 * setupAnim never reads the entity argument, only the floats passed alongside it.
 */
public class GyroModel<T extends Mob> extends EntityModel<T> {
    /**
     * Each field holds one baked root-level part; the fields are final and set only in the
     * constructor, so the set of parts is fixed once the model is built, while their rotation
     * values can still be changed by setupAnim.
     */
    private final ModelPart shape1;
    private final ModelPart shape2;
    private final ModelPart shape3;
    private final ModelPart shape4;
    private final ModelPart shape5;
    private final ModelPart shape6;
    /**
     * pTop7 and pTop8 are the 3 by 3 by 3 hub cubes of the two top crosses, pivoted at x = +10 and
     * x = -10; the bar parts pTop1 to pTop6, pTop9 and pTop10 use exactly those two pivots, which
     * is why giving all of them one yRot keeps each cross intact.
     */
    private final ModelPart pTop7; // wheels
    private final ModelPart pTop8; // wheels
    private final ModelPart pTop9; // wheels
    private final ModelPart pTop10; // wheels
    private final ModelPart shape7;
    /**
     * The five pFront parts all pivot at (0, 16, -9): pFront2 is a 3 by 3 by 3 hub and the other
     * four are one-pixel-thick bars reaching up, down, left and right from it, so together they
     * form one cross that setupAnim turns about the Z axis.
     */
    private final ModelPart pFront1; // outerwheelrim
    private final ModelPart pFront2; // innerwheel
    private final ModelPart pFront3; // outerwheelrim
    private final ModelPart pFront4; // outerwheelrim
    private final ModelPart pFront5; // outerwheelrim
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
    private final ModelPart shape28;
    private final ModelPart shape29;
    private final ModelPart shape30;
    private final ModelPart shape31;
    private final ModelPart shape32;
    private final ModelPart shape33;
    private final ModelPart shape34;
    private final ModelPart shape35;
    private final ModelPart shape36;
    private final ModelPart shape37;
    private final ModelPart shape38;
    private final ModelPart shape39;
    private final ModelPart shape40;
    private final ModelPart shape41;
    private final ModelPart shape42;
    private final ModelPart shape43;
    private final ModelPart shape44;
    /**
     * pTop1 to pTop6 are arms of the two top crosses: pTop1, pTop3 and pTop5 sit on the x = +10
     * pivot and pTop2, pTop4 and pTop6 on the x = -10 pivot, pointing along -X, +X and -Z, while
     * pTop9 and pTop10 supply the +Z arms.
     */
    private final ModelPart pTop1;
    private final ModelPart pTop2;
    private final ModelPart pTop3;
    private final ModelPart pTop4;
    private final ModelPart pTop5;
    private final ModelPart pTop6;
    private final ModelPart shape45;
    private final ModelPart shape46;
    private final ModelPart shape47;
    private final ModelPart shape48;
    private final ModelPart shape49;
    private final ModelPart shape50;
    private final ModelPart shape51;
    private final ModelPart shape52;
    /**
     * head, body, the two arms, the two legs and head2 form a seated biped figure; their texture
     * offsets follow the standard biped layout, with head2 as the 8 by 8 by 8 head and head as a 2
     * by 2 by 2 cube just in front of its face.
     */
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;
    private final ModelPart head2;

    /**
     * Takes the root produced by baking createLayer's definition; each getChild name must match a
     * name given to addOrReplaceChild exactly, or the lookup fails while the model is being
     * constructed rather than later at draw time.
     */
    public GyroModel(ModelPart root) {
        // The fields are filled in the same order the parts are added in createLayer; the order
        // itself has no effect, only that every name matches.
        this.shape1 = root.getChild("shape1");
        this.shape2 = root.getChild("shape2");
        this.shape3 = root.getChild("shape3");
        this.shape4 = root.getChild("shape4");
        this.shape5 = root.getChild("shape5");
        this.shape6 = root.getChild("shape6");
        this.pTop7 = root.getChild("pTop7");
        this.pTop8 = root.getChild("pTop8");
        this.pTop9 = root.getChild("pTop9");
        this.pTop10 = root.getChild("pTop10");
        this.shape7 = root.getChild("shape7");
        this.pFront1 = root.getChild("pFront1");
        this.pFront2 = root.getChild("pFront2");
        this.pFront3 = root.getChild("pFront3");
        this.pFront4 = root.getChild("pFront4");
        this.pFront5 = root.getChild("pFront5");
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
        this.shape28 = root.getChild("shape28");
        this.shape29 = root.getChild("shape29");
        this.shape30 = root.getChild("shape30");
        this.shape31 = root.getChild("shape31");
        this.shape32 = root.getChild("shape32");
        this.shape33 = root.getChild("shape33");
        this.shape34 = root.getChild("shape34");
        this.shape35 = root.getChild("shape35");
        this.shape36 = root.getChild("shape36");
        this.shape37 = root.getChild("shape37");
        this.shape38 = root.getChild("shape38");
        this.shape39 = root.getChild("shape39");
        this.shape40 = root.getChild("shape40");
        this.shape41 = root.getChild("shape41");
        this.shape42 = root.getChild("shape42");
        this.shape43 = root.getChild("shape43");
        this.shape44 = root.getChild("shape44");
        this.pTop1 = root.getChild("pTop1");
        this.pTop2 = root.getChild("pTop2");
        this.pTop3 = root.getChild("pTop3");
        this.pTop4 = root.getChild("pTop4");
        this.pTop5 = root.getChild("pTop5");
        this.pTop6 = root.getChild("pTop6");
        this.shape45 = root.getChild("shape45");
        this.shape46 = root.getChild("shape46");
        this.shape47 = root.getChild("shape47");
        this.shape48 = root.getChild("shape48");
        this.shape49 = root.getChild("shape49");
        this.shape50 = root.getChild("shape50");
        this.shape51 = root.getChild("shape51");
        this.shape52 = root.getChild("shape52");
        // The biped parts are fetched like the shapes; because none is nested under body or each
        // other, turning head does not turn head2, so setupAnim has to set both.
        this.head = root.getChild("head");
        this.body = root.getChild("body");
        this.rightArm = root.getChild("rightArm");
        this.leftArm = root.getChild("leftArm");
        this.rightLeg = root.getChild("rightLeg");
        this.leftLeg = root.getChild("leftLeg");
        this.head2 = root.getChild("head2");
    }

    /**
     * Describes every part as plain data without creating any ModelPart; baking the returned
     * definition yields the root the constructor receives. Each addBox takes a corner relative to
     * the pivot plus a size in pixels, and PartPose.offsetAndRotation gives the pivot in model
     * space, where y grows downward, and the start angles in radians.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // Every part below is added straight to this root and none to another part, so each pivot
        // is in model space rather than relative to a parent.
        PartDefinition partdefinition = meshdefinition.getRoot();

        // shape1 has zero depth, so it shows as a flat 3 by 3 square; pivot (-9, 21, -7) plus
        // corner (-5, -2, 0) puts it at x -14 to -11, y 19 to 22, z -7, one of three such plates,
        // with shape12 at z -9 and shape13 at z -8, strung on the thin rod shape11 in front of the
        // thicker rod shape10.
        partdefinition.addOrReplaceChild("shape1", CubeListBuilder.create().texOffs(72, 69).mirror(false).addBox(-5.0F, -2.0F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        // shape2 and shape6 are mirror posts sharing pivot (-8, 13, 15): shape2's corner at x 17
        // puts it at x 9 to 11 and shape6's at x -3 puts it at x -11 to -9, both spanning y -6 to
        // 12 and z 16 to 18. They also share texOffs (3, 91), so both show the same texels.
        partdefinition.addOrReplaceChild("shape2", CubeListBuilder.create().texOffs(3, 91).mirror(false).addBox(17.0F, -19.0F, 1.0F, 2.0F, 18.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 13.0F, 15.0F, 0.0F, 0.0F, 0.0F));

        // shape3 is the wide upright wall: from pivot (-8, 22, -7) its 17 by 16 by 2 box covers x
        // -8.5 to 8.5, y 6 to 22 and z 13 to 15, directly behind the seated figure's body, which
        // ends at z 13.
        partdefinition.addOrReplaceChild("shape3", CubeListBuilder.create().texOffs(35, 94).mirror(false).addBox(-0.5F, -16.0F, 20.0F, 17.0F, 16.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 22.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape4", CubeListBuilder.create().texOffs(54, 2).mirror(false).addBox(14.5F, -12.0F, 1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 22.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        // shape5 and shape41 are the long side walls, 2 by 10 by 26 each; with pivot (-8, 21, -7),
        // shape5's corner x -3 gives x -11 to -9 and shape41's corner x 17 gives x 9 to 11, both
        // over z -7 to 19. Each unwraps to 2 × (26 + 2) = 56 pixels across and 26 + 10 = 36 down,
        // so shape41 at (58, 91) ends at u 114 and v 127.
        partdefinition.addOrReplaceChild("shape5", CubeListBuilder.create().texOffs(0, 91).mirror(false).addBox(-3.0F, -7.0F, 0.0F, 2.0F, 10.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape6", CubeListBuilder.create().texOffs(3, 91).mirror(false).addBox(-3.0F, -19.0F, 1.0F, 2.0F, 18.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 13.0F, 15.0F, 0.0F, 0.0F, 0.0F));

        // pTop7's hub spans y -9 to -6 in model space while the arm bars sit at y -8 to -7, so the
        // hub stands above and below the arms it joins.
        partdefinition.addOrReplaceChild("pTop7", CubeListBuilder.create().texOffs(0, 51).mirror(false).addBox(-1.5F, 0.0F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.0F, -9.0F, 17.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("pTop8", CubeListBuilder.create().texOffs(0, 51).mirror(false).addBox(-1.5F, 0.0F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.0F, -9.0F, 17.0F, 0.0F, 0.0F, 0.0F));

        // pTop9 and pTop10 extend from z 1.5 to 7.5 past their pivot, the +Z arm of each cross;
        // pTop9 sits on the x = -10 pivot and pTop10 on x = +10, the reverse order of pTop7 and
        // pTop8.
        partdefinition.addOrReplaceChild("pTop9", CubeListBuilder.create().texOffs(0, 71).mirror(false).addBox(-1.5F, 1.0F, 1.5F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.0F, -9.0F, 17.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("pTop10", CubeListBuilder.create().texOffs(0, 71).mirror(false).addBox(-1.5F, 1.0F, 1.5F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.0F, -9.0F, 17.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape7", CubeListBuilder.create().texOffs(14, 84).mirror(false).addBox(4.5F, -8.0F, -2.0F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 22.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        // The down bar pFront1 runs y 1.5 to 8.5 and the up bar pFront5 runs -8.5 to -1.5 relative
        // to the pivot, each leaving a 1.5-pixel gap that the hub pFront2, from -1.5 to 1.5,
        // fills; the bars lie at z -2 to -1, inside the hub's z -3 to 0.
        partdefinition.addOrReplaceChild("pFront1", CubeListBuilder.create().texOffs(16, 34).mirror(false).addBox(-1.5F, 1.5F, -2.0F, 3.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 16.0F, -9.0F, 0.0F, 0.0F, 0.0F));

        // pFront2 is the only pFront box deeper than one pixel, and it reaches one pixel further
        // forward, to z -3, than the bars around it.
        partdefinition.addOrReplaceChild("pFront2", CubeListBuilder.create().texOffs(0, 37).mirror(false).addBox(-1.5F, -1.5F, -3.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 16.0F, -9.0F, 0.0F, 0.0F, 0.0F));

        // pFront3 and pFront4 are the horizontal arms at x -8.5 to -1.5 and 1.5 to 8.5, sharing
        // texOffs (0, 45); with the vertical arms this gives a cross 17 pixels across centred on
        // the pivot, so spinning about Z keeps it in place.
        partdefinition.addOrReplaceChild("pFront3", CubeListBuilder.create().texOffs(0, 45).mirror(false).addBox(-8.5F, -1.5F, -2.0F, 7.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 16.0F, -9.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("pFront4", CubeListBuilder.create().texOffs(0, 45).mirror(false).addBox(1.5F, -1.5F, -2.0F, 7.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 16.0F, -9.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("pFront5", CubeListBuilder.create().texOffs(16, 34).mirror(false).addBox(-1.5F, -8.5F, -2.0F, 3.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 16.0F, -9.0F, 0.0F, 0.0F, 0.0F));

        // shape8, shape36 and shape37 are 3 by 3 by 3 caps and shape38, shape40 and shape39 are 2
        // by 12 by 2 rods, all pivoting at (-4, 18, -4). Each cap sits at y -11 to -8, right on
        // top of a rod spanning -8 to 4, and shares that rod's x-angle: -20° for shape8 and
        // shape38, -25° for shape36 and shape40, -45° for shape37 and shape39. Changing one angle
        // without its partner lifts the cap off its rod.
        partdefinition.addOrReplaceChild("shape8", CubeListBuilder.create().texOffs(13, 92).mirror(false).addBox(6.5F, -11.0F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, 18.0F, -4.0F, -0.3490659F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape9", CubeListBuilder.create().texOffs(93, 91).mirror(false).addBox(16.0F, -10.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        // shape10, x -14 to -11, and shape14, x 11 to 14, are mirrored rods running z -5 to 11;
        // shape10 pivots at x -9 and shape14 at x -8, and the box corners -5 and 19 absorb that
        // difference so the rods land symmetrically about x = 0.
        partdefinition.addOrReplaceChild("shape10", CubeListBuilder.create().texOffs(84, 69).mirror(false).addBox(-5.0F, -2.0F, 2.0F, 3.0F, 3.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape11", CubeListBuilder.create().texOffs(81, 69).mirror(false).addBox(-4.5F, -1.5F, -3.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape12", CubeListBuilder.create().texOffs(72, 69).mirror(false).addBox(-5.0F, -2.0F, -2.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape13", CubeListBuilder.create().texOffs(72, 69).mirror(false).addBox(-5.0F, -2.0F, -1.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape14", CubeListBuilder.create().texOffs(84, 69).mirror(false).addBox(19.0F, -2.0F, 2.0F, 3.0F, 3.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        // shape15, shape16 and shape17 are the right-hand copies of the flat plates, at z -9, -7
        // and -8 over x 11 to 14, and shape18 is the thin rod through them at x 11.5 to 13.5,
        // mirroring shape11.
        partdefinition.addOrReplaceChild("shape15", CubeListBuilder.create().texOffs(72, 69).mirror(false).addBox(19.0F, -2.0F, -2.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape16", CubeListBuilder.create().texOffs(72, 69).mirror(false).addBox(19.0F, -2.0F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape17", CubeListBuilder.create().texOffs(72, 69).mirror(false).addBox(19.0F, -2.0F, -1.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape18", CubeListBuilder.create().texOffs(81, 69).mirror(false).addBox(19.5F, -1.5F, -3.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        // shape19 and shape43 are 4 by 4 by 4 blocks at x -17 to -13 and 13 to 17, y 11 to 15, z 4
        // to 8, outside the side walls; shape9 and shape21 are the matching pair nearer the front
        // at x 8 to 12 and -12 to -8, z -9 to -5.
        partdefinition.addOrReplaceChild("shape19", CubeListBuilder.create().texOffs(94, 104).mirror(false).addBox(-9.0F, -10.0F, 11.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape20", CubeListBuilder.create().texOffs(63, 18).mirror(false).addBox(-0.5F, -9.0F, 26.0F, 17.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape21", CubeListBuilder.create().texOffs(93, 91).mirror(false).addBox(-4.0F, -10.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        // shape22 is the widest plate, 22 by 10 by 2 covering x -11 to 11 and y 14 to 24 at z 19
        // to 21, closing the back just past where the side walls end at z 19.
        partdefinition.addOrReplaceChild("shape22", CubeListBuilder.create().texOffs(34, 78).mirror(false).addBox(-3.0F, -8.0F, 26.0F, 22.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 22.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        // shape23, shape24 and shape25 share pivot (-8, 18, -9); the flat plates shape23 and
        // shape25 lie at x -8 to -1 and 1 to 8 with no rotation, while shape24 between them, at x
        // -1 to 1, is a tall 2 by 25 by 5 post tilted by -0.1396263 radians, which is -8°.
        partdefinition.addOrReplaceChild("shape23", CubeListBuilder.create().texOffs(66, 26).mirror(false).addBox(0.0F, -17.0F, 27.5F, 7.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 18.0F, -9.0F, 0.0F, 0.0F, 0.0F));

        // shape24 unwraps to 2 × (5 + 2) = 14 pixels across and 5 + 25 = 30 down, so from texOffs
        // (109, 20) it uses u 109 to 123 and v 20 to 50, inside the 128-wide sheet.
        partdefinition.addOrReplaceChild("shape24", CubeListBuilder.create().texOffs(109, 20).mirror(false).addBox(7.0F, -24.0F, 25.0F, 2.0F, 25.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 18.0F, -9.0F, -0.1396263F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape25", CubeListBuilder.create().texOffs(66, 37).mirror(false).addBox(9.0F, -17.0F, 27.5F, 7.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 18.0F, -9.0F, 0.0F, 0.0F, 0.0F));

        // shape26, shape27 and shape35 stack at the front: shape35 is a panel at x -9 to 9, y 16
        // to 22, z -9 to -7; shape26 is a bar above and behind it at y 14 to 16, z -7 to -5;
        // shape27 is a deeper bar at y 12 to 14 reaching back to z -3.
        partdefinition.addOrReplaceChild("shape26", CubeListBuilder.create().texOffs(30, 63).mirror(false).addBox(-1.0F, -8.0F, 0.0F, 18.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 22.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape27", CubeListBuilder.create().texOffs(33, 8).mirror(false).addBox(-0.5F, -10.0F, 0.0F, 17.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 22.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        // shape28 to shape34, together with shape4, are small pieces at y 9 to 12 resting on
        // shape27; they form left and right pairs nine pixels apart in box x, such as shape28 at
        // 5.5 with shape4 at 14.5, shape30 at 1.5 with shape29 at 10.5, and shape32 and shape34 at
        // 0.5 with shape31 and shape33 at 9.5.
        partdefinition.addOrReplaceChild("shape28", CubeListBuilder.create().texOffs(54, 2).mirror(false).addBox(5.5F, -12.0F, 1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 22.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape29", CubeListBuilder.create().texOffs(33, 4).mirror(false).addBox(10.5F, -12.0F, 2.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 22.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape30", CubeListBuilder.create().texOffs(33, 4).mirror(false).addBox(1.5F, -12.0F, 2.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 22.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape31", CubeListBuilder.create().texOffs(64, 2).mirror(false).addBox(9.5F, -13.0F, 1.0F, 6.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 22.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape32", CubeListBuilder.create().texOffs(64, 2).mirror(false).addBox(0.5F, -13.0F, 1.0F, 6.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 22.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape33", CubeListBuilder.create().texOffs(45, 2).mirror(false).addBox(9.5F, -12.0F, 1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 22.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape34", CubeListBuilder.create().texOffs(45, 2).mirror(false).addBox(0.5F, -12.0F, 1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 22.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        // shape35 at texOffs (30, 70) unwraps to 2 × (2 + 18) = 40 pixels across and 2 + 6 = 8
        // down, so it fills u 30 to 70 and v 70 to 78.
        partdefinition.addOrReplaceChild("shape35", CubeListBuilder.create().texOffs(30, 70).mirror(false).addBox(-1.0F, -6.0F, -2.0F, 18.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 22.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape36", CubeListBuilder.create().texOffs(15, 61).mirror(false).addBox(-1.5F, -11.0F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, 18.0F, -4.0F, -0.4363323F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape37", CubeListBuilder.create().texOffs(13, 101).mirror(false).addBox(2.5F, -11.0F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, 18.0F, -4.0F, -0.7853982F, 0.0F, 0.0F));

        // Each rod reaches 4 pixels below the shared pivot and 8 above, so it turns about a point
        // one third of the way up its 12-pixel length, and the cap above it swings on a longer arc
        // than the rod's foot.
        partdefinition.addOrReplaceChild("shape38", CubeListBuilder.create().texOffs(19, 68).mirror(false).addBox(7.0F, -8.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, 18.0F, -4.0F, -0.3490659F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape39", CubeListBuilder.create().texOffs(19, 68).mirror(false).addBox(3.0F, -8.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, 18.0F, -4.0F, -0.7853982F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape40", CubeListBuilder.create().texOffs(19, 68).mirror(false).addBox(-1.0F, -8.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, 18.0F, -4.0F, -0.4363323F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape41", CubeListBuilder.create().texOffs(58, 91).mirror(false).addBox(17.0F, -7.0F, 0.0F, 2.0F, 10.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        // shape42, shape44, shape47 and shape48 are 2 by 8 by 2 struts sharing pivot (-8, 11, -6),
        // turned about Z by -0.5235988 (-30°) for shape42 and shape48 and +0.5235988 (+30°) for
        // shape44 and shape47; shape42 and shape44 sit at box z 11 to 13 and shape47 and shape48
        // at z 20 to 22, so each z slot holds one strut of each sign.
        partdefinition.addOrReplaceChild("shape42", CubeListBuilder.create().texOffs(3, 97).mirror(false).addBox(-7.0F, -2.0F, 11.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 11.0F, -6.0F, 0.0F, 0.0F, -0.5235988F));

        partdefinition.addOrReplaceChild("shape43", CubeListBuilder.create().texOffs(94, 104).mirror(false).addBox(21.0F, -10.0F, 11.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape44", CubeListBuilder.create().texOffs(3, 97).mirror(false).addBox(19.0F, -10.0F, 11.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 11.0F, -6.0F, 0.0F, 0.0F, 0.5235988F));

        // pTop1 to pTop4 are 6 by 1 by 3 bars from x -7.5 to -1.5 or 1.5 to 7.5 relative to their
        // pivot, and pTop5 and pTop6 run along Z from -7.5 to -1.5; with pTop9 and pTop10 each top
        // cross spans 15 pixels in both X and Z, and all eight bars share texOffs (0, 71).
        partdefinition.addOrReplaceChild("pTop1", CubeListBuilder.create().texOffs(0, 71).mirror(false).addBox(-7.5F, 1.0F, -1.5F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.0F, -9.0F, 17.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("pTop2", CubeListBuilder.create().texOffs(0, 71).mirror(false).addBox(-7.5F, 1.0F, -1.5F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.0F, -9.0F, 17.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("pTop3", CubeListBuilder.create().texOffs(0, 71).mirror(false).addBox(1.5F, 1.0F, -1.5F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.0F, -9.0F, 17.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("pTop4", CubeListBuilder.create().texOffs(0, 71).mirror(false).addBox(1.5F, 1.0F, -1.5F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.0F, -9.0F, 17.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("pTop5", CubeListBuilder.create().texOffs(0, 71).mirror(false).addBox(-1.5F, 1.0F, -7.5F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.0F, -9.0F, 17.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("pTop6", CubeListBuilder.create().texOffs(0, 71).mirror(false).addBox(-1.5F, 1.0F, -7.5F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.0F, -9.0F, 17.0F, 0.0F, 0.0F, 0.0F));

        // shape45 and shape46 are the largest blocks, 6 by 6 by 6, at x -19 to -13 and 13 to 19, y
        // 10 to 16 and z 12 to 18, sharing texOffs (94, 90).
        partdefinition.addOrReplaceChild("shape45", CubeListBuilder.create().texOffs(94, 90).mirror(false).addBox(-11.0F, -11.0F, 19.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape46", CubeListBuilder.create().texOffs(94, 90).mirror(false).addBox(21.0F, -11.0F, 19.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape47", CubeListBuilder.create().texOffs(3, 97).mirror(false).addBox(19.0F, -10.0F, 20.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 11.0F, -6.0F, 0.0F, 0.0F, 0.5235988F));

        partdefinition.addOrReplaceChild("shape48", CubeListBuilder.create().texOffs(3, 97).mirror(false).addBox(-7.0F, -2.0F, 20.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 11.0F, -6.0F, 0.0F, 0.0F, -0.5235988F));

        // shape49 is the floor, 18 by 2 by 26: pivot (-8, 22, -7) plus corner (-1, 0, 0) gives x
        // -9 to 9, y 22 to 24, z -7 to 19. It unwraps to 2 × (26 + 18) = 88 by 26 + 2 = 28 pixels,
        // so from (0, 32) it uses u 0 to 88 and v 32 to 60.
        partdefinition.addOrReplaceChild("shape49", CubeListBuilder.create().texOffs(0, 32).mirror(false).addBox(-1.0F, 0.0F, 0.0F, 18.0F, 2.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 22.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        // shape50 has the same footprint, one pixel thick, placed directly under shape49 at y 24
        // to 25, with texOffs one row lower at (0, 33).
        partdefinition.addOrReplaceChild("shape50", CubeListBuilder.create().texOffs(0, 33).mirror(false).addBox(-1.0F, 2.0F, 0.0F, 18.0F, 1.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 22.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        // shape51 and shape52 are 29-long rails at y 12 to 14 and x 8.5 to 11.5 and -11.5 to -8.5,
        // running z -7 to 22; at texOffs (63, 25) each unwraps to 2 × (29 + 3) = 64 pixels across,
        // ending at u 127, the last column of the 128-wide sheet.
        partdefinition.addOrReplaceChild("shape51", CubeListBuilder.create().texOffs(63, 25).mirror(false).addBox(16.5F, -9.0F, 0.0F, 3.0F, 2.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("shape52", CubeListBuilder.create().texOffs(63, 25).mirror(false).addBox(-3.5F, -9.0F, 0.0F, 3.0F, 2.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 21.0F, -7.0F, 0.0F, 0.0F, 0.0F));

        // head and head2 share pivot (0, 6, 11) with body, the neck point, so the yaw setupAnim
        // writes turns both about the same vertical axis and they stay joined as one head.
        partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(26, 0).mirror(false).addBox(-1.0F, -5.0F, -6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, 11.0F, 0.0F, 0.0F, 0.0F));

        // body spans x -4 to 4, y 6 to 18 and z 9 to 13, hanging down from the shared neck pivot.
        partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(16, 16).mirror(false).addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, 11.0F, 0.0F, 0.0F, 0.0F));

        // -1.658063 is about -95° and -1.570796 is -90°, so both arms are held out level instead
        // of hanging, with rightArm tilted five degrees further; pivots at x -5 and +5 with box
        // corners -3 and -1 place the arms at x -8 to -4 and 4 to 8, just outside the body.
        partdefinition.addOrReplaceChild("rightArm", CubeListBuilder.create().texOffs(40, 16).mirror(false).addBox(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.0F, 9.0F, 11.0F, -1.658063F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("leftArm", CubeListBuilder.create().texOffs(40, 16).mirror(false).addBox(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.0F, 9.0F, 11.0F, -1.570796F, 0.0F, 0.0F));

        // Both legs pivot at y 20, z 13 and are turned -90° so they point forward level, giving
        // the seated pose; pivots at x -2 and +2 put the 4-wide legs side by side from x -4 to 4.
        partdefinition.addOrReplaceChild("rightLeg", CubeListBuilder.create().texOffs(0, 16).mirror(false).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, 20.0F, 13.0F, -1.570796F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("leftLeg", CubeListBuilder.create().texOffs(0, 16).mirror(false).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, 20.0F, 13.0F, -1.570796F, 0.0F, 0.0F));

        // head2 is the full 8 by 8 by 8 head at x -4 to 4, y -2 to 6, z 7 to 15, resting on top of
        // body at the neck pivot.
        partdefinition.addOrReplaceChild("head2", CubeListBuilder.create().texOffs(0, 0).mirror(false).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, 11.0F, 0.0F, 0.0F, 0.0F));

        // 128 by 128 is the size the texture coordinates are measured against; each part's texOffs
        // plus its unwrapped box has to fit inside it, as the figures for shape24, shape49 and
        // shape51 show.
        return LayerDefinition.create(meshdefinition, 128, 128);
    }

    /**
     * Draws every part with the caller's pose stack, light, overlay and packed colour; the
     * renderer calls setupAnim first, so the rotations written there are already on the parts.
     * Each ModelPart pushes the stack, applies its own pivot and angles, and pops again inside
     * render, so the order of these calls does not change where parts appear.
     */
    @Override
    public void renderToBuffer(PoseStack matrixStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        // Only parts named in this list are drawn; a part added to createLayer and the constructor
        // but left out here stays invisible.
        shape1.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape2.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape3.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape4.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape5.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape6.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop7.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop8.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop9.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop10.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape7.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pFront1.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pFront2.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pFront3.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pFront4.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pFront5.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape8.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape9.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape10.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape11.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape12.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape13.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape14.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape15.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape16.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape17.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape18.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape19.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape20.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape21.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape22.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape23.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape24.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape25.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape26.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape27.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape28.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape29.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape30.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape31.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape32.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape33.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape34.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape35.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape36.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape37.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape38.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape39.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape40.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape41.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape42.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape43.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape44.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop1.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop2.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop3.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop4.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop5.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop6.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape45.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape46.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape47.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape48.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape49.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape50.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape51.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape52.render(matrixStack, buffer, packedLight, packedOverlay, color);
        head.render(matrixStack, buffer, packedLight, packedOverlay, color);
        body.render(matrixStack, buffer, packedLight, packedOverlay, color);
        rightArm.render(matrixStack, buffer, packedLight, packedOverlay, color);
        leftArm.render(matrixStack, buffer, packedLight, packedOverlay, color);
        rightLeg.render(matrixStack, buffer, packedLight, packedOverlay, color);
        leftLeg.render(matrixStack, buffer, packedLight, packedOverlay, color);
        head2.render(matrixStack, buffer, packedLight, packedOverlay, color);
    }

    /**
     * Sets all three angles at once, overwriting both the PartPose angles and anything set
     * earlier, so passing zeros leaves a part with no rotation at all rather than returning it to
     * its built-in pose.
     */
    private void setRotation(ModelPart part, float x, float y, float z) {
        part.xRot = x;
        part.yRot = y;
        part.zRot = z;
    }

    /**
     * Runs before each draw with the entity's age in ticks, partial tick included; only netHeadYaw
     * and ageInTicks feed any angle. Every angle is computed from scratch and assigned, not added
     * to, so repeated calls in one frame give the same pose and no error builds up between frames.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                          float netHeadYaw, float headPitch) {
        // netHeadYaw arrives in degrees; dividing by 57.29578, the number of degrees in one
        // radian, converts it, so 90 becomes about 1.571. head2 gets the identical value because
        // it is not a child of head.
        head.yRot =  netHeadYaw / 57.29578F;
        head2.yRot =  netHeadYaw / 57.29578F;

        // Rotate the wheels based on the age of the entity
        pFront1.zRot = ageInTicks * 0.067F * (45F / 4F);
        // The spin rate is 0.067 × 45 / 4 = 0.75375 radians per tick, about 43° per tick or
        // roughly 2.4 turns per second at 20 ticks a second; at ageInTicks 100 the angle is 75.375
        // radians, and only its remainder after whole turns shows on screen.
        pFront2.zRot = ageInTicks * 0.067F * (45F / 4F);
        pFront3.zRot = ageInTicks * 0.067F * (45F / 4F);
        pFront4.zRot = ageInTicks * 0.067F * (45F / 4F);
        pFront5.zRot = ageInTicks * 0.067F * (45F / 4F);

        // All ten top parts get this same yRot, so each cross, whose parts share one pivot, turns
        // as a rigid piece about a vertical axis at the same rate as the front cross.
        pTop1.yRot = ageInTicks * 0.067F * (45F / 4F);
        pTop2.yRot = ageInTicks * 0.067F * (45F / 4F);
        pTop3.yRot = ageInTicks * 0.067F * (45F / 4F);
        pTop4.yRot = ageInTicks * 0.067F * (45F / 4F);
        pTop5.yRot = ageInTicks * 0.067F * (45F / 4F);
        pTop6.yRot = ageInTicks * 0.067F * (45F / 4F);

        // pTop7 to pTop10 are the hubs and the +Z arms; dropping any of them from this block would
        // leave that box still while the rest of its cross spins.
        pTop7.yRot = ageInTicks * 0.067F * (45F / 4F);
        pTop8.yRot = ageInTicks * 0.067F * (45F / 4F);
        pTop9.yRot = ageInTicks * 0.067F * (45F / 4F);
        pTop10.yRot = ageInTicks * 0.067F * (45F / 4F);
    }
    /** Renders every root part of the model. */
    private void aoaplusRenderRoots(com.mojang.blaze3d.vertex.PoseStack matrixStack, com.mojang.blaze3d.vertex.VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        // Draws the same parts in the same order as renderToBuffer, with the same arguments, so a
        // part added to the model has to appear in both lists for the two to produce the same
        // picture.
        shape1.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape2.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape3.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape4.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape5.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape6.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop7.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop8.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop9.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop10.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape7.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pFront1.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pFront2.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pFront3.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pFront4.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pFront5.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape8.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape9.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape10.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape11.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape12.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape13.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape14.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape15.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape16.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape17.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape18.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape19.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape20.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape21.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape22.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape23.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape24.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape25.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape26.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape27.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape28.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape29.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape30.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape31.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape32.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape33.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape34.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape35.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape36.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape37.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape38.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape39.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape40.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape41.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape42.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape43.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape44.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop1.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop2.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop3.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop4.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop5.render(matrixStack, buffer, packedLight, packedOverlay, color);
        pTop6.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape45.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape46.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape47.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape48.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape49.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape50.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape51.render(matrixStack, buffer, packedLight, packedOverlay, color);
        shape52.render(matrixStack, buffer, packedLight, packedOverlay, color);
        head.render(matrixStack, buffer, packedLight, packedOverlay, color);
        body.render(matrixStack, buffer, packedLight, packedOverlay, color);
        rightArm.render(matrixStack, buffer, packedLight, packedOverlay, color);
        leftArm.render(matrixStack, buffer, packedLight, packedOverlay, color);
        rightLeg.render(matrixStack, buffer, packedLight, packedOverlay, color);
        leftLeg.render(matrixStack, buffer, packedLight, packedOverlay, color);
        // head2 is drawn last; nothing here writes an angle, so every part shows the pose left by
        // the latest setupAnim.
        head2.render(matrixStack, buffer, packedLight, packedOverlay, color);

    }
}
