/*
 * Builds and poses a jointed skeleton model for Mob entities on the Minecraft client. createLayer
 * defines a part tree with its boxes, texture offsets and rest poses: body → spine → spine2 →
 * chest, which carries the head with its jaw and two three-segment arms, while the body also
 * carries two three-segment legs. The constructor fetches those same parts by name, so names and
 * parent links must match in both places. Each setupAnim call rewrites every part's offset and
 * rotation, combining a walk cycle from limbSwing, an attack curve from attackTime and idle motion
 * from ageInTicks through the keyframe helper kf. renderToBuffer then draws the whole tree from
 * the root.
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
 * Generic over any Mob subtype, since the animation reads only the standard setupAnim arguments
 * and the inherited attackTime.
 */
public class SkelemanModel<T extends Mob> extends EntityModel<T>{
    /**
     * Top of the baked tree; rendering it draws every descendant, so the other fields exist only
     * to be posed.
     */
    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart spine;
    private final ModelPart spine2;
    private final ModelPart chest;
    private final ModelPart head;
    private final ModelPart jaw;
    private final ModelPart armR;
    private final ModelPart armR2;
    private final ModelPart armR3;
    private final ModelPart armL;
    private final ModelPart armL2;
    private final ModelPart armL3;
    private final ModelPart legR;
    private final ModelPart legR2;
    private final ModelPart legR3;
    private final ModelPart legL;
    private final ModelPart legL2;
    private final ModelPart legL3;

    /**
     * Rest angles below are written as fractions of PI that equal the radians in createLayer, e.g.
     * PI/18 = 0.1745 (10°) and PI/7.5 = 0.4189 (24°).
     */
    private static final double PI = Math.PI;

    /**
     * Expects the tree built by createLayer. Each lookup is made on the parent that part was added
     * to, e.g. arms on chest and legs on body, not on root.
     */
    public SkelemanModel(ModelPart root) {
        this.root = root;

        this.body = root.getChild("body");
        this.spine = body.getChild("spine");
        this.spine2 = spine.getChild("spine2");
        this.chest = spine2.getChild("chest");
        this.head = chest.getChild("head");
        this.jaw = head.getChild("jaw");
        this.armR = chest.getChild("armR");
        this.armR2 = armR.getChild("armR2");
        this.armR3 = armR2.getChild("armR3");
        this.armL = chest.getChild("armL");
        this.armL2 = armL.getChild("armL2");
        this.armL3 = armL2.getChild("armL3");
        this.legR = body.getChild("legR");
        this.legR2 = legR.getChild("legR2");
        this.legR3 = legR2.getChild("legR3");
        this.legL = body.getChild("legL");
        this.legL2 = legL.getChild("legL2");
        this.legL3 = legL2.getChild("legL3");
    }

    /**
     * Offsets and sizes are in model pixels. Each child's PartPose is relative to its parent, so
     * moving the chest carries the head and arms with it. Negative CubeDeformation values shrink a
     * box on that axis.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition p_root = mesh.getRoot();

        // Body sits at y 12. Its rotation is zero here but is overwritten every setupAnim call.
        PartDefinition p_body = p_root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(78, 14).addBox(-4.0F, -1.25F, -2.0F, 8.0F, 3.0F, 4.0F, new CubeDeformation(0.0F, -0.25F, -0.25F)), PartPose.offsetAndRotation(0.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // Spine, spine2 and chest each start 3.5 above the previous joint and lean forward by
        // 0.1396, 0.0873 and 0.0698 rad, the same values setupAnim uses as PI/22.5, PI/36 and
        // PI/45.
        PartDefinition p_spine = p_body.addOrReplaceChild("spine", CubeListBuilder.create().texOffs(18, 29).addBox(-1.0F, -3.75F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)), PartPose.offsetAndRotation(0.0F, -0.5F, 0.5F, 0.1396F, 0.0F, 0.0F));

        PartDefinition p_spine2 = p_spine.addOrReplaceChild("spine2", CubeListBuilder.create().texOffs(26, 29).addBox(-1.0F, -3.75F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)), PartPose.offsetAndRotation(0.0F, -3.5F, 0.0F, 0.0873F, 0.0F, 0.0F));

        // Four rows of paired side bars and front bars step inward as y rises, from x ±5.1 down to
        // ±3.75. A front plate and a back column follow, and a 13-wide bar crosses the top at y
        // -8.95, whose ends at x ±6.5 are where the arms attach.
        PartDefinition p_chest = p_spine2.addOrReplaceChild("chest", CubeListBuilder.create().texOffs(102, 14).addBox(-5.1F, -7.6F, -4.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F, -0.1F, 0.0F))
                .texOffs(36, 36).addBox(-5.3F, -7.6F, -4.1F, 5.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F, -0.1F, -0.1F))
                .texOffs(0, 22).addBox(4.1F, -7.6F, -4.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F, -0.1F, 0.0F))
                .texOffs(48, 36).addBox(0.3F, -7.6F, -4.1F, 5.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F, -0.1F, -0.1F))
                .texOffs(14, 22).addBox(-4.65F, -5.9F, -4.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F, -0.1F, 0.0F))
                .texOffs(60, 36).addBox(-4.575F, -5.9F, -4.1F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.025F, -0.1F, -0.1F))
                .texOffs(28, 22).addBox(3.65F, -5.9F, -4.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F, -0.1F, 0.0F))
                .texOffs(70, 36).addBox(0.575F, -5.9F, -4.1F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.025F, -0.1F, -0.1F))
                .texOffs(42, 22).addBox(-4.2F, -4.2F, -4.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F, -0.1F, 0.0F))
                .texOffs(80, 36).addBox(-4.35F, -4.2F, -4.1F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F, -0.1F, -0.1F))
                .texOffs(56, 22).addBox(3.2F, -4.2F, -4.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F, -0.1F, 0.0F))
                .texOffs(90, 36).addBox(0.35F, -4.2F, -4.1F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.25F, -0.1F, -0.1F))
                .texOffs(70, 22).addBox(-3.75F, -2.5F, -4.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F, -0.1F, 0.0F))
                .texOffs(100, 36).addBox(-4.125F, -2.5F, -4.1F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.475F, -0.1F, -0.1F))
                .texOffs(84, 22).addBox(2.75F, -2.5F, -4.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F, -0.1F, 0.0F))
                .texOffs(110, 36).addBox(0.125F, -2.5F, -4.1F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.475F, -0.1F, -0.1F))
                .texOffs(0, 14).addBox(-1.0F, -7.8F, -4.3F, 2.0F, 7.0F, 1.0F, new CubeDeformation(-0.4F, -0.1F, 0.0F))
                .texOffs(28, 0).addBox(-1.0F, -8.0F, -1.2F, 2.0F, 8.0F, 2.0F, new CubeDeformation(-0.1F, 0.0F, -0.1F))
                .texOffs(98, 29).addBox(-6.5F, -8.95F, -2.0F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, -0.35F, 0.0F)), PartPose.offsetAndRotation(0.0F, -3.5F, 0.0F, 0.0698F, 0.0F, 0.0F));

        // Head pivots at the chest top (y -8.5), tipped back by 0.1745 rad to match -PI/18 in
        // setupAnim.
        PartDefinition p_head = p_chest.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-3.5F, -6.75F, -7.0F, 7.0F, 7.0F, 7.0F, new CubeDeformation(0.0F, -0.25F, 0.0F)), PartPose.offsetAndRotation(0.0F, -8.5F, -0.5F, -0.1745F, 0.0F, 0.0F));

        // Being a child of head, the jaw follows head yaw and pitch; only its own xRot opens it.
        p_head.addOrReplaceChild("jaw", CubeListBuilder.create().texOffs(6, 14).addBox(-3.0F, -0.1F, -5.25F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F, -0.1F, -0.2F)), PartPose.offsetAndRotation(0.0F, 0.0F, -1.75F, 0.0F, 0.0F, 0.0F));

        // Right upper arm at x -6.5, y -8, just under the top bar; z rotation -0.1745 angles it
        // away from the torso.
        PartDefinition p_armR = p_chest.addOrReplaceChild("armR", CubeListBuilder.create().texOffs(30, 14).addBox(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F)
                .texOffs(36, 0).addBox(-1.0F, 1.25F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F, -0.25F, 0.0F)), PartPose.offsetAndRotation(-6.5F, -8.0F, -0.5F, -0.1745F, 0.0F, -0.1745F));

        // Forearm hinges 8 below the shoulder pivot, at the end of the 7-long upper bone that
        // starts at 1.25.
        PartDefinition p_armR2 = p_armR.addOrReplaceChild("armR2", CubeListBuilder.create().texOffs(44, 0).addBox(-2.0F, -0.25F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(-0.4F, -0.25F, 0.0F))
                .texOffs(52, 0).addBox(0.0F, -0.25F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(-0.4F, -0.25F, 0.0F)), PartPose.offsetAndRotation(0.0F, 8.0F, 0.0F, -0.4189F, 0.0F, 0.0F));

        // End block of the arm, 6.5 down the forearm; it has no rest rotation.
        p_armR2.addOrReplaceChild("armR3", CubeListBuilder.create().texOffs(60, 0).addBox(-2.5F, 0.0F, -2.5F, 5.0F, 4.0F, 5.0F), PartPose.offsetAndRotation(0.0F, 6.5F, 0.0F, 0.0F, 0.0F, 0.0F));

        // Mirror of the right arm: x offset and z rotation change sign, with separate texture
        // offsets.
        PartDefinition p_armL = p_chest.addOrReplaceChild("armL", CubeListBuilder.create().texOffs(46, 14).addBox(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F)
                .texOffs(80, 0).addBox(-1.0F, 1.25F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F, -0.25F, 0.0F)), PartPose.offsetAndRotation(6.5F, -8.0F, -0.5F, -0.1745F, 0.0F, 0.1745F));

        PartDefinition p_armL2 = p_armL.addOrReplaceChild("armL2", CubeListBuilder.create().texOffs(88, 0).addBox(-2.0F, -0.25F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(-0.4F, -0.25F, 0.0F))
                .texOffs(96, 0).addBox(0.0F, -0.25F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(-0.4F, -0.25F, 0.0F)), PartPose.offsetAndRotation(0.0F, 8.0F, 0.0F, -0.4189F, 0.0F, 0.0F));

        p_armL2.addOrReplaceChild("armL3", CubeListBuilder.create().texOffs(104, 0).addBox(-2.5F, 0.0F, -2.5F, 5.0F, 4.0F, 5.0F), PartPose.offsetAndRotation(0.0F, 6.5F, 0.0F, 0.0F, 0.0F, 0.0F));

        // Hips at x ±2.6, 0.5 below the body pivot, each leg tipped back 0.1745 rad.
        PartDefinition p_legR = p_body.addOrReplaceChild("legR", CubeListBuilder.create().texOffs(50, 29).addBox(-1.5F, -0.5F, -1.5F, 3.0F, 2.0F, 3.0F)
                .texOffs(62, 14).addBox(-1.0F, 0.75F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)), PartPose.offsetAndRotation(-2.6F, 0.5F, 0.0F, -0.1745F, 0.0F, 0.0F));

        PartDefinition p_legR2 = p_legR.addOrReplaceChild("legR2", CubeListBuilder.create().texOffs(62, 29).addBox(-1.5F, -0.6F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.3F, -0.2F, -0.3F))
                .texOffs(34, 29).addBox(-1.0F, 0.25F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F, -0.25F, -0.2F)), PartPose.offsetAndRotation(0.0F, 6.5F, 0.0F, 0.2793F, 0.0F, 0.0F));

        // Three 1×1×2 boxes at x -1.5, -0.5 and 0.5 reach forward to z -4.6 from the foot block.
        p_legR2.addOrReplaceChild("legR3", CubeListBuilder.create().texOffs(98, 22).addBox(-2.0F, -0.6F, -3.5F, 4.0F, 2.0F, 5.0F, new CubeDeformation(-0.4F, -0.4F, -0.3F))
                .texOffs(0, 36).addBox(-1.5F, 0.0F, -4.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F, 0.0F, -0.4F))
                .texOffs(6, 36).addBox(-0.5F, 0.0F, -4.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F, 0.0F, -0.4F))
                .texOffs(12, 36).addBox(0.5F, 0.0F, -4.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F, 0.0F, -0.4F)), PartPose.offsetAndRotation(0.0F, 4.0F, 0.0F, -0.1047F, 0.0F, 0.0F));

        PartDefinition p_legL = p_body.addOrReplaceChild("legL", CubeListBuilder.create().texOffs(74, 29).addBox(-1.5F, -0.5F, -1.5F, 3.0F, 2.0F, 3.0F)
                .texOffs(70, 14).addBox(-1.0F, 0.75F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)), PartPose.offsetAndRotation(2.6F, 0.5F, 0.0F, -0.1745F, 0.0F, 0.0F));

        PartDefinition p_legL2 = p_legL.addOrReplaceChild("legL2", CubeListBuilder.create().texOffs(86, 29).addBox(-1.5F, -0.6F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.3F, -0.2F, -0.3F))
                .texOffs(42, 29).addBox(-1.0F, 0.25F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F, -0.25F, -0.2F)), PartPose.offsetAndRotation(0.0F, 6.5F, 0.0F, 0.2793F, 0.0F, 0.0F));

        p_legL2.addOrReplaceChild("legL3", CubeListBuilder.create().texOffs(0, 29).addBox(-2.0F, -0.6F, -3.5F, 4.0F, 2.0F, 5.0F, new CubeDeformation(-0.4F, -0.4F, -0.3F))
                .texOffs(18, 36).addBox(-1.5F, 0.0F, -4.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F, 0.0F, -0.4F))
                .texOffs(24, 36).addBox(-0.5F, 0.0F, -4.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F, 0.0F, -0.4F))
                .texOffs(30, 36).addBox(0.5F, 0.0F, -4.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F, 0.0F, -0.4F)), PartPose.offsetAndRotation(0.0F, 4.0F, 0.0F, -0.1047F, 0.0F, 0.0F));

        // 128×64 texture sheet; every texOffs above is placed within this size.
        return LayerDefinition.create(mesh, 128, 64);
    }

    /**
     * The walk phase is frac(limbSwing × 0.106), one cycle about every 9.4 limbSwing units; body
     * bob and spine wobble use 0.212, so they run twice per stride. Walk terms are multiplied by
     * limbSwingAmount, so a standing mob has none of them.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Work in double and convert the head angles from degrees to radians so they add directly
        // to the rest angles.
        double ls = limbSwing;
        double la = limbSwingAmount;
        double t = ageInTicks;
        double hy = Math.toRadians(netHeadYaw);
        double hp = Math.toRadians(headPitch);

        // At atk = 0 every attack curve returns its first value, 0, so the attack adds nothing at
        // rest.
        double atk = this.attackTime;

        body.x = 0.0F;
        // Keys 0→0, 0.5→-0.6, 1→0 lift the body 0.6 at mid-cycle (negative y is up) twice per
        // stride.
        body.y = (float)(12.0 + kf(frac(ls * 0.212), 0.0, -0.6, 0.5, 0.0, 1.0, -0.6) * la);
        // Attack lunge: body z goes to 0.8 by atk 0.35, swings to -1.2 at 0.5, then to -0.4 and
        // back to 0.
        body.z = (float)(0.0 + kf(atk, 0.0, 0.0, 0.35, 0.8, 0.5, -1.2, 0.65, -0.4, 1.0, 0.0));
        body.xRot = 0.0F;
        // Yaw sways ±0.1047 rad once per stride, peaking at phases 0 and 0.5. Roll below peaks
        // ±0.0524 at 0.25 and 0.75, a quarter cycle later.
        body.yRot = (float)(0.0 + kf(frac(ls * 0.106 + 0), 0.0, -0.1047, 0.25, 0.0, 0.5, 0.1047, 0.75, 0.0, 1.0, -0.1047) * la);
        body.zRot = (float)(0.0 + kf(frac(ls * 0.106 + 0), 0.0, 0.0, 0.25, 0.0524, 0.5, 0.0, 0.75, -0.0524, 1.0, 0.0) * la);

        spine.x = 0.0F;
        spine.y = -0.5F;
        spine.z = 0.5F;
        // Walk wobble alternates ±0.0349 at each quarter of its double-rate phase. The attack bend
        // is added unscaled by la, so it plays whether or not the mob moves.
        spine.xRot = (float)(PI/22.5 + (kf(frac(ls * 0.212 + 0), 0.0, 0.0349, 0.25, -0.0349, 0.5, 0.0349, 0.75, -0.0349, 1.0, 0.0349) * la + kf(atk, 0.0, 0.0, 0.35, -0.1745, 0.5, 0.1745, 0.65, 0.0524, 1.0, 0.0)));
        spine.yRot = 0.0F;
        spine.zRot = 0.0F;

        spine2.x = 0.0F;
        spine2.y = -3.5F;
        spine2.z = 0.0F;
        // Spine2 and chest share one attack curve, so their bends add: at atk 0.5 each adds
        // 0.1396, 0.2792 rad in total before the spine's own 0.1745.
        spine2.xRot = (float)(PI/36.0 + kf(atk, 0.0,0.0, 0.35,-0.1047,0.5,0.1396,0.65,0.0349,1.0,0));
        spine2.yRot = 0.0F;
        spine2.zRot = 0.0F;

        this.chest.x = 0.0F;
        this.chest.y = -3.5F;
        this.chest.z = 0.0F;
        this.chest.xRot = (float)(PI/45.0 + kf(atk, 0.0, 0.0, 0.35, -0.1047, 0.5, 0.1396, 0.65, 0.0349, 1.0, 0.0));
        this.chest.yRot = 0.0F;
        this.chest.zRot = 0.0F;
        // Breathing: all three scales equal 1 + 0.02·sin(0.09t), a cycle of about 69.8 ticks.
        // Since the chest is scaled, head and arms scale with it.
        this.chest.zScale = this.chest.yScale = this.chest.xScale = (float)(1.0 + sin(t * 0.09) * 0.02);

        head.x = 0.0F;
        head.y = -8.5F;
        head.z = -0.5F;
        // Player-style pitch hp adds to the -PI/18 rest tilt, plus a small nod whose phase is
        // shifted by 0.2 from the body bob.
        head.xRot = (float)(-PI/18.0 + (hp + kf(frac(ls * 0.212 + 0.2), 0.0, -0.0524, 0.25, 0.0524, 0.5, -0.0524, 0.75, 0.0524, 1.0, -0.0524) * la));
        head.yRot = (float)(0.0 + hy);
        head.zRot = 0.0F;

        jaw.x = 0.0F;
        jaw.y = 0.0F;
        jaw.z = -1.75F;
        // The attack opens the jaw to 0.6981 rad at atk 0.5. The idle term is zero unless
        // sin(0.04t) exceeds 0.95, giving a snap up to 0.5 rad that lasts about 16 ticks in every
        // 157.
        jaw.xRot = (float)(0.0 + (kf(atk, 0.0, 0.0, 0.35, 0.3491, 0.5, 0.6981, 0.65, 0.1047, 1.0, 0.0) + max(0.0, sin(t * 0.04) - 0.95) * 10.0));
        jaw.yRot = 0.0F;
        jaw.zRot = 0.0F;

        armR.x = -6.5F;
        armR.y = -8.0F;
        armR.z = -0.5F;
        // Right arm uses phase +0.5 while the left arm and right leg use +0, so each arm swings
        // with the opposite leg: -0.4189 at phase 0, +0.4189 at 0.5. Both arms share one attack
        // curve, forward 0.8727 at 0.35, then back to -1.3963 at 0.5.
        armR.xRot = (float)(-PI/18.0 + (kf(frac(ls * 0.106 + 0.5), 0.0, -0.4189, 0.25, 0.0, 0.5, 0.4189, 0.75, 0.0, 1.0, -0.4189) * la + kf(atk, 0.0, 0.0, 0.35, 0.8727, 0.5, -1.3963, 0.65, -0.3491, 1.0, 0.0)));
        armR.yRot = 0.0F;
        // The sway term has opposite sign to armL's, so at any tick both arms move outward or
        // inward together by up to 0.03 rad.
        armR.zRot = (float)(-PI/18.0 + -1 * sin(t * 0.05) * 0.03);

        armR2.x = 0.0F;
        armR2.y = 8.0F;
        armR2.z = 0.0F;
        // Elbow rests at -PI/7.5 and bends further back, to -0.5236 at phase 0.75. In the attack
        // it folds by -1.0472 at 0.35, then flicks to +0.3491 at 0.5.
        armR2.xRot = (float)(-PI/7.5 + (kf(frac(ls * 0.106 + 0.5), 0.0, -0.1745, 0.25, -0.3491, 0.5, -0.0698, 0.75, -0.5236, 1.0, -0.1745) * la + kf(atk, 0.0, 0.0, 0.35, -1.0472, 0.5, 0.3491, 0.65, 0.0, 1.0, 0.0)));
        armR2.yRot = 0.0F;
        armR2.zRot = 0.0F;

        armR3.x = 0.0F;
        armR3.y = 6.5F;
        armR3.z = 0.0F;
        // End segment moves only during the attack, +0.3491 then -0.3491, following through after
        // the forearm.
        armR3.xRot = (float)(0.0 + kf(atk, 0.0, 0.0, 0.35, 0.3491, 0.5, -0.3491, 0.65, 0.0, 1.0, 0.0));
        armR3.yRot = 0.0F;
        armR3.zRot = 0.0F;

        armL.x = 6.5F;
        armL.y = -8.0F;
        armL.z = -0.5F;
        // Left arm: same curves as the right, at phase +0, half a stride apart.
        armL.xRot = (float)(-PI/18.0 + (kf(frac(ls * 0.106 + 0), 0.0, -0.4189, 0.25, 0.0, 0.5, 0.4189, 0.75, 0.0, 1.0, -0.4189) * la + kf(atk, 0.0, 0.0, 0.35, 0.8727, 0.5, -1.3963, 0.65, -0.3491, 1.0, 0.0)));
        armL.yRot = 0.0F;
        // Mirrored rest roll (+PI/18) with the sway sign flipped to match the right arm.
        armL.zRot = (float)(PI/18.0 + 1 * sin(t * 0.05) * 0.03);

        armL2.x = 0.0F;
        armL2.y = 8.0F;
        armL2.z = 0.0F;
        armL2.xRot = (float)(-PI/7.5 + (kf(frac(ls * 0.106 + 0), 0.0, -0.1745, 0.25, -0.3491, 0.5, -0.0698, 0.75, -0.5236, 1.0, -0.1745) * la + kf(atk, 0.0, 0.0, 0.35, -1.0472, 0.5, 0.3491, 0.65, 0.0, 1.0, 0.0)));
        armL2.yRot = 0.0F;
        armL2.zRot = 0.0F;

        armL3.x = 0.0F;
        armL3.y = 6.5F;
        armL3.z = 0.0F;
        armL3.xRot = (float)(0.0 + kf(atk, 0.0, 0.0, 0.35, 0.3491, 0.5, -0.3491, 0.65, 0.0, 1.0, 0.0));
        armL3.yRot = 0.0F;
        armL3.zRot = 0.0F;

        legR.x = -2.6F;
        legR.y = 0.5F;
        legR.z = 0.0F;
        // Hip runs from -0.4887 at phase 0 to +0.4189 at 0.5. The attack briefly shifts the
        // weight, +0.1047 then -0.1745.
        legR.xRot = (float)(-PI/18 + (kf(frac(ls * 0.106 + 0), 0.0, -0.4887, 0.25, 0.0, 0.5, 0.4189, 0.75, -0.0698, 1.0, -0.4887) * la + kf(atk, 0.0, 0.0, 0.35, 0.1047, 0.5, -0.1745, 0.65, 0.0, 1.0, 0.0)));
        legR.yRot = 0.0F;
        legR.zRot = 0.0F;

        legR2.x = 0.0F;
        legR2.y = 6.5F;
        legR2.z = 0.0F;
        // Knee peaks at 0.8727 rad at phase 0.75, while the hip is swinging forward, so the shin
        // folds most during that part of the swing.
        legR2.xRot = (float)(PI/11.25 + kf(frac(ls * 0.106 + 0), 0.0, 0.0349, 0.25, 0.0, 0.5, 0.1745, 0.75, 0.8727, 1.0, 0.0349) * la);
        legR2.yRot = 0.0F;
        legR2.zRot = 0.0F;

        legR3.x = 0.0F;
        legR3.y = 4.0F;
        legR3.z = 0.0F;
        // Foot tips down to -0.2443 at phase 0.75, the same moment as the knee's peak bend.
        legR3.xRot = (float)(-PI/30 + kf(frac(ls * 0.106 + 0), 0.0, -0.0698, 0.25, 0.0, 0.5, 0.1047, 0.75, -0.2443, 1.0, -0.0698) * la);
        legR3.yRot = 0.0F;
        legR3.zRot = 0.0F;

        legL.x = 2.6F;
        legL.y = 0.5F;
        legL.z = 0.0F;
        // Left leg: same curves with phase +0.5, so the legs alternate and it moves with the right
        // arm.
        legL.xRot = (float)(-PI/18 + (kf(frac(ls * 0.106 + 0.5), 0.0, -0.4887, 0.25, 0.0, 0.5, 0.4189, 0.75, -0.0698, 1.0, -0.4887) * la + kf(atk, 0.0, 0.0, 0.35, 0.1047, 0.5, -0.1745, 0.65, 0.0, 1.0, 0.0)));
        legL.yRot = 0.0F;
        legL.zRot = 0.0F;

        legL2.x = 0.0F;
        legL2.y = 6.5F;
        legL2.z = 0.0F;
        // Left knee, half a cycle after the right knee.
        legL2.xRot = (float)(PI/11.25 + kf(frac(ls * 0.106 + 0.5), 0.0, 0.0349, 0.25, 0.0, 0.5, 0.1745, 0.75, 0.8727, 1.0, 0.0349) * la);
        legL2.yRot = 0.0F;
        legL2.zRot = 0.0F;

        legL3.x = 0.0F;
        legL3.y = 4.0F;
        legL3.z = 0.0F;
        // Left foot, half a cycle after the right foot.
        legL3.xRot = (float)(-PI/30 + kf(frac(ls * 0.106 + 0.5), 0.0, -0.0698, 0.25, 0.0, 0.5, 0.1047, 0.75, -0.2443, 1.0, -0.0698) * la);
        legL3.yRot = 0.0F;
        legL3.zRot = 0.0F;
    }

    /**
     * Draws the tree as last posed, so setupAnim must run first for the current entity.
     */
    public void renderToBuffer(PoseStack ps, VertexConsumer vc, int light, int overlay, int color) {
        root.render(ps, vc, light, overlay, color);
    }

    /**
     * Short aliases over Math, used to keep the curve expressions compact.
     */
    private static double sin(double v) {
        return Math.sin(v);
    }
    private static double cos(double v) {
        return Math.cos(v);
    }
    private static double abs(double v) {
        return Math.abs(v);
    }
    private static double max(double a, double b) {
        return Math.max(a, b);
    }
    private static double min(double a, double b) {
        return Math.min(a, b);
    }
    /**
     * Limits x to the range 0 to 1, e.g. 1.3 → 1 and -0.2 → 0.
     */
    private static double clamp(double x) {
        return Math.max(0,Math.min(1,x));
    }
    /**
     * Fractional part, always in [0,1) and also for negatives: frac(-0.25) = 0.75. This keeps walk
     * phases wrapping as limbSwing grows.
     */
    private static double frac(double x) {
        return x - Math.floor(x);
    }

    /**
     * Smoothstep 3x² − 2x³ with zero slope at both ends: smooth(0.25) = 0.15625 and smooth(0.5) =
     * 0.5.
     */
    private static double smooth(double x) {
        x = clamp(x);
        return x*x*(3-2*x);
    }

    // Smoothstep interpolation over (time, value) keyframe pairs.
    private static double kf(double x, double... pts) {
        // pts is a flat list of time, value pairs in ascending time. x at or before the first time
        // holds the first value. Otherwise the first segment whose end time reaches x is eased.
        // Example: body.z at atk 0.425 falls in segment 0.35→0.8, 0.5→-1.2, so u = 0.5, smooth =
        // 0.5 and the result is -0.2.
        if (x <= pts[0]) return pts[1];
        for (int i=2; i<pts.length; i+=2) {
            if (x <= pts[i]) {
                double p0 = pts[i-2], p1 = pts[i-1];
                double p2 = pts[i], p3 = pts[i+1];
                double t = smooth((x-p0)/(p2-p0));
                return p1 + (p3-p1)*t;
            }
        }
        // x past the last time holds the last value; every curve here ends at time 1.0.
        return pts[pts.length-1];
    }
}
