/*
 * Builds and draws an entity model made of 101 single-box parts. createLayer defines every part as
 * a direct child of one root on a 256 by 128 texture, the constructor fetches each baked part by
 * name into a final field, and renderToBuffer draws them one after another with the caller's pose
 * stack, light, overlay and color. Each frame, setupAnim rewrites only the z angles of the sixteen
 * wing parts from a cosine of the entity's age, giving the right wings one angle and the left
 * wings its negative. No code here changes any other part after construction, so those parts keep
 * the offsets and angles baked into the layer. The part names are the only link between
 * createLayer and the constructor, so both must use the same strings.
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
 * T is bounded by Mob, but setupAnim reads nothing from the entity, so the pose depends only on
 * the age value passed in. The type parameter only limits which entities a renderer may pair with
 * this model.
 */
public class CraexxeusModel<T extends Mob> extends EntityModel<T> {
    /**
     * Each field holds one part of the root that createLayer defines. head is only a 4 by 2 by 1
     * box; the larger head boxes are in head2 through head7, and all seven share the pivot (0,
     * -14, 15).
     */
    private final ModelPart head;
    /**
     * wingR1 is the reference wing. setupAnim computes its angle and copies the negated value to
     * all eight left wing parts, so wingR1 has to be updated before any of them.
     */
    private final ModelPart wingR1;
    /**
     * rightArm and leftArm, like every other numbered arm field, are separate parts rather than
     * children of one arm. Each therefore carries its own copy of the shoulder pivot (-7 or 7,
     * -11, 15) and its own 15 degree tilt from createLayer.
     */
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    /**
     * The two leg parts are the only ones given x and y rotations in createLayer. Nothing changes
     * them afterwards, so they stay in that fixed pose for every frame.
     */
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;
    private final ModelPart rightArm2;
    private final ModelPart leftArm2;
    private final ModelPart leftArm3;
    private final ModelPart rightArm3;
    private final ModelPart leftArm4;
    private final ModelPart rightArm4;
    private final ModelPart leftArm5;
    private final ModelPart rightArm5;
    private final ModelPart rightArm6;
    private final ModelPart leftArm6;
    private final ModelPart rightArm7;
    private final ModelPart leftArm7;
    private final ModelPart rightArm8;
    private final ModelPart leftArm8;
    private final ModelPart rightArm9;
    private final ModelPart leftArm9;
    private final ModelPart rightArm10;
    private final ModelPart leftArm10;
    private final ModelPart rightArm11;
    private final ModelPart leftArm11;
    /**
     * head2 through head7 all use the head pivot. Only head3 and head7 are tilted, so the others
     * line up exactly with head and body8.
     */
    private final ModelPart head2;
    private final ModelPart head3;
    private final ModelPart head4;
    private final ModelPart head5;
    private final ModelPart head6;
    private final ModelPart head7;
    /**
     * body8 is the 8 by 12 by 4 torso box. It hangs from the same pivot as the head parts, so head
     * and torso always stay aligned.
     */
    private final ModelPart body8;
    /**
     * Most drag parts pivot at (0, -15, -1). drag2 and drag31 through drag39 pivot at (0, 6, 23),
     * and drag29 and drag30 at (0, -15, 7). The field order, with drag13 before drag12 and drag17
     * before drag16, matches createLayer and both render methods.
     */
    private final ModelPart drag;
    private final ModelPart drag2;
    private final ModelPart drag3;
    private final ModelPart drag4;
    private final ModelPart drag5;
    private final ModelPart drag6;
    private final ModelPart drag7;
    private final ModelPart drag8;
    private final ModelPart drag9;
    private final ModelPart drag10;
    private final ModelPart drag11;
    private final ModelPart drag13;
    private final ModelPart drag12;
    private final ModelPart drag14;
    private final ModelPart drag15;
    private final ModelPart drag17;
    private final ModelPart drag16;
    private final ModelPart drag18;
    private final ModelPart drag19;
    private final ModelPart drag20;
    private final ModelPart drag21;
    private final ModelPart drag22;
    private final ModelPart drag23;
    private final ModelPart drag24;
    private final ModelPart drag25;
    private final ModelPart drag26;
    private final ModelPart drag27;
    private final ModelPart drag28;
    private final ModelPart drag29;
    /**
     * On the right side, wingR1, wingR3, wingR5 and wingR7 turn about (-9, 7, 6), while wingR2,
     * wingR4, wingR6 and wingR8 turn about (-10, 15, 7). On the left, wingL1, wingL3, wingL6 and
     * wingL7 use (8, 7, 6), and wingL2, wingL4, wingL5 and wingL8 use (10, 15, 7).
     */
    private final ModelPart wingR2;
    private final ModelPart wingL1;
    private final ModelPart wingL2;
    private final ModelPart wingL3;
    private final ModelPart wingR3;
    private final ModelPart wingR4;
    private final ModelPart wingL4;
    private final ModelPart wingL5;
    private final ModelPart wingL6;
    private final ModelPart wingR5;
    private final ModelPart wingR6;
    private final ModelPart wingR7;
    private final ModelPart wingR8;
    private final ModelPart wingL7;
    private final ModelPart wingL8;
    /**
     * drag30 to drag38 finish the two large stacked blocks and the flat panel pivoted at (0, 6,
     * 23). Their names do not follow the drawing order strictly: drag39 comes before drag38
     * everywhere.
     */
    private final ModelPart drag30;
    private final ModelPart drag31;
    private final ModelPart drag32;
    private final ModelPart drag33;
    private final ModelPart drag34;
    private final ModelPart drag35;
    private final ModelPart drag36;
    private final ModelPart drag37;
    private final ModelPart drag39;
    private final ModelPart drag38;
    /**
     * leftArm12 to rightArm16 add the long 18- and 15-deep arm slabs and three pairs of small
     * blocks stepped along z. They reuse the shoulder pivots and tilts of the first arm parts.
     */
    private final ModelPart leftArm12;
    private final ModelPart rightArm12;
    private final ModelPart leftArm13;
    private final ModelPart rightArm13;
    private final ModelPart leftArm14;
    private final ModelPart rightArm14;
    private final ModelPart leftArm15;
    private final ModelPart rightArm15;
    private final ModelPart leftArm16;
    private final ModelPart rightArm16;
    /**
     * drag40 to drag43 mirror drag25, drag26, drag28 and drag27 across x = 0, using the same
     * texture offsets as their partners.
     */
    private final ModelPart drag40;
    private final ModelPart drag41;
    private final ModelPart drag42;
    private final ModelPart drag43;

    /**
     * Takes the root baked from createLayer's definition and keeps a reference to each child,
     * looked up by name. Every string must match a name passed to addOrReplaceChild exactly,
     * because getChild throws for an unknown name and the model cannot then be built. No part is
     * re-posed here, so every field starts with the offset and angles given in createLayer.
     */
    public CraexxeusModel(final ModelPart root) {
        this.head = root.getChild("head");
        this.wingR1 = root.getChild("wingR1");
        this.rightArm = root.getChild("rightArm");
        this.leftArm = root.getChild("leftArm");
        this.rightLeg = root.getChild("rightLeg");
        this.leftLeg = root.getChild("leftLeg");
        this.rightArm2 = root.getChild("rightArm2");
        this.leftArm2 = root.getChild("leftArm2");
        this.leftArm3 = root.getChild("leftArm3");
        this.rightArm3 = root.getChild("rightArm3");
        this.leftArm4 = root.getChild("leftArm4");
        this.rightArm4 = root.getChild("rightArm4");
        this.leftArm5 = root.getChild("leftArm5");
        this.rightArm5 = root.getChild("rightArm5");
        this.rightArm6 = root.getChild("rightArm6");
        this.leftArm6 = root.getChild("leftArm6");
        this.rightArm7 = root.getChild("rightArm7");
        this.leftArm7 = root.getChild("leftArm7");
        this.rightArm8 = root.getChild("rightArm8");
        this.leftArm8 = root.getChild("leftArm8");
        this.rightArm9 = root.getChild("rightArm9");
        this.leftArm9 = root.getChild("leftArm9");
        this.rightArm10 = root.getChild("rightArm10");
        this.leftArm10 = root.getChild("leftArm10");
        this.rightArm11 = root.getChild("rightArm11");
        this.leftArm11 = root.getChild("leftArm11");
        this.head2 = root.getChild("head2");
        this.head3 = root.getChild("head3");
        this.head4 = root.getChild("head4");
        this.head5 = root.getChild("head5");
        this.head6 = root.getChild("head6");
        this.head7 = root.getChild("head7");
        this.body8 = root.getChild("body8");
        this.drag = root.getChild("drag");
        this.drag2 = root.getChild("drag2");
        this.drag3 = root.getChild("drag3");
        this.drag4 = root.getChild("drag4");
        this.drag5 = root.getChild("drag5");
        this.drag6 = root.getChild("drag6");
        this.drag7 = root.getChild("drag7");
        this.drag8 = root.getChild("drag8");
        this.drag9 = root.getChild("drag9");
        this.drag10 = root.getChild("drag10");
        this.drag11 = root.getChild("drag11");
        // drag13 is fetched before drag12, as everywhere else in the class. Each lookup is by
        // name, so the order of these calls does not change which part lands in which field.
        this.drag13 = root.getChild("drag13");
        this.drag12 = root.getChild("drag12");
        this.drag14 = root.getChild("drag14");
        this.drag15 = root.getChild("drag15");
        this.drag17 = root.getChild("drag17");
        this.drag16 = root.getChild("drag16");
        this.drag18 = root.getChild("drag18");
        this.drag19 = root.getChild("drag19");
        this.drag20 = root.getChild("drag20");
        this.drag21 = root.getChild("drag21");
        this.drag22 = root.getChild("drag22");
        this.drag23 = root.getChild("drag23");
        this.drag24 = root.getChild("drag24");
        this.drag25 = root.getChild("drag25");
        this.drag26 = root.getChild("drag26");
        this.drag27 = root.getChild("drag27");
        this.drag28 = root.getChild("drag28");
        this.drag29 = root.getChild("drag29");
        this.wingR2 = root.getChild("wingR2");
        this.wingL1 = root.getChild("wingL1");
        this.wingL2 = root.getChild("wingL2");
        this.wingL3 = root.getChild("wingL3");
        this.wingR3 = root.getChild("wingR3");
        this.wingR4 = root.getChild("wingR4");
        this.wingL4 = root.getChild("wingL4");
        this.wingL5 = root.getChild("wingL5");
        this.wingL6 = root.getChild("wingL6");
        this.wingR5 = root.getChild("wingR5");
        this.wingR6 = root.getChild("wingR6");
        this.wingR7 = root.getChild("wingR7");
        this.wingR8 = root.getChild("wingR8");
        this.wingL7 = root.getChild("wingL7");
        this.wingL8 = root.getChild("wingL8");
        this.drag30 = root.getChild("drag30");
        this.drag31 = root.getChild("drag31");
        this.drag32 = root.getChild("drag32");
        this.drag33 = root.getChild("drag33");
        this.drag34 = root.getChild("drag34");
        this.drag35 = root.getChild("drag35");
        this.drag36 = root.getChild("drag36");
        this.drag37 = root.getChild("drag37");
        this.drag39 = root.getChild("drag39");
        this.drag38 = root.getChild("drag38");
        this.leftArm12 = root.getChild("leftArm12");
        this.rightArm12 = root.getChild("rightArm12");
        this.leftArm13 = root.getChild("leftArm13");
        this.rightArm13 = root.getChild("rightArm13");
        this.leftArm14 = root.getChild("leftArm14");
        this.rightArm14 = root.getChild("rightArm14");
        this.leftArm15 = root.getChild("leftArm15");
        this.rightArm15 = root.getChild("rightArm15");
        this.leftArm16 = root.getChild("leftArm16");
        this.rightArm16 = root.getChild("rightArm16");
        this.drag40 = root.getChild("drag40");
        this.drag41 = root.getChild("drag41");
        this.drag42 = root.getChild("drag42");
        this.drag43 = root.getChild("drag43");
    }

    /**
     * Describes the whole mesh as data: each addOrReplaceChild adds one named part directly under
     * the root with a single box, so no part inherits another part's motion. The returned
     * definition is what gets baked into the root the constructor expects. addOrReplaceChild
     * replaces an existing child of the same name, so reusing a name would drop the earlier part
     * and make two fields point at the replacement.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // Each call follows one pattern. texOffs picks the top-left texel of the box's UV block.
        // addBox gives the corner relative to the pivot, then the width, height and depth in model
        // pixels. PartPose sets the pivot and the angles in radians. For this head box, corner
        // (-2, -14, -5) and size 4 by 2 by 1 put it at y offsets -14 to -12 from the pivot.
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(66, 7).mirror(false).addBox(-2.0F, -14.0F, -5.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.0F, 15.0F, 0.0F, 0.0F, 0.0F));
        // Every part uses mirror(false) and a zero CubeDeformation, so no box is flipped in UV or
        // inflated. Wing parts on both sides share offsets such as (5, 87), so matching boxes show
        // the same texels unflipped.
        root.addOrReplaceChild("wingR1", CubeListBuilder.create().texOffs(5, 87).mirror(false).addBox(-17.0F, -5.0F, 10.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, 7.0F, 6.0F, 0.0F, 0.0F, 0.0F));
        // 0.2617994 radians is 15 degrees (pi / 12). Right arm parts take +15 degrees about z and
        // left arm parts -15. Both groups share pivot height y = -11 and depth z = 15, with x at
        // -7 and 7.
        root.addOrReplaceChild("rightArm", CubeListBuilder.create().texOffs(57, 27).mirror(false).addBox(-4.0F, -7.0F, 1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 15.0F, 0.0F, 0.0F, 0.2617994F));
        root.addOrReplaceChild("leftArm", CubeListBuilder.create().texOffs(57, 27).mirror(false).addBox(3.0F, -7.0F, 1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -11.0F, 15.0F, 0.0F, 0.0F, -0.2617994F));
        // -1.570796 about x is a quarter turn (-pi / 2), which lays the 12-pixel leg box along the
        // z axis instead of down y. The 0.2094395 (12 degrees) about y has opposite signs on the
        // two legs, so they splay apart.
        root.addOrReplaceChild("rightLeg", CubeListBuilder.create().texOffs(0, 16).mirror(false).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.0F, 0.0F, 16.0F, -1.570796F, 0.2094395F, 0.0F));
        root.addOrReplaceChild("leftLeg", CubeListBuilder.create().texOffs(0, 16).mirror(false).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.0F, 0.0F, 16.0F, -1.570796F, -0.2094395F, 0.0F));
        // Left and right arm boxes are mirror images. This 1-pixel-wide right box at x = -1.5
        // spans -1.5 to -0.5, and its left twin at 0.5 spans 0.5 to 1.5. With pivots at -7 and 7
        // and opposite tilts, each pair is symmetric about x = 0.
        root.addOrReplaceChild("rightArm2", CubeListBuilder.create().texOffs(90, 7).mirror(false).addBox(-1.5F, 14.0F, -19.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 15.0F, 0.0F, 0.0F, 0.2617994F));
        root.addOrReplaceChild("leftArm2", CubeListBuilder.create().texOffs(90, 7).mirror(false).addBox(0.5F, 14.0F, -19.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -11.0F, 15.0F, 0.0F, 0.0F, -0.2617994F));
        // leftArm3 and rightArm3 are 6 by 2 by 6 plates. Their x origins of -2 and -4 also mirror
        // each other, spanning -2 to 4 and -4 to 2 around their own pivots.
        root.addOrReplaceChild("leftArm3", CubeListBuilder.create().texOffs(57, 17).mirror(false).addBox(-2.0F, -4.0F, -3.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -11.0F, 15.0F, 0.0F, 0.0F, -0.2617994F));
        root.addOrReplaceChild("rightArm3", CubeListBuilder.create().texOffs(57, 17).mirror(false).addBox(-4.0F, -4.0F, -3.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 15.0F, 0.0F, 0.0F, 0.2617994F));
        root.addOrReplaceChild("leftArm4", CubeListBuilder.create().texOffs(57, 27).mirror(false).addBox(3.0F, -7.0F, -3.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -11.0F, 15.0F, 0.0F, 0.0F, -0.2617994F));
        root.addOrReplaceChild("rightArm4", CubeListBuilder.create().texOffs(57, 27).mirror(false).addBox(-4.0F, -7.0F, -3.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 15.0F, 0.0F, 0.0F, 0.2617994F));
        // leftArm5 and rightArm5 are the 4 by 12 by 4 limb boxes. Their UV block at (40, 16)
        // covers 2 * (4 + 4) = 16 texels across and 4 + 12 = 16 down under the box UV layout,
        // ending at (56, 32).
        root.addOrReplaceChild("leftArm5", CubeListBuilder.create().texOffs(40, 16).mirror(false).addBox(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -11.0F, 15.0F, 0.0F, 0.0F, -0.2617994F));
        root.addOrReplaceChild("rightArm5", CubeListBuilder.create().texOffs(40, 16).mirror(false).addBox(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 15.0F, 0.0F, 0.0F, 0.2617994F));
        // rightArm6 and leftArm6 are 10-pixel rods from z = -7 to 3, lying at y 7 to 9 in the
        // arm's tilted frame.
        root.addOrReplaceChild("rightArm6", CubeListBuilder.create().texOffs(73, 29).mirror(false).addBox(-2.0F, 7.0F, -7.0F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 15.0F, 0.0F, 0.0F, 0.2617994F));
        root.addOrReplaceChild("leftArm6", CubeListBuilder.create().texOffs(73, 29).mirror(false).addBox(0.0F, 7.0F, -7.0F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -11.0F, 15.0F, 0.0F, 0.0F, -0.2617994F));
        // The arm boxes from here on reach toward negative z, well away from the shoulder pivot.
        // rightArm7 starts at z = -27, and leftArm13 later goes as far as -39.
        root.addOrReplaceChild("rightArm7", CubeListBuilder.create().texOffs(72, 92).mirror(false).addBox(-1.5F, 4.0F, -27.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 15.0F, 0.0F, 0.0F, 0.2617994F));
        root.addOrReplaceChild("leftArm7", CubeListBuilder.create().texOffs(72, 92).mirror(false).addBox(0.5F, 4.0F, -27.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -11.0F, 15.0F, 0.0F, 0.0F, -0.2617994F));
        root.addOrReplaceChild("rightArm8", CubeListBuilder.create().texOffs(111, 1).mirror(false).addBox(-1.5F, 5.0F, -24.0F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 15.0F, 0.0F, 0.0F, 0.2617994F));
        root.addOrReplaceChild("leftArm8", CubeListBuilder.create().texOffs(111, 1).mirror(false).addBox(0.5F, 5.0F, -24.0F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -11.0F, 15.0F, 0.0F, 0.0F, -0.2617994F));
        root.addOrReplaceChild("rightArm9", CubeListBuilder.create().texOffs(99, 14).mirror(false).addBox(-1.5F, 12.0F, -19.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 15.0F, 0.0F, 0.0F, 0.2617994F));
        root.addOrReplaceChild("leftArm9", CubeListBuilder.create().texOffs(99, 14).mirror(false).addBox(0.5F, 12.0F, -19.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -11.0F, 15.0F, 0.0F, 0.0F, -0.2617994F));
        root.addOrReplaceChild("rightArm10", CubeListBuilder.create().texOffs(90, 7).mirror(false).addBox(-1.5F, 1.0F, -19.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 15.0F, 0.0F, 0.0F, 0.2617994F));
        root.addOrReplaceChild("leftArm10", CubeListBuilder.create().texOffs(90, 7).mirror(false).addBox(0.5F, 1.0F, -19.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -11.0F, 15.0F, 0.0F, 0.0F, -0.2617994F));
        root.addOrReplaceChild("rightArm11", CubeListBuilder.create().texOffs(90, 1).mirror(false).addBox(-1.5F, 2.0F, -19.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 15.0F, 0.0F, 0.0F, 0.2617994F));
        root.addOrReplaceChild("leftArm11", CubeListBuilder.create().texOffs(90, 1).mirror(false).addBox(0.5F, 2.0F, -19.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -11.0F, 15.0F, 0.0F, 0.0F, -0.2617994F));
        // head2 is the 8 by 5 by 8 block at texOffs (0, 0). Its UV block is 2 * (8 + 8) = 32
        // texels wide and 8 + 5 = 13 tall, so it covers (0, 0) to (32, 13).
        root.addOrReplaceChild("head2", CubeListBuilder.create().texOffs(0, 0).mirror(false).addBox(-4.0F, -5.0F, -4.0F, 8.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.0F, 15.0F, 0.0F, 0.0F, 0.0F));
        // 0.5235988 radians is 30 degrees (pi / 6) about x. head3 and head7 are the only tilted
        // head parts, and they mirror each other: their 1-pixel-wide boxes start at x = 5 and x =
        // -6, spanning 5 to 6 and -6 to -5.
        root.addOrReplaceChild("head3", CubeListBuilder.create().texOffs(103, 28).mirror(false).addBox(5.0F, -9.0F, 2.0F, 1.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.0F, 15.0F, 0.5235988F, 0.0F, 0.0F));
        root.addOrReplaceChild("head4", CubeListBuilder.create().texOffs(66, 0).mirror(false).addBox(-4.0F, -10.0F, -5.0F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.0F, 15.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("head5", CubeListBuilder.create().texOffs(66, 3).mirror(false).addBox(-3.0F, -12.0F, -5.0F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.0F, 15.0F, 0.0F, 0.0F, 0.0F));
        // head6 is the widest head box, 10 by 4 by 11. It shares the pivot and zero rotation of
        // head2, head4 and head5.
        root.addOrReplaceChild("head6", CubeListBuilder.create().texOffs(33, 0).mirror(false).addBox(-5.0F, -9.0F, -5.0F, 10.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.0F, 15.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("head7", CubeListBuilder.create().texOffs(103, 28).mirror(false).addBox(-6.0F, -9.0F, 2.0F, 1.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.0F, 15.0F, 0.5235988F, 0.0F, 0.0F));
        // body8 runs from y 0 to 12 below the head pivot, directly under head2, which runs from -5
        // to 0. The two meet exactly at the pivot height.
        root.addOrReplaceChild("body8", CubeListBuilder.create().texOffs(16, 16).mirror(false).addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.0F, 15.0F, 0.0F, 0.0F, 0.0F));
        // The parts pivoted at (0, -15, -1) have no rotation, so their addBox corners read as
        // plain positions. For example, drag spans x 8 to 12, y 20 to 34 and z -20 to -12 relative
        // to that pivot.
        root.addOrReplaceChild("drag", CubeListBuilder.create().texOffs(149, 96).mirror(false).addBox(8.0F, 20.0F, -20.0F, 4.0F, 14.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        // drag2 belongs to the group pivoted at (0, 6, 23), together with drag31 to drag39. Every
        // member is 2 pixels deep, from z -1 to 1, so together they form one flat panel.
        root.addOrReplaceChild("drag2", CubeListBuilder.create().texOffs(87, 111).mirror(false).addBox(-5.0F, -20.0F, -1.0F, 4.0F, 13.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, 23.0F, 0.0F, 0.0F, 0.0F));
        // drag3 is an 18 by 18 by 1 sheet at z = -12, which is the back face depth of drag, drag4,
        // drag7 and drag23.
        root.addOrReplaceChild("drag3", CubeListBuilder.create().texOffs(210, 49).mirror(false).addBox(-9.0F, 18.0F, -12.0F, 18.0F, 18.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag4", CubeListBuilder.create().texOffs(114, 66).mirror(false).addBox(-7.0F, 35.0F, -20.0F, 14.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag5", CubeListBuilder.create().texOffs(202, 104).mirror(false).addBox(12.0F, 23.0F, -18.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        // drag6 and the other 2 by 2 by 1 boxes at texOffs (207, 76) share one texture patch.
        // drag6, drag8, drag9 and drag10 form a row at y = 33, and drag11, drag12, drag13 and
        // drag15 form a row at y = 19, all at z = -20.
        root.addOrReplaceChild("drag6", CubeListBuilder.create().texOffs(207, 76).mirror(false).addBox(-3.0F, 33.0F, -20.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag7", CubeListBuilder.create().texOffs(114, 49).mirror(false).addBox(-7.0F, 15.0F, -20.0F, 14.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag8", CubeListBuilder.create().texOffs(207, 76).mirror(false).addBox(-6.0F, 33.0F, -20.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag9", CubeListBuilder.create().texOffs(207, 76).mirror(false).addBox(4.0F, 33.0F, -20.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag10", CubeListBuilder.create().texOffs(207, 76).mirror(false).addBox(1.0F, 33.0F, -20.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag11", CubeListBuilder.create().texOffs(207, 76).mirror(false).addBox(-6.0F, 19.0F, -20.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag13", CubeListBuilder.create().texOffs(207, 76).mirror(false).addBox(-3.0F, 19.0F, -20.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag12", CubeListBuilder.create().texOffs(207, 76).mirror(false).addBox(1.0F, 19.0F, -20.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        // drag14, drag16, drag17 and drag18 form a column at x = -8 (y = 31, 24, 21, 28). drag19
        // to drag22 form the matching column at x = 6, so with the 2-pixel width the columns span
        // -8 to -6 and 6 to 8.
        root.addOrReplaceChild("drag14", CubeListBuilder.create().texOffs(207, 76).mirror(false).addBox(-8.0F, 31.0F, -20.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag15", CubeListBuilder.create().texOffs(207, 76).mirror(false).addBox(4.0F, 19.0F, -20.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag17", CubeListBuilder.create().texOffs(207, 76).mirror(false).addBox(-8.0F, 21.0F, -20.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag16", CubeListBuilder.create().texOffs(207, 76).mirror(false).addBox(-8.0F, 24.0F, -20.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag18", CubeListBuilder.create().texOffs(207, 76).mirror(false).addBox(-8.0F, 28.0F, -20.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag19", CubeListBuilder.create().texOffs(207, 76).mirror(false).addBox(6.0F, 24.0F, -20.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag20", CubeListBuilder.create().texOffs(207, 76).mirror(false).addBox(6.0F, 31.0F, -20.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag21", CubeListBuilder.create().texOffs(207, 76).mirror(false).addBox(6.0F, 28.0F, -20.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag22", CubeListBuilder.create().texOffs(207, 76).mirror(false).addBox(6.0F, 21.0F, -20.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        // drag23 mirrors drag across x = 0: both are 4 by 14 by 8, with drag23 spanning -12 to -8
        // and drag spanning 8 to 12. They use different texture offsets.
        root.addOrReplaceChild("drag23", CubeListBuilder.create().texOffs(121, 96).mirror(false).addBox(-12.0F, 20.0F, -20.0F, 4.0F, 14.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        // drag24 mirrors drag5: a 3 by 2 by 2 box spanning -15 to -12 against drag5's 12 to 15,
        // with the same texture offset.
        root.addOrReplaceChild("drag24", CubeListBuilder.create().texOffs(202, 104).mirror(false).addBox(-15.0F, 23.0F, -18.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        // drag25 and drag26 are 6-pixel cubes, and drag27 and drag28 are the thin links between
        // them. Their right-side copies are drag40 to drag43 at the end of the list.
        root.addOrReplaceChild("drag25", CubeListBuilder.create().texOffs(176, 96).mirror(false).addBox(-16.0F, 13.0F, -20.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag26", CubeListBuilder.create().texOffs(218, 96).mirror(false).addBox(-21.0F, 26.0F, -20.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag27", CubeListBuilder.create().texOffs(227, 111).mirror(false).addBox(-17.0F, 23.0F, -18.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag28", CubeListBuilder.create().texOffs(202, 96).mirror(false).addBox(-15.0F, 19.0F, -18.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        // drag29 is the largest box, 20 by 8 by 34. Its UV block at (129, 51) spans 2 * (20 + 34)
        // = 108 texels across and 34 + 8 = 42 down, ending at (237, 93) inside the 256 by 128
        // texture.
        root.addOrReplaceChild("drag29", CubeListBuilder.create().texOffs(129, 51).mirror(false).addBox(-10.0F, 25.0F, -19.0F, 20.0F, 8.0F, 34.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, 7.0F, 0.0F, 0.0F, 0.0F));
        // wingR2 and the other outer wing parts pivot lower and further out than the inner ones.
        // setupAnim gives every right wing part the same angle, so the inner and outer groups turn
        // by equal amounts about different points.
        root.addOrReplaceChild("wingR2", CubeListBuilder.create().texOffs(5, 40).mirror(false).addBox(-20.0F, -5.0F, 10.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.0F, 15.0F, 7.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("wingL1", CubeListBuilder.create().texOffs(5, 87).mirror(false).addBox(16.0F, -5.0F, 10.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.0F, 7.0F, 6.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("wingL2", CubeListBuilder.create().texOffs(5, 40).mirror(false).addBox(18.0F, -5.0F, 10.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.0F, 15.0F, 7.0F, 0.0F, 0.0F, 0.0F));
        // The panels wingL3 and wingR3 (18 by 3 by 30) and wingL4 and wingR4 (20 by 3 by 30) each
        // span z -16 to 14. The right panels start at negative x and the left ones at 0, so each
        // extends mostly outward from its pivot.
        root.addOrReplaceChild("wingL3", CubeListBuilder.create().texOffs(1, 73).mirror(false).addBox(0.0F, -2.0F, -16.0F, 18.0F, 3.0F, 30.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.0F, 7.0F, 6.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("wingR3", CubeListBuilder.create().texOffs(1, 73).mirror(false).addBox(-17.0F, -2.0F, -16.0F, 18.0F, 3.0F, 30.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, 7.0F, 6.0F, 0.0F, 0.0F, 0.0F));
        // wingR4 at (1, 35) needs 2 * (20 + 30) = 100 by 33 texels, ending at (101, 68). wingR3 at
        // (1, 73) needs 96 by 33, ending at (97, 106), so the two panel blocks sit one above the
        // other.
        root.addOrReplaceChild("wingR4", CubeListBuilder.create().texOffs(1, 35).mirror(false).addBox(-20.0F, -2.0F, -16.0F, 20.0F, 3.0F, 30.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.0F, 15.0F, 7.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("wingL4", CubeListBuilder.create().texOffs(1, 35).mirror(false).addBox(0.0F, -2.0F, -16.0F, 20.0F, 3.0F, 30.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.0F, 15.0F, 7.0F, 0.0F, 0.0F, 0.0F));
        // The 2 by 3 by 4 boxes from wingL5 to wingR8 repeat the ridges of wingL1, wingL2, wingR1
        // and wingR2 at z = -3 and z = -16. Each panel thus carries ridges at z 10, -3 and -16,
        // all spanning y -5 to -2, just above the panel's top face at -2.
        root.addOrReplaceChild("wingL5", CubeListBuilder.create().texOffs(5, 40).mirror(false).addBox(18.0F, -5.0F, -3.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.0F, 15.0F, 7.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("wingL6", CubeListBuilder.create().texOffs(5, 87).mirror(false).addBox(16.0F, -5.0F, -3.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.0F, 7.0F, 6.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("wingR5", CubeListBuilder.create().texOffs(5, 87).mirror(false).addBox(-17.0F, -5.0F, -3.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, 7.0F, 6.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("wingR6", CubeListBuilder.create().texOffs(5, 40).mirror(false).addBox(-20.0F, -5.0F, -3.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.0F, 15.0F, 7.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("wingR7", CubeListBuilder.create().texOffs(5, 87).mirror(false).addBox(-17.0F, -5.0F, -16.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, 7.0F, 6.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("wingR8", CubeListBuilder.create().texOffs(5, 40).mirror(false).addBox(-20.0F, -5.0F, -16.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.0F, 15.0F, 7.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("wingL7", CubeListBuilder.create().texOffs(5, 87).mirror(false).addBox(16.0F, -5.0F, -16.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.0F, 7.0F, 6.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("wingL8", CubeListBuilder.create().texOffs(5, 40).mirror(false).addBox(18.0F, -5.0F, -16.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.0F, 15.0F, 7.0F, 0.0F, 0.0F, 0.0F));
        // drag30 shares drag29's pivot and z range but is 16 wide, not 20. It sits directly on top
        // of drag29, spanning y 17 to 25 against drag29's 25 to 33.
        root.addOrReplaceChild("drag30", CubeListBuilder.create().texOffs(129, 1).mirror(false).addBox(-8.0F, 17.0F, -19.0F, 16.0F, 8.0F, 34.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, 7.0F, 0.0F, 0.0F, 0.0F));
        // drag31 to drag39 fill out the panel at (0, 6, 23). drag31 is the 12 by 17 centre from y
        // 0 to 17, and drag32 is the 22-wide bar just above it, from -7 to 0. The rest pair off
        // across x = 0: drag33 with drag38, drag34 with drag36, drag37 with drag39, and drag2 with
        // drag35.
        root.addOrReplaceChild("drag31", CubeListBuilder.create().texOffs(198, 1).mirror(false).addBox(-6.0F, 0.0F, -1.0F, 12.0F, 17.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, 23.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag32", CubeListBuilder.create().texOffs(175, 111).mirror(false).addBox(-11.0F, -7.0F, -1.0F, 22.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, 23.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag33", CubeListBuilder.create().texOffs(20, 111).mirror(false).addBox(-18.0F, -7.0F, -1.0F, 7.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, 23.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag34", CubeListBuilder.create().texOffs(102, 111).mirror(false).addBox(6.0F, -14.0F, -1.0F, 5.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, 23.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag35", CubeListBuilder.create().texOffs(87, 111).mirror(false).addBox(1.0F, -20.0F, -1.0F, 4.0F, 13.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, 23.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag36", CubeListBuilder.create().texOffs(102, 111).mirror(false).addBox(-11.0F, -14.0F, -1.0F, 5.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, 23.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag37", CubeListBuilder.create().texOffs(66, 111).mirror(false).addBox(-18.0F, -12.0F, -1.0F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, 23.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag39", CubeListBuilder.create().texOffs(66, 111).mirror(false).addBox(13.0F, -12.0F, -1.0F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, 23.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag38", CubeListBuilder.create().texOffs(44, 111).mirror(false).addBox(11.0F, -7.0F, -1.0F, 7.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, 23.0F, 0.0F, 0.0F, 0.0F));
        // leftArm12 and rightArm12 are 1 by 8 by 18 slabs with their UV block at (89, 1). At 2 *
        // (1 + 18) = 38 texels across and 18 + 8 = 26 down, the block reaches (127, 27).
        root.addOrReplaceChild("leftArm12", CubeListBuilder.create().texOffs(89, 1).mirror(false).addBox(0.5F, 4.0F, -22.0F, 1.0F, 8.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -11.0F, 15.0F, 0.0F, 0.0F, -0.2617994F));
        root.addOrReplaceChild("rightArm12", CubeListBuilder.create().texOffs(89, 1).mirror(false).addBox(-1.5F, 4.0F, -22.0F, 1.0F, 8.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 15.0F, 0.0F, 0.0F, 0.2617994F));
        // leftArm13 and rightArm13 run from z -39 to -24, directly in front of the arm12 slabs,
        // which start at -22.
        root.addOrReplaceChild("leftArm13", CubeListBuilder.create().texOffs(72, 70).mirror(false).addBox(0.5F, 6.0F, -39.0F, 1.0F, 2.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -11.0F, 15.0F, 0.0F, 0.0F, -0.2617994F));
        root.addOrReplaceChild("rightArm13", CubeListBuilder.create().texOffs(72, 70).mirror(false).addBox(-1.5F, 6.0F, -39.0F, 1.0F, 2.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 15.0F, 0.0F, 0.0F, 0.2617994F));
        // leftArm14, leftArm15 and leftArm16 and their right twins are 1 by 2 by 2 blocks at z =
        // -39, -35 and -31. They sit at y 4 to 6, on top of the arm13 strip at 6 to 8. arm7 at z =
        // -27 uses the same texture and continues the 4-pixel spacing.
        root.addOrReplaceChild("leftArm14", CubeListBuilder.create().texOffs(72, 92).mirror(false).addBox(0.5F, 4.0F, -39.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -11.0F, 15.0F, 0.0F, 0.0F, -0.2617994F));
        root.addOrReplaceChild("rightArm14", CubeListBuilder.create().texOffs(72, 92).mirror(false).addBox(-1.5F, 4.0F, -39.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 15.0F, 0.0F, 0.0F, 0.2617994F));
        root.addOrReplaceChild("leftArm15", CubeListBuilder.create().texOffs(72, 92).mirror(false).addBox(0.5F, 4.0F, -35.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -11.0F, 15.0F, 0.0F, 0.0F, -0.2617994F));
        root.addOrReplaceChild("rightArm15", CubeListBuilder.create().texOffs(72, 92).mirror(false).addBox(-1.5F, 4.0F, -35.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 15.0F, 0.0F, 0.0F, 0.2617994F));
        root.addOrReplaceChild("leftArm16", CubeListBuilder.create().texOffs(72, 92).mirror(false).addBox(0.5F, 4.0F, -31.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -11.0F, 15.0F, 0.0F, 0.0F, -0.2617994F));
        root.addOrReplaceChild("rightArm16", CubeListBuilder.create().texOffs(72, 92).mirror(false).addBox(-1.5F, 4.0F, -31.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 15.0F, 0.0F, 0.0F, 0.2617994F));
        // drag40 is the right-side copy of drag25, spanning x 10 to 16 against -16 to -10.
        root.addOrReplaceChild("drag40", CubeListBuilder.create().texOffs(176, 96).mirror(false).addBox(10.0F, 13.0F, -20.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag41", CubeListBuilder.create().texOffs(218, 96).mirror(false).addBox(15.0F, 26.0F, -20.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag42", CubeListBuilder.create().texOffs(202, 96).mirror(false).addBox(13.0F, 19.0F, -18.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("drag43", CubeListBuilder.create().texOffs(227, 111).mirror(false).addBox(15.0F, 23.0F, -18.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        // The 256 by 128 size is the frame every texOffs above is measured in. UVs are stored as
        // fractions of it, so a texture with a different aspect ratio would stretch them.
        return LayerDefinition.create(mesh, 256, 128);
    }

    /**
     * Draws every part with the caller's pose stack, light, overlay and packed color. Each
     * ModelPart.render pushes its own offset and angles onto the stack and pops them afterward, so
     * the calls do not affect one another, and the order only decides when vertices reach the
     * buffer. A part added to createLayer and the constructor is not drawn until it is also called
     * here.
     */
    @Override
    public void renderToBuffer(final PoseStack matrix, final VertexConsumer buffer, final int light, final int overlay, final int color) {
        this.head.render(matrix, buffer, light, overlay, color);
        this.wingR1.render(matrix, buffer, light, overlay, color);
        this.rightArm.render(matrix, buffer, light, overlay, color);
        this.leftArm.render(matrix, buffer, light, overlay, color);
        this.rightLeg.render(matrix, buffer, light, overlay, color);
        this.leftLeg.render(matrix, buffer, light, overlay, color);
        this.rightArm2.render(matrix, buffer, light, overlay, color);
        this.leftArm2.render(matrix, buffer, light, overlay, color);
        this.leftArm3.render(matrix, buffer, light, overlay, color);
        this.rightArm3.render(matrix, buffer, light, overlay, color);
        this.leftArm4.render(matrix, buffer, light, overlay, color);
        this.rightArm4.render(matrix, buffer, light, overlay, color);
        this.leftArm5.render(matrix, buffer, light, overlay, color);
        this.rightArm5.render(matrix, buffer, light, overlay, color);
        this.rightArm6.render(matrix, buffer, light, overlay, color);
        this.leftArm6.render(matrix, buffer, light, overlay, color);
        this.rightArm7.render(matrix, buffer, light, overlay, color);
        this.leftArm7.render(matrix, buffer, light, overlay, color);
        this.rightArm8.render(matrix, buffer, light, overlay, color);
        this.leftArm8.render(matrix, buffer, light, overlay, color);
        this.rightArm9.render(matrix, buffer, light, overlay, color);
        this.leftArm9.render(matrix, buffer, light, overlay, color);
        this.rightArm10.render(matrix, buffer, light, overlay, color);
        this.leftArm10.render(matrix, buffer, light, overlay, color);
        this.rightArm11.render(matrix, buffer, light, overlay, color);
        this.leftArm11.render(matrix, buffer, light, overlay, color);
        this.head2.render(matrix, buffer, light, overlay, color);
        this.head3.render(matrix, buffer, light, overlay, color);
        this.head4.render(matrix, buffer, light, overlay, color);
        this.head5.render(matrix, buffer, light, overlay, color);
        this.head6.render(matrix, buffer, light, overlay, color);
        this.head7.render(matrix, buffer, light, overlay, color);
        this.body8.render(matrix, buffer, light, overlay, color);
        this.drag.render(matrix, buffer, light, overlay, color);
        this.drag2.render(matrix, buffer, light, overlay, color);
        this.drag3.render(matrix, buffer, light, overlay, color);
        this.drag4.render(matrix, buffer, light, overlay, color);
        this.drag5.render(matrix, buffer, light, overlay, color);
        this.drag6.render(matrix, buffer, light, overlay, color);
        this.drag7.render(matrix, buffer, light, overlay, color);
        this.drag8.render(matrix, buffer, light, overlay, color);
        this.drag9.render(matrix, buffer, light, overlay, color);
        this.drag10.render(matrix, buffer, light, overlay, color);
        this.drag11.render(matrix, buffer, light, overlay, color);
        this.drag13.render(matrix, buffer, light, overlay, color);
        this.drag12.render(matrix, buffer, light, overlay, color);
        this.drag14.render(matrix, buffer, light, overlay, color);
        this.drag15.render(matrix, buffer, light, overlay, color);
        this.drag17.render(matrix, buffer, light, overlay, color);
        this.drag16.render(matrix, buffer, light, overlay, color);
        this.drag18.render(matrix, buffer, light, overlay, color);
        this.drag19.render(matrix, buffer, light, overlay, color);
        this.drag20.render(matrix, buffer, light, overlay, color);
        this.drag21.render(matrix, buffer, light, overlay, color);
        this.drag22.render(matrix, buffer, light, overlay, color);
        this.drag23.render(matrix, buffer, light, overlay, color);
        this.drag24.render(matrix, buffer, light, overlay, color);
        this.drag25.render(matrix, buffer, light, overlay, color);
        this.drag26.render(matrix, buffer, light, overlay, color);
        this.drag27.render(matrix, buffer, light, overlay, color);
        this.drag28.render(matrix, buffer, light, overlay, color);
        this.drag29.render(matrix, buffer, light, overlay, color);
        // The wing parts are drawn with whatever angles the last setupAnim call wrote, so
        // setupAnim has to run before this method each frame for the wings to move.
        this.wingR2.render(matrix, buffer, light, overlay, color);
        this.wingL1.render(matrix, buffer, light, overlay, color);
        this.wingL2.render(matrix, buffer, light, overlay, color);
        this.wingL3.render(matrix, buffer, light, overlay, color);
        this.wingR3.render(matrix, buffer, light, overlay, color);
        this.wingR4.render(matrix, buffer, light, overlay, color);
        this.wingL4.render(matrix, buffer, light, overlay, color);
        this.wingL5.render(matrix, buffer, light, overlay, color);
        this.wingL6.render(matrix, buffer, light, overlay, color);
        this.wingR5.render(matrix, buffer, light, overlay, color);
        this.wingR6.render(matrix, buffer, light, overlay, color);
        this.wingR7.render(matrix, buffer, light, overlay, color);
        this.wingR8.render(matrix, buffer, light, overlay, color);
        this.wingL7.render(matrix, buffer, light, overlay, color);
        this.wingL8.render(matrix, buffer, light, overlay, color);
        this.drag30.render(matrix, buffer, light, overlay, color);
        this.drag31.render(matrix, buffer, light, overlay, color);
        this.drag32.render(matrix, buffer, light, overlay, color);
        this.drag33.render(matrix, buffer, light, overlay, color);
        this.drag34.render(matrix, buffer, light, overlay, color);
        this.drag35.render(matrix, buffer, light, overlay, color);
        this.drag36.render(matrix, buffer, light, overlay, color);
        this.drag37.render(matrix, buffer, light, overlay, color);
        this.drag39.render(matrix, buffer, light, overlay, color);
        this.drag38.render(matrix, buffer, light, overlay, color);
        this.leftArm12.render(matrix, buffer, light, overlay, color);
        this.rightArm12.render(matrix, buffer, light, overlay, color);
        this.leftArm13.render(matrix, buffer, light, overlay, color);
        this.rightArm13.render(matrix, buffer, light, overlay, color);
        this.leftArm14.render(matrix, buffer, light, overlay, color);
        this.rightArm14.render(matrix, buffer, light, overlay, color);
        this.leftArm15.render(matrix, buffer, light, overlay, color);
        this.rightArm15.render(matrix, buffer, light, overlay, color);
        this.leftArm16.render(matrix, buffer, light, overlay, color);
        this.rightArm16.render(matrix, buffer, light, overlay, color);
        this.drag40.render(matrix, buffer, light, overlay, color);
        this.drag41.render(matrix, buffer, light, overlay, color);
        this.drag42.render(matrix, buffer, light, overlay, color);
        this.drag43.render(matrix, buffer, light, overlay, color);
    }

    /**
     * Writes all three angles of one part at once, replacing any angles that createLayer or
     * setupAnim left there. The part's offset is not changed.
     */
    private void setRotation(final ModelPart model, final float x, final float y, final float z) {
        model.xRot = x;
        model.yRot = y;
        model.zRot = z;
    }

    /**
     * Animates only the sixteen wing parts. The limb swing, head yaw and pitch arguments and the
     * entity itself are not read, so the rest of the model stays in its layer pose. The angle is
     * cos(ageInTicks * 0.1) * pi * 0.15, which swings between about -0.471 and 0.471 radians (27
     * degrees) with a period of 2 * pi / 0.1, about 62.8 ticks.
     */
    @Override
    public void setupAnim(final T entityIn, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch) {
        // At ageInTicks 0 the cosine is 1 and the angle is 0.15 * pi, about 0.471. At about 15.7
        // ticks the cosine is 0 and so is the angle, and at about 31.4 ticks the angle reaches
        // -0.471. The value is recomputed for each right wing part rather than stored, and all of
        // them get the same number for the same age.
        this.wingR1.zRot = Mth.cos(ageInTicks * 0.1F) * (float) Math.PI * 0.15F;
		this.wingR2.zRot = Mth.cos(ageInTicks * 0.1F) * (float) Math.PI * 0.15F;
		this.wingR3.zRot = Mth.cos(ageInTicks * 0.1F) * (float) Math.PI * 0.15F;
		this.wingR4.zRot = Mth.cos(ageInTicks * 0.1F) * (float) Math.PI * 0.15F;
		// The left wings take the negated angle of wingR1, so these lines depend on wingR1 already
		// being updated above. If they ran before that assignment, the left wings would get the
		// previous frame's angle, and the two sides would drift out of step.
		this.wingL1.zRot = -wingR1.zRot;
		this.wingL2.zRot = -wingR1.zRot;
		this.wingL3.zRot = -wingR1.zRot;
		this.wingL4.zRot = -wingR1.zRot;
		// wingR5 to wingR8 repeat the same formula. ageInTicks is the same for every call, so they
		// match wingR1 exactly.
		this.wingR5.zRot = Mth.cos(ageInTicks * 0.1F) * (float) Math.PI * 0.15F;
		this.wingR6.zRot = Mth.cos(ageInTicks * 0.1F) * (float) Math.PI * 0.15F;
		this.wingR7.zRot = Mth.cos(ageInTicks * 0.1F) * (float) Math.PI * 0.15F;
		this.wingR8.zRot = Mth.cos(ageInTicks * 0.1F) * (float) Math.PI * 0.15F;
		// wingL5 to wingL8 also copy wingR1 rather than wingR5. The result is the same, because
		// both right angles come from the same expression.
		this.wingL5.zRot = -wingR1.zRot;
		this.wingL6.zRot = -wingR1.zRot;
		this.wingL7.zRot = -wingR1.zRot;
		this.wingL8.zRot = -wingR1.zRot;
    }

    /**
     * Draws the same 101 parts in the same order, with the same arguments, as renderToBuffer. A
     * part added to or removed from one list has to be changed in the other for the two to draw
     * the same model.
     */
    private void aoaplusRenderRoots(final PoseStack matrix, final VertexConsumer buffer, final int light, final int overlay, final int color) {
        head.render(matrix, buffer, light, overlay, color);
		wingR1.render(matrix, buffer, light, overlay, color);
		rightArm.render(matrix, buffer, light, overlay, color);
		leftArm.render(matrix, buffer, light, overlay, color);
		rightLeg.render(matrix, buffer, light, overlay, color);
		leftLeg.render(matrix, buffer, light, overlay, color);
		rightArm2.render(matrix, buffer, light, overlay, color);
		leftArm2.render(matrix, buffer, light, overlay, color);
		leftArm3.render(matrix, buffer, light, overlay, color);
		rightArm3.render(matrix, buffer, light, overlay, color);
		leftArm4.render(matrix, buffer, light, overlay, color);
		rightArm4.render(matrix, buffer, light, overlay, color);
		leftArm5.render(matrix, buffer, light, overlay, color);
		rightArm5.render(matrix, buffer, light, overlay, color);
		rightArm6.render(matrix, buffer, light, overlay, color);
		leftArm6.render(matrix, buffer, light, overlay, color);
		rightArm7.render(matrix, buffer, light, overlay, color);
		leftArm7.render(matrix, buffer, light, overlay, color);
		rightArm8.render(matrix, buffer, light, overlay, color);
		leftArm8.render(matrix, buffer, light, overlay, color);
		rightArm9.render(matrix, buffer, light, overlay, color);
		leftArm9.render(matrix, buffer, light, overlay, color);
		rightArm10.render(matrix, buffer, light, overlay, color);
		leftArm10.render(matrix, buffer, light, overlay, color);
		rightArm11.render(matrix, buffer, light, overlay, color);
		leftArm11.render(matrix, buffer, light, overlay, color);
		head2.render(matrix, buffer, light, overlay, color);
		head3.render(matrix, buffer, light, overlay, color);
		head4.render(matrix, buffer, light, overlay, color);
		head5.render(matrix, buffer, light, overlay, color);
		head6.render(matrix, buffer, light, overlay, color);
		head7.render(matrix, buffer, light, overlay, color);
		body8.render(matrix, buffer, light, overlay, color);
		drag.render(matrix, buffer, light, overlay, color);
		drag2.render(matrix, buffer, light, overlay, color);
		drag3.render(matrix, buffer, light, overlay, color);
		drag4.render(matrix, buffer, light, overlay, color);
		drag5.render(matrix, buffer, light, overlay, color);
		drag6.render(matrix, buffer, light, overlay, color);
		drag7.render(matrix, buffer, light, overlay, color);
		drag8.render(matrix, buffer, light, overlay, color);
		drag9.render(matrix, buffer, light, overlay, color);
		drag10.render(matrix, buffer, light, overlay, color);
		drag11.render(matrix, buffer, light, overlay, color);
		drag13.render(matrix, buffer, light, overlay, color);
		drag12.render(matrix, buffer, light, overlay, color);
		drag14.render(matrix, buffer, light, overlay, color);
		drag15.render(matrix, buffer, light, overlay, color);
		drag17.render(matrix, buffer, light, overlay, color);
		drag16.render(matrix, buffer, light, overlay, color);
		drag18.render(matrix, buffer, light, overlay, color);
		drag19.render(matrix, buffer, light, overlay, color);
		drag20.render(matrix, buffer, light, overlay, color);
		drag21.render(matrix, buffer, light, overlay, color);
		drag22.render(matrix, buffer, light, overlay, color);
		drag23.render(matrix, buffer, light, overlay, color);
		drag24.render(matrix, buffer, light, overlay, color);
		drag25.render(matrix, buffer, light, overlay, color);
		drag26.render(matrix, buffer, light, overlay, color);
		drag27.render(matrix, buffer, light, overlay, color);
		drag28.render(matrix, buffer, light, overlay, color);
		drag29.render(matrix, buffer, light, overlay, color);
		// As in renderToBuffer, the wing parts are drawn with the angles from the last setupAnim
		// call, and every other part is drawn in its fixed layer pose.
		wingR2.render(matrix, buffer, light, overlay, color);
		wingL1.render(matrix, buffer, light, overlay, color);
		wingL2.render(matrix, buffer, light, overlay, color);
		wingL3.render(matrix, buffer, light, overlay, color);
		wingR3.render(matrix, buffer, light, overlay, color);
		wingR4.render(matrix, buffer, light, overlay, color);
		wingL4.render(matrix, buffer, light, overlay, color);
		wingL5.render(matrix, buffer, light, overlay, color);
		wingL6.render(matrix, buffer, light, overlay, color);
		wingR5.render(matrix, buffer, light, overlay, color);
		wingR6.render(matrix, buffer, light, overlay, color);
		wingR7.render(matrix, buffer, light, overlay, color);
		wingR8.render(matrix, buffer, light, overlay, color);
		wingL7.render(matrix, buffer, light, overlay, color);
		wingL8.render(matrix, buffer, light, overlay, color);
		drag30.render(matrix, buffer, light, overlay, color);
		drag31.render(matrix, buffer, light, overlay, color);
		drag32.render(matrix, buffer, light, overlay, color);
		drag33.render(matrix, buffer, light, overlay, color);
		drag34.render(matrix, buffer, light, overlay, color);
		drag35.render(matrix, buffer, light, overlay, color);
		drag36.render(matrix, buffer, light, overlay, color);
		drag37.render(matrix, buffer, light, overlay, color);
		drag39.render(matrix, buffer, light, overlay, color);
		drag38.render(matrix, buffer, light, overlay, color);
		leftArm12.render(matrix, buffer, light, overlay, color);
		rightArm12.render(matrix, buffer, light, overlay, color);
		leftArm13.render(matrix, buffer, light, overlay, color);
		rightArm13.render(matrix, buffer, light, overlay, color);
		leftArm14.render(matrix, buffer, light, overlay, color);
		rightArm14.render(matrix, buffer, light, overlay, color);
		leftArm15.render(matrix, buffer, light, overlay, color);
		rightArm15.render(matrix, buffer, light, overlay, color);
		leftArm16.render(matrix, buffer, light, overlay, color);
		rightArm16.render(matrix, buffer, light, overlay, color);
		drag40.render(matrix, buffer, light, overlay, color);
		drag41.render(matrix, buffer, light, overlay, color);
		drag42.render(matrix, buffer, light, overlay, color);
		drag43.render(matrix, buffer, light, overlay, color);
    }
}
