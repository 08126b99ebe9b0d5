/*
 * Builds the jointed mesh and texture layout for a mob with four three-segment limbs, a
 * three-segment neck carrying a head and jaw, and a five-segment tail, then poses it every frame
 * from walk, idle-time, head-look and attack inputs. createLayer describes the part tree, and the
 * constructor looks each named part up in the baked tree, so names and parent chains must match in
 * both places. setupAnim sets every part's offset and rotation to a rest value plus weighted
 * keyframe curves from kf, slow sine waves of ageInTicks and the head angles; renderToBuffer then
 * draws the tree from the root. Walk curves are indexed by the fractional phase of limbSwing and
 * multiplied by limbSwingAmount, and attack curves are indexed by attackTime, so both add nothing
 * while those inputs are zero.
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
 * Keeps one field per animated part so setupAnim can write poses directly instead of looking parts
 * up by name each frame.
 */
public class IosaurModel<T extends Mob> extends EntityModel<T> {

    /**
     * Only the root is rendered directly; every other part is drawn through it as a descendant.
     */
    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart chest;
    private final ModelPart neck;
    private final ModelPart neck2;
    private final ModelPart neck3;
    private final ModelPart head;
    private final ModelPart jaw;
    private final ModelPart dewlapN1;
    private final ModelPart dewlap1;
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
    private final ModelPart tail;
    private final ModelPart tail2;
    private final ModelPart tail3;
    private final ModelPart tail4;
    private final ModelPart tail5;
    private static final double PI = 3.141592653589793;

    /**
     * Expects the part baked from createLayer's definition; each lookup follows the same parent
     * chain as createLayer, and getChild throws if a name or parent differs.
     */
    public IosaurModel(ModelPart root) {
        this.root = root;
        this.body = root.getChild("body");
        this.chest = body.getChild("chest");
        this.neck = chest.getChild("neck");
        this.neck2 = neck.getChild("neck2");
        this.neck3 = neck2.getChild("neck3");
        this.head = neck3.getChild("head");
        this.jaw = head.getChild("jaw");
        // The dewlaps hang from neck3 rather than head, so they follow neck motion but not head
        // pitch or yaw.
        this.dewlapN1 = neck3.getChild("dewlapN1");
        this.dewlap1 = neck3.getChild("dewlap1");
        // Front legs hang from the chest and back legs from the body, so body pitch and roll carry
        // all four legs while the chest pose stays fixed.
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
        this.tail4 = tail3.getChild("tail4");
        this.tail5 = tail4.getChild("tail5");
    }

    /**
     * Offsets are in parent space and rotations in radians; setupAnim repeats every rest offset
     * and rotation set here, so changing one requires changing the other.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition p_root = mesh.getRoot();

        // CubeDeformation grows a box by the given amount on both sides of each axis, so the three
        // small 1×2×2 boxes along the top centre end up 1.25 tall (2 - 2×0.375) and 1.5 deep (2 -
        // 2×0.25).
        PartDefinition p_body = p_root.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-7.0F, -4.5F, -11.5F, 14.0F, 8.0F, 15.0F)
                .texOffs(108, 60).addBox(-0.5F, -5.875F, -6.25F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, -0.375F, -0.25F))
                .texOffs(114, 60).addBox(-0.5F, -5.875F, -3.25F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, -0.375F, -0.25F))
                .texOffs(120, 60).addBox(-0.5F, -5.875F, -0.25F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, -0.375F, -0.25F)), PartPose.offsetAndRotation(0.0F, 8.5F, 5.5F, -0.0873F, 0.0F, 0.0F));

        PartDefinition p_chest = p_body.addOrReplaceChild("chest", CubeListBuilder.create()
                .texOffs(58, 0).addBox(-7.5F, -4.75F, -4.25F, 15.0F, 10.0F, 8.0F, new CubeDeformation(0.0F, -0.25F, -0.25F))
                .texOffs(0, 68).addBox(-0.5F, -5.875F, -2.75F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, -0.375F, -0.25F))
                .texOffs(6, 68).addBox(-0.5F, -5.875F, 0.25F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, -0.375F, -0.25F)), PartPose.offsetAndRotation(0.0F, -1.0F, -9.5F, 0.0349F, 0.0F, 0.0F));

        // Each neck segment's child sits at minus its box height (neck2 at -7 under a 7-tall box,
        // neck3 at -6, head at -5), so segments join end to end along their own up axis and bend
        // at those joints.
        PartDefinition p_neck = p_chest.addOrReplaceChild("neck", CubeListBuilder.create()
                .texOffs(24, 23).addBox(-3.0F, -7.0F, -3.0F, 6.0F, 7.0F, 6.0F)
                .texOffs(12, 68).addBox(-0.5F, -6.25F, 2.4F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, -0.25F, -0.4F)), PartPose.offsetAndRotation(0.0F, -2.0F, -2.5F, 0.7679F, 0.0F, 0.0F));

        PartDefinition p_neck2 = p_neck.addOrReplaceChild("neck2", CubeListBuilder.create()
                .texOffs(24, 37).addBox(-2.5F, -6.0F, -2.5F, 5.0F, 6.0F, 5.0F)
                .texOffs(18, 68).addBox(-0.5F, -5.25F, 1.9F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, -0.25F, -0.4F)), PartPose.offsetAndRotation(0.0F, -7.0F, 0.0F, -0.2094F, 0.0F, 0.0F));

        // A deformation of -0.375 on x and z narrows this 5-wide box to 4.25.
        PartDefinition p_neck3 = p_neck2.addOrReplaceChild("neck3", CubeListBuilder.create()
                .texOffs(22, 49).addBox(-2.5F, -5.0F, -2.5F, 5.0F, 5.0F, 5.0F, new CubeDeformation(-0.375F, 0.0F, -0.375F))
                .texOffs(24, 68).addBox(-0.5F, -4.25F, 1.525F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, -0.25F, -0.4F)), PartPose.offsetAndRotation(0.0F, -6.0F, 0.0F, -0.2094F, 0.0F, 0.0F));

        PartDefinition p_head = p_neck3.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(48, 23).addBox(-3.0F, -4.25F, -6.5F, 6.0F, 5.0F, 8.0F, new CubeDeformation(-0.25F, -0.25F, 0.0F))
                .texOffs(92, 60).addBox(-2.5F, -3.25F, -9.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.4F, 0.0F, 0.0F))
                .texOffs(54, 68).addBox(-1.8F, -0.85F, -9.4F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.15F, -0.45F, -0.15F))
                .texOffs(58, 68).addBox(0.8F, -0.85F, -9.4F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.15F, -0.45F, -0.15F)), PartPose.offsetAndRotation(0.0F, -5.0F, 0.0F, -0.3491F, 0.0F, 0.0F));

        // The jaw pivots 2 units into the head and its box reaches forward to z -7.625, so a
        // positive xRot in setupAnim swings its front end down away from the head.
        p_head.addOrReplaceChild("jaw", CubeListBuilder.create()
                .texOffs(42, 49).addBox(-2.0F, -1.0F, -7.625F, 4.0F, 2.0F, 8.0F, new CubeDeformation(-0.1F, -0.25F, -0.375F)), PartPose.offsetAndRotation(0.0F, 0.0F, -2.0F, 0.0F, 0.0F, 0.0F));

        // The box is 1 wide with an x deformation of -0.495, leaving 1 - 0.99 = 0.01, effectively
        // a flat panel; the pair sits mirrored at x ±2.1.
        p_neck3.addOrReplaceChild("dewlapN1", CubeListBuilder.create()
                .texOffs(76, 60).addBox(-0.495F, -2.0F, -1.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(-0.495F, 0.0F, 0.0F)), PartPose.offsetAndRotation(-2.1F, -2.5F, 0.0F, 0.0F, 0.0F, 0.0F));

        p_neck3.addOrReplaceChild("dewlap1", CubeListBuilder.create()
                .texOffs(84, 60).addBox(-0.495F, -2.0F, -1.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(-0.495F, 0.0F, 0.0F)), PartPose.offsetAndRotation(2.1F, -2.5F, 0.0F, 0.0F, 0.0F, 0.0F));

        // Front leg chain: the upper segment pivots on the chest at x ±6, the middle joint sits
        // 5.5 below it and the foot 6 below that.
        PartDefinition p_legFR = p_chest.addOrReplaceChild("legFR", CubeListBuilder.create()
                .texOffs(76, 23).addBox(-2.5F, -1.25F, -2.5F, 5.0F, 7.0F, 5.0F, new CubeDeformation(0.0F, -0.25F, -0.25F)), PartPose.offsetAndRotation(-6.0F, 2.0F, -0.5F, -0.0698F, 0.0F, 0.0F));

        PartDefinition p_legFR2 = p_legFR.addOrReplaceChild("legFR2", CubeListBuilder.create()
                .texOffs(44, 37).addBox(-2.0F, -0.75F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)), PartPose.offsetAndRotation(0.0F, 5.5F, 0.0F, 0.1047F, 0.0F, 0.0F));

        // The foot is a 5×3×5 box with three 1×1×1 boxes along its front at x -1.75, -0.3 and
        // 1.15, spaced 1.45 apart.
        p_legFR2.addOrReplaceChild("legFR3", CubeListBuilder.create()
                .texOffs(104, 49).addBox(-2.5F, -0.25F, -2.8F, 5.0F, 3.0F, 5.0F, new CubeDeformation(-0.2F, -0.25F, -0.2F))
                .texOffs(62, 68).addBox(-1.75F, 1.5F, -3.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.05F, 0.0F, -0.1F))
                .texOffs(66, 68).addBox(-0.3F, 1.5F, -3.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.05F, 0.0F, -0.1F))
                .texOffs(70, 68).addBox(1.15F, 1.5F, -3.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.05F, 0.0F, -0.1F)), PartPose.offsetAndRotation(0.0F, 6.0F, -0.1F, -0.0349F, 0.0F, 0.0F));

        PartDefinition p_legFL = p_chest.addOrReplaceChild("legFL", CubeListBuilder.create()
                .texOffs(96, 23).addBox(-2.5F, -1.25F, -2.5F, 5.0F, 7.0F, 5.0F, new CubeDeformation(0.0F, -0.25F, -0.25F)), PartPose.offsetAndRotation(6.0F, 2.0F, -0.5F, -0.0698F, 0.0F, 0.0F));

        PartDefinition p_legFL2 = p_legFL.addOrReplaceChild("legFL2", CubeListBuilder.create()
                .texOffs(60, 37).addBox(-2.0F, -0.75F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)), PartPose.offsetAndRotation(0.0F, 5.5F, 0.0F, 0.1047F, 0.0F, 0.0F));

        p_legFL2.addOrReplaceChild("legFL3", CubeListBuilder.create()
                .texOffs(0, 60).addBox(-2.5F, -0.25F, -2.8F, 5.0F, 3.0F, 5.0F, new CubeDeformation(-0.2F, -0.25F, -0.2F))
                .texOffs(74, 68).addBox(-1.75F, 1.5F, -3.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.05F, 0.0F, -0.1F))
                .texOffs(78, 68).addBox(-0.3F, 1.5F, -3.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.05F, 0.0F, -0.1F))
                .texOffs(82, 68).addBox(1.15F, 1.5F, -3.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.05F, 0.0F, -0.1F)), PartPose.offsetAndRotation(0.0F, 6.0F, -0.1F, -0.0349F, 0.0F, 0.0F));

        // Back legs pivot on the body at x ±6; this 6-wide box shrinks by 0.25 per side on x and z
        // to 5.5, and the next joint sits 6.5 below.
        PartDefinition p_legBR = p_body.addOrReplaceChild("legBR", CubeListBuilder.create()
                .texOffs(104, 0).addBox(-3.0F, -1.5F, -2.75F, 6.0F, 8.0F, 6.0F, new CubeDeformation(-0.25F, 0.0F, -0.25F)), PartPose.offsetAndRotation(-6.0F, 0.0F, 0.0F, -0.1396F, 0.0F, 0.0F));

        PartDefinition p_legBR2 = p_legBR.addOrReplaceChild("legBR2", CubeListBuilder.create()
                .texOffs(76, 37).addBox(-2.0F, -0.75F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)), PartPose.offsetAndRotation(0.0F, 6.5F, 0.0F, 0.2443F, 0.0F, 0.0F));

        p_legBR2.addOrReplaceChild("legBR3", CubeListBuilder.create()
                .texOffs(20, 60).addBox(-2.5F, -0.25F, -2.8F, 5.0F, 3.0F, 5.0F, new CubeDeformation(-0.2F, -0.25F, 0.0F))
                .texOffs(86, 68).addBox(-1.75F, 1.5F, -3.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.05F, 0.0F, -0.1F))
                .texOffs(90, 68).addBox(-0.3F, 1.5F, -3.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.05F, 0.0F, -0.1F))
                .texOffs(94, 68).addBox(1.15F, 1.5F, -3.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.05F, 0.0F, -0.1F)), PartPose.offsetAndRotation(0.0F, 6.0F, 0.0F, -0.1047F, 0.0F, 0.0F));

        PartDefinition p_legBL = p_body.addOrReplaceChild("legBL", CubeListBuilder.create()
                .texOffs(0, 23).addBox(-3.0F, -1.5F, -2.75F, 6.0F, 8.0F, 6.0F, new CubeDeformation(-0.25F, 0.0F, -0.25F)), PartPose.offsetAndRotation(6.0F, 0.0F, 0.0F, -0.1396F, 0.0F, 0.0F));

        PartDefinition p_legBL2 = p_legBL.addOrReplaceChild("legBL2", CubeListBuilder.create()
                .texOffs(92, 37).addBox(-2.0F, -0.75F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)), PartPose.offsetAndRotation(0.0F, 6.5F, 0.0F, 0.2443F, 0.0F, 0.0F));

        p_legBL2.addOrReplaceChild("legBL3", CubeListBuilder.create()
                .texOffs(40, 60).addBox(-2.5F, -0.25F, -2.8F, 5.0F, 3.0F, 5.0F, new CubeDeformation(-0.2F, -0.25F, 0.0F))
                .texOffs(98, 68).addBox(-1.75F, 1.5F, -3.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.05F, 0.0F, -0.1F))
                .texOffs(102, 68).addBox(-0.3F, 1.5F, -3.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.05F, 0.0F, -0.1F))
                .texOffs(106, 68).addBox(1.15F, 1.5F, -3.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.05F, 0.0F, -0.1F)), PartPose.offsetAndRotation(0.0F, 6.0F, 0.0F, -0.1047F, 0.0F, 0.0F));

        // Each tail box runs from z 0 to 6 and the next segment is offset z 6, so segments join
        // end to end while widths taper 6, 5, 4, 3, 2.
        PartDefinition p_tail = p_body.addOrReplaceChild("tail", CubeListBuilder.create()
                .texOffs(0, 37).addBox(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F, -0.25F, 0.0F))
                .texOffs(30, 68).addBox(-0.5F, -4.15F, 1.7F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, -0.4F, -0.3F)), PartPose.offsetAndRotation(0.0F, -2.5F, 3.5F, -0.2443F, 0.0F, 0.0F));

        PartDefinition p_tail2 = p_tail.addOrReplaceChild("tail2", CubeListBuilder.create()
                .texOffs(0, 49).addBox(-2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 6.0F, new CubeDeformation(-0.2F, -0.4F, 0.0F))
                .texOffs(36, 68).addBox(-0.5F, -3.5F, 1.7F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, -0.4F, -0.3F)), PartPose.offsetAndRotation(0.0F, 0.0F, 6.0F, 0.0873F, 0.0F, 0.0F));

        PartDefinition p_tail3 = p_tail2.addOrReplaceChild("tail3", CubeListBuilder.create()
                .texOffs(66, 49).addBox(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(-0.3F, -0.45F, 0.0F))
                .texOffs(42, 68).addBox(-0.5F, -2.95F, 1.7F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, -0.4F, -0.3F)), PartPose.offsetAndRotation(0.0F, 0.0F, 6.0F, 0.0873F, 0.0F, 0.0F));

        PartDefinition p_tail4 = p_tail3.addOrReplaceChild("tail4", CubeListBuilder.create()
                .texOffs(86, 49).addBox(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 6.0F, new CubeDeformation(-0.35F, -0.45F, 0.0F))
                .texOffs(48, 68).addBox(-0.5F, -2.45F, 1.7F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, -0.4F, -0.3F)), PartPose.offsetAndRotation(0.0F, 0.0F, 6.0F, 0.0698F, 0.0F, 0.0F));

        p_tail4.addOrReplaceChild("tail5", CubeListBuilder.create()
                .texOffs(60, 60).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(-0.35F, -0.4F, 0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 6.0F, 0.0524F, 0.0F, 0.0F));

        // texOffs coordinates are laid out against this 128×128 texture size.
        return LayerDefinition.create(mesh, 128, 128);
    }

    /**
     * Runs before each render and overwrites every part field, so nothing written by an earlier
     * call or another entity drawn with the same model carries over.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Math stays in double and each result is cast to float only when stored.
        double ls = limbSwing, la = limbSwingAmount, t = ageInTicks;
        // netHeadYaw and headPitch arrive in degrees and ModelPart rotations are radians.
        double hy = Math.toRadians(netHeadYaw);
        double hp = Math.toRadians(headPitch);
        // attackTime is inherited from EntityModel and is 0 when no swing is running; every attack
        // curve below starts and ends at 0, with keys at 0.32, 0.42, 0.5 and 0.64.
        double atk = attackTime;



        // Constant assignments equal createLayer's offsets; they reset parts that no curve moves.
        this.body.x = 0.0F;
        // Bob phase is frac(ls × 0.212), one cycle per about 4.72 limbSwing units; at phase 0.5
        // with la = 1 the body sits at y 8.6, and an attack adds up to 0.3 more at atk 0.5. Larger
        // y moves parts down in model space.
        this.body.y = (float)(8.5 + (kf(frac(ls * 0.212), 0.0, 0.0, 0.5, 0.1, 1.0, 0.0) * la + kf(atk, 0.0, 0.0, 0.32, 0.0, 0.42, 0.0, 0.5, 0.3, 0.64, 0.1, 1.0, 0.0)));
        this.body.z = 5.5F;
        // The walk keys alternate ±0.014 at quarter phases, giving two pitch oscillations per bob
        // cycle; the attack curve tips the body to -0.5934 at 0.42, overshoots to +0.1222 at 0.5,
        // then settles to 0.
        this.body.xRot = (float)(-0.08726646259971647 + (kf(frac(ls * 0.212 + 0.0), 0.0, 0.014, 0.25, -0.014, 0.5, 0.014, 0.75, -0.014, 1.0, 0.014) * la + kf(atk, 0.0, 0.0, 0.32, -0.5236, 0.42, -0.5934, 0.5, 0.1222, 0.64, 0.0524, 1.0, 0.0)));
        this.body.yRot = 0.0F;
        // Roll uses half the bob rate (0.106), so one roll cycle spans two bob cycles and matches
        // the leg cycle, peaking at ±0.0384 at quarter and three-quarter phase.
        this.body.zRot = (float)(0.0 + kf(frac(ls * 0.106 + 0.0), 0.0, 0.0, 0.25, 0.0384, 0.5, 0.0, 0.75, -0.0384, 1.0, 0.0) * la);
        this.chest.x = 0.0F;
        this.chest.y = -1.0F;
        this.chest.z = -9.5F;
        this.chest.xRot = 0.0349F;
        this.chest.yRot = 0.0F;
        this.chest.zRot = 0.0F;
        // Uniform scale between 0.988 and 1.012 with a period of about 69.8 ticks (2π / 0.09); it
        // also scales the chest's children, the neck and front legs.
        this.chest.zScale = this.chest.yScale = this.chest.xScale = (float)(1.0 + sin(t * 0.09) * 0.012);
        this.neck.x = 0.0F;
        this.neck.y = -2.0F;
        this.neck.z = -2.5F;
        // Idle waves use sin(t × 0.04) with phase lags 0, 0.5 and 1.0 and amplitudes 0.03, 0.04
        // and 0.05 for neck, neck2 and neck3, so motion travels up the neck; walk phases lag by
        // 0.05, 0.1 and 0.15 for neck, neck2 and head.
        this.neck.xRot = (float)(0.767944870877505 + (sin(t * 0.04) * 0.03 + kf(frac(ls * 0.212 + 0.05), 0.0, 0.0524, 0.25, -0.0524, 0.5, 0.0524, 0.75, -0.0524, 1.0, 0.0524) * la + kf(atk, 0.0, 0.0, 0.32, -0.0698, 0.42, -0.1047, 0.5, 0.384, 0.64, 0.2094, 1.0, 0.0)));
        // Yaw is split 0.25, 0.25, 0.3 and 0.4 down the chain, and child rotations stack on
        // parents, so the head turns by roughly 1.2 × netHeadYaw; for example 30° (0.5236 rad)
        // gives about 0.628 rad, near 36°.
        this.neck.yRot = (float)(0.0 + hy * 0.25);
        this.neck.zRot = 0.0F;
        this.neck2.x = 0.0F;
        this.neck2.y = -7.0F;
        this.neck2.z = 0.0F;
        this.neck2.xRot = (float)(-0.20943951023931956 + (sin(t * 0.04 - 0.5) * 0.04 + kf(frac(ls * 0.212 + 0.1), 0.0, -0.0524, 0.25, 0.0524, 0.5, -0.0524, 0.75, 0.0524, 1.0, -0.0524) * la + kf(atk, 0.0, 0.0, 0.32, 0.1047, 0.42, 0.1396, 0.5, 0.1745, 0.64, 0.0698, 1.0, 0.0)));
        this.neck2.yRot = (float)(0.0 + hy * 0.25);
        this.neck2.zRot = 0.0F;
        this.neck3.x = 0.0F;
        this.neck3.y = -6.0F;
        this.neck3.z = 0.0F;
        // neck3 gets idle and attack motion but no walk term.
        this.neck3.xRot = (float)(-0.20943951023931956 + (sin(t * 0.04 - 1.0) * 0.05 + kf(atk, 0.0, 0.0, 0.32, 0.1745, 0.42, 0.2094, 0.5, 0.1396, 0.64, 0.0698, 1.0, 0.0)));
        this.neck3.yRot = (float)(0.0 + hy * 0.3);
        this.neck3.zRot = 0.0F;
        this.head.x = 0.0F;
        this.head.y = -5.0F;
        this.head.z = 0.0F;
        // Head pitch is applied only here, at 0.6 × headPitch, on top of the walk and attack
        // curves.
        this.head.xRot = (float)(-0.3490658503988659 + (hp * 0.6 + kf(frac(ls * 0.212 + 0.15), 0.0, -0.0524, 0.25, 0.0524, 0.5, -0.0524, 0.75, 0.0524, 1.0, -0.0524) * la + kf(atk, 0.0, 0.0, 0.32, 0.1745, 0.42, 0.2094, 0.5, 0.0698, 0.64, 0.0349, 1.0, 0.0)));
        this.head.yRot = (float)(0.0 + hy * 0.4);
        this.head.zRot = 0.0F;
        this.jaw.x = 0.0F;
        this.jaw.y = 0.0F;
        this.jaw.z = -2.0F;
        // The attack opens the jaw to 0.6981 at 0.42 and closes it to 0.1047 at 0.5 and 0 by 0.64.
        // The idle term is positive only while sin(t × 0.03) > 0.96, peaking at 0.04 × 10 = 0.4
        // rad; with a period of about 209 ticks, the mouth opens for about 19 ticks each cycle.
        this.jaw.xRot = (float)(0.0 + (kf(atk, 0.0, 0.0, 0.32, 0.5934, 0.42, 0.6981, 0.5, 0.1047, 0.64, 0.0, 1.0, 0.0) + max(0.0, sin(t * 0.03) - 0.96) * 10.0));
        this.jaw.yRot = 0.0F;
        this.jaw.zRot = 0.0F;
        this.dewlapN1.x = -2.1F;
        this.dewlapN1.y = -2.5F;
        this.dewlapN1.z = 0.0F;
        this.dewlapN1.xRot = 0.0F;
        this.dewlapN1.yRot = 0.0F;
        // Both dewlaps use the same expression, negated on this side, so they roll in opposite
        // directions by equal amounts, flaring to 0.5934 at attack 0.42 with a 0.03 flutter from
        // sin(t × 0.08).
        this.dewlapN1.zRot = (float)(0.0 + -1.0 * (kf(atk, 0.0, 0.0, 0.32, 0.5236, 0.42, 0.5934, 0.5, 0.2094, 0.64, 0.0698, 1.0, 0.0) + sin(t * 0.08) * 0.03));
        this.dewlap1.x = 2.1F;
        this.dewlap1.y = -2.5F;
        this.dewlap1.z = 0.0F;
        this.dewlap1.xRot = 0.0F;
        this.dewlap1.yRot = 0.0F;
        this.dewlap1.zRot = (float)(0.0 + 1.0 * (kf(atk, 0.0, 0.0, 0.32, 0.5236, 0.42, 0.5934, 0.5, 0.2094, 0.64, 0.0698, 1.0, 0.0) + sin(t * 0.08) * 0.03));
        this.legFR.x = -6.0F;
        this.legFR.y = 2.0F;
        this.legFR.z = -0.5F;
        // Leg phases are frac(ls × 0.106 + offset), one cycle per about 9.43 limbSwing units, with
        // offsets 0.25 (FR), 0.75 (FL), 0 (BR) and 0.5 (BL): left and right of each pair are half
        // a cycle apart and the front pair is a quarter cycle ahead of the back. The upper segment
        // swings from -0.3142 at phase 0 to 0.2443 at phase 0.5.
        this.legFR.xRot = (float)(-0.06981317007977318 + (kf(frac(ls * 0.106 + 0.25), 0.0, -0.3142, 0.25, -0.0349, 0.5, 0.2443, 0.75, -0.0349, 1.0, -0.3142) * la + kf(atk, 0.0, 0.0, 0.32, -0.384, 0.42, -0.5236, 0.5, -0.1571, 0.64, -0.0698, 1.0, 0.0)));
        this.legFR.yRot = 0.0F;
        this.legFR.zRot = 0.0F;
        this.legFR2.x = 0.0F;
        this.legFR2.y = 5.5F;
        this.legFR2.z = 0.0F;
        // The middle joint bends most (0.6283) at phase 0.75, as the upper segment passes through
        // -0.0349; during an attack it bends to 1.0472 at 0.42 and is straight again by 0.5.
        this.legFR2.xRot = (float)(0.10471975511965978 + (kf(frac(ls * 0.106 + 0.25), 0.0, 0.0349, 0.25, 0.0, 0.5, 0.1745, 0.75, 0.6283, 1.0, 0.0349) * la + kf(atk, 0.0, 0.0, 0.32, 0.9599, 0.42, 1.0472, 0.5, 0.0, 0.64, 0.0, 1.0, 0.0)));
        this.legFR2.yRot = 0.0F;
        this.legFR2.zRot = 0.0F;
        this.legFR3.x = 0.0F;
        this.legFR3.y = 6.0F;
        this.legFR3.z = -0.1F;
        // The foot tilts 0.1047 at phase 0.5 and -0.1396 at 0.75, and during an attack rotates
        // opposite to the middle joint.
        this.legFR3.xRot = (float)(-0.03490658503988659 + (kf(frac(ls * 0.106 + 0.25), 0.0, 0.0, 0.25, 0.0, 0.5, 0.1047, 0.75, -0.1396, 1.0, 0.0) * la + kf(atk, 0.0, 0.0, 0.32, -0.3491, 0.42, -0.4189, 0.5, 0.0, 0.64, 0.0, 1.0, 0.0)));
        this.legFR3.yRot = 0.0F;
        this.legFR3.zRot = 0.0F;
        this.legFL.x = 6.0F;
        this.legFL.y = 2.0F;
        this.legFL.z = -0.5F;
        // Same curves as the right front leg, half a cycle later.
        this.legFL.xRot = (float)(-0.06981317007977318 + (kf(frac(ls * 0.106 + 0.75), 0.0, -0.3142, 0.25, -0.0349, 0.5, 0.2443, 0.75, -0.0349, 1.0, -0.3142) * la + kf(atk, 0.0, 0.0, 0.32, -0.384, 0.42, -0.5236, 0.5, -0.1571, 0.64, -0.0698, 1.0, 0.0)));
        this.legFL.yRot = 0.0F;
        this.legFL.zRot = 0.0F;
        this.legFL2.x = 0.0F;
        this.legFL2.y = 5.5F;
        this.legFL2.z = 0.0F;
        this.legFL2.xRot = (float)(0.10471975511965978 + (kf(frac(ls * 0.106 + 0.75), 0.0, 0.0349, 0.25, 0.0, 0.5, 0.1745, 0.75, 0.6283, 1.0, 0.0349) * la + kf(atk, 0.0, 0.0, 0.32, 0.9599, 0.42, 1.0472, 0.5, 0.0, 0.64, 0.0, 1.0, 0.0)));
        this.legFL2.yRot = 0.0F;
        this.legFL2.zRot = 0.0F;
        this.legFL3.x = 0.0F;
        this.legFL3.y = 6.0F;
        this.legFL3.z = -0.1F;
        this.legFL3.xRot = (float)(-0.03490658503988659 + (kf(frac(ls * 0.106 + 0.75), 0.0, 0.0, 0.25, 0.0, 0.5, 0.1047, 0.75, -0.1396, 1.0, 0.0) * la + kf(atk, 0.0, 0.0, 0.32, -0.3491, 0.42, -0.4189, 0.5, 0.0, 0.64, 0.0, 1.0, 0.0)));
        this.legFL3.yRot = 0.0F;
        this.legFL3.zRot = 0.0F;
        this.legBR.x = -6.0F;
        this.legBR.y = 0.0F;
        this.legBR.z = 0.0F;
        // Back upper legs swing ±0.2793, and in an attack rotate to +0.5934 at 0.42 while the
        // front legs go to -0.5236.
        this.legBR.xRot = (float)(-0.13962634015954636 + (kf(frac(ls * 0.106 + 0.0), 0.0, -0.2793, 0.25, 0.0, 0.5, 0.2793, 0.75, -0.0698, 1.0, -0.2793) * la + kf(atk, 0.0, 0.0, 0.32, 0.5236, 0.42, 0.5934, 0.5, -0.1222, 0.64, -0.0524, 1.0, 0.0)));
        this.legBR.yRot = 0.0F;
        this.legBR.zRot = 0.0F;
        this.legBR2.x = 0.0F;
        this.legBR2.y = 6.5F;
        this.legBR2.z = 0.0F;
        // The lower back segments follow only the walk cycle, with no attack term.
        this.legBR2.xRot = (float)(0.24434609527920614 + kf(frac(ls * 0.106 + 0.0), 0.0, 0.0, 0.25, 0.0349, 0.5, 0.1396, 0.75, 0.5934, 1.0, 0.0) * la);
        this.legBR2.yRot = 0.0F;
        this.legBR2.zRot = 0.0F;
        this.legBR3.x = 0.0F;
        this.legBR3.y = 6.0F;
        this.legBR3.z = 0.0F;
        this.legBR3.xRot = (float)(-0.10471975511965978 + kf(frac(ls * 0.106 + 0.0), 0.0, 0.0, 0.25, 0.0, 0.5, 0.1047, 0.75, -0.1745, 1.0, 0.0) * la);
        this.legBR3.yRot = 0.0F;
        this.legBR3.zRot = 0.0F;
        this.legBL.x = 6.0F;
        this.legBL.y = 0.0F;
        this.legBL.z = 0.0F;
        this.legBL.xRot = (float)(-0.13962634015954636 + (kf(frac(ls * 0.106 + 0.5), 0.0, -0.2793, 0.25, 0.0, 0.5, 0.2793, 0.75, -0.0698, 1.0, -0.2793) * la + kf(atk, 0.0, 0.0, 0.32, 0.5236, 0.42, 0.5934, 0.5, -0.1222, 0.64, -0.0524, 1.0, 0.0)));
        this.legBL.yRot = 0.0F;
        this.legBL.zRot = 0.0F;
        this.legBL2.x = 0.0F;
        this.legBL2.y = 6.5F;
        this.legBL2.z = 0.0F;
        this.legBL2.xRot = (float)(0.24434609527920614 + kf(frac(ls * 0.106 + 0.5), 0.0, 0.0, 0.25, 0.0349, 0.5, 0.1396, 0.75, 0.5934, 1.0, 0.0) * la);
        this.legBL2.yRot = 0.0F;
        this.legBL2.zRot = 0.0F;
        this.legBL3.x = 0.0F;
        this.legBL3.y = 6.0F;
        this.legBL3.z = 0.0F;
        this.legBL3.xRot = (float)(-0.10471975511965978 + kf(frac(ls * 0.106 + 0.5), 0.0, 0.0, 0.25, 0.0, 0.5, 0.1047, 0.75, -0.1745, 1.0, 0.0) * la);
        this.legBL3.yRot = 0.0F;
        this.legBL3.zRot = 0.0F;
        this.tail.x = 0.0F;
        this.tail.y = -2.5F;
        this.tail.z = 3.5F;
        // Every tail segment adds the same small attack curve on top of its rest pitch, except the
        // first, which adds larger values (0.3142 at 0.42).
        this.tail.xRot = (float)(-0.24434609527920614 + kf(atk, 0.0, 0.0, 0.32, 0.2793, 0.42, 0.3142, 0.5, -0.0698, 0.64, 0.0, 1.0, 0.0));
        // The walk swing is multiplied by la and the idle sway by (1 - la), so they cross-fade: at
        // la 0 only the idle sway acts, at la 1 only the walk keys, and at la 0.5 half of each.
        this.tail.yRot = (float)(0.0 + (kf(frac(ls * 0.106 + 0.0), 0.0, 0.1396, 0.25, 0.0, 0.5, -0.1396, 0.75, 0.0, 1.0, 0.1396) * la + sin(t * 0.05 - 0.0) * 0.06 * (1.0 - la)));
        this.tail.zRot = 0.0F;
        this.tail2.x = 0.0F;
        this.tail2.y = 0.0F;
        this.tail2.z = 6.0F;
        this.tail2.xRot = (float)(0.08726646259971647 + kf(atk, 0.0, 0.0, 0.32, 0.0698, 0.42, 0.0873, 0.5, -0.0524, 0.64, 0.0, 1.0, 0.0));
        // Down the tail, walk phases lag 0.06 per segment and idle phases 0.5, while amplitudes
        // grow from 0.1396 to 0.3491 (walk) and from 0.06 to 0.18 (idle); since yaws stack, the
        // wave travels toward the tip and the tip swings widest.
        this.tail2.yRot = (float)(0.0 + (kf(frac(ls * 0.106 + 0.06), 0.0, 0.192, 0.25, 0.0, 0.5, -0.192, 0.75, 0.0, 1.0, 0.192) * la + sin(t * 0.05 - 0.5) * 0.09 * (1.0 - la)));
        this.tail2.zRot = 0.0F;
        this.tail3.x = 0.0F;
        this.tail3.y = 0.0F;
        this.tail3.z = 6.0F;
        this.tail3.xRot = (float)(0.08726646259971647 + kf(atk, 0.0, 0.0, 0.32, 0.0698, 0.42, 0.0873, 0.5, -0.0524, 0.64, 0.0, 1.0, 0.0));
        this.tail3.yRot = (float)(0.0 + (kf(frac(ls * 0.106 + 0.12), 0.0, 0.2443, 0.25, 0.0, 0.5, -0.2443, 0.75, 0.0, 1.0, 0.2443) * la + sin(t * 0.05 - 1.0) * 0.12 * (1.0 - la)));
        this.tail3.zRot = 0.0F;
        this.tail4.x = 0.0F;
        this.tail4.y = 0.0F;
        this.tail4.z = 6.0F;
        this.tail4.xRot = (float)(0.06981317007977318 + kf(atk, 0.0, 0.0, 0.32, 0.0698, 0.42, 0.0873, 0.5, -0.0524, 0.64, 0.0, 1.0, 0.0));
        this.tail4.yRot = (float)(0.0 + (kf(frac(ls * 0.106 + 0.18), 0.0, 0.2967, 0.25, 0.0, 0.5, -0.2967, 0.75, 0.0, 1.0, 0.2967) * la + sin(t * 0.05 - 1.5) * 0.15 * (1.0 - la)));
        this.tail4.zRot = 0.0F;
        this.tail5.x = 0.0F;
        this.tail5.y = 0.0F;
        this.tail5.z = 6.0F;
        this.tail5.xRot = (float)(0.05235987755982989 + kf(atk, 0.0, 0.0, 0.32, 0.0698, 0.42, 0.0873, 0.5, -0.0524, 0.64, 0.0, 1.0, 0.0));
        this.tail5.yRot = (float)(0.0 + (kf(frac(ls * 0.106 + 0.24), 0.0, 0.3491, 0.25, 0.0, 0.5, -0.3491, 0.75, 0.0, 1.0, 0.3491) * la + sin(t * 0.05 - 2.0) * 0.18 * (1.0 - la)));
        this.tail5.zRot = 0.0F;

    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int colour) {
        // Rendering the root draws all descendants with their current poses.
        this.root.render(poseStack, vertexConsumer, packedLight, packedOverlay, colour);
    }


    // Math helpers
    private static double sin(double a) { return Math.sin(a); }
    private static double cos(double a) { return Math.cos(a); }
    private static double abs(double a) { return Math.abs(a); }
    private static double max(double a, double b) { return Math.max(a, b); }
    private static double min(double a, double b) { return Math.min(a, b); }
    /**
     * Limits keyframe progress to [0, 1] so smooth never overshoots its end values.
     */
    private static double clamp(double x) { return Math.max(0.0, Math.min(1.0, x)); }
    /**
     * Returns a value in [0, 1), also for negatives: frac(2.3) = 0.3 and frac(-0.25) = 0.75, so
     * any limbSwing gives a valid phase for kf.
     */
    private static double frac(double x) { return x - Math.floor(x); }
    /**
     * Evaluates 3x² - 2x³, which has zero slope at 0 and 1, so each keyframe segment eases in and
     * out; smooth(0.25) = 0.15625 and smooth(0.5) = 0.5.
     */
    private static double smooth(double x) { x = clamp(x); return x * x * (3.0 - 2.0 * x); }

    // Keyframe: args = [time, t1, v1, t2, v2, ...]
    // Smoothstep interpolation between consecutive keyframes; holds the first/last value outside the range
    private static double kf(double x, double... tv) {
        // x is the lookup time and tv holds (time, value) pairs in ascending time order; at or
        // before the first time, the first value is returned.
        if (x <= tv[0]) return tv[1];
        for (int i = 2; i < tv.length; i += 2) {
            // Reaching slot i means x exceeded tv[i-2] on the previous pass, so the divisor below
            // is positive even when two keys share a time. For example, the jaw curve at x 0.37
            // lies between (0.32, 0.5934) and (0.42, 0.6981): progress 0.5 smooths to 0.5, giving
            // 0.5934 + 0.1047 × 0.5 = 0.64575.
            if (x <= tv[i]) {
                return tv[i-1] + (tv[i+1] - tv[i-1]) * smooth((x - tv[i-2]) / (tv[i] - tv[i-2]));
            }
        }
        // Past the last time, the last value holds; every curve here ends at time 1.0.
        return tv[tv.length-1];
    }

}
