/*
 * Builds and animates a skeletal mob model. createLayer defines the part tree on a 128×64 texture:
 * a body carries the legs and a chain of three spine segments; the spine segments hold rib pairs,
 * and the last one also holds the head with its jaw and both arms. The constructor caches each
 * part by name, so those names must match the ones registered in createLayer. setupAnim runs
 * before each draw and rewrites the position and rotation of every part under the root. Each angle
 * is built from the rest pose, a walk cycle scaled by la, idle sine waves driven by age, an attack
 * curve read from attackTime, and the head look angles. renderToBuffer then draws the whole tree
 * from the root.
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

public class SkeleElderModel<T extends Mob> extends EntityModel<T> {

    /**
     * Each part is looked up once in the constructor, so setupAnim can write poses directly
     * without any name lookups per frame.
     */
    private final ModelPart root, body, spine, rib0aN1, rib0a1, rib0bN1, rib0b1, spine2, rib1aN1, rib1a1, rib1bN1, rib1b1, spine3, rib2aN1, rib2a1, rib2bN1, rib2b1, head, jaw, legR, legR2, legR3, legL, legL2, legL3, armR, armR2, armR3, armRf0, armRf1, armRf2, armL, armL2, armL3, armLf0, armLf1, armLf2;
    private static final double PI = 3.141592653589793;

    /**
     * Walks down the tree by name, always from a part's parent; for example, armR is fetched from
     * spine3, not from body, because createLayer attaches it there.
     */
    public SkeleElderModel(ModelPart root) {
        this.root    = root;
        this.body    = root.getChild("body");
        this.spine   = body.getChild("spine");
        this.rib0aN1    = spine.getChild("rib0aN1");
        this.rib0a1    = spine.getChild("rib0a1");
        this.rib0bN1    = spine.getChild("rib0bN1");
        this.rib0b1    = spine.getChild("rib0b1");
        this.spine2  = spine.getChild("spine2");
        this.rib1aN1    = spine2.getChild("rib1aN1");
        this.rib1a1    = spine2.getChild("rib1a1");
        this.rib1bN1    = spine2.getChild("rib1bN1");
        this.rib1b1    = spine2.getChild("rib1b1");
        this.spine3  = spine2.getChild("spine3");
        this.rib2aN1    = spine3.getChild("rib2aN1");
        this.rib2a1    = spine3.getChild("rib2a1");
        this.rib2bN1    = spine3.getChild("rib2bN1");
        this.rib2b1    = spine3.getChild("rib2b1");
        this.head    = spine3.getChild("head");
        this.jaw     = head.getChild("jaw");
        this.legR    = body.getChild("legR");
        this.legR2   = legR.getChild("legR2");
        this.legR3   = legR2.getChild("legR3");
        this.legL    = body.getChild("legL");
        this.legL2   = legL.getChild("legL2");
        this.legL3   = legL2.getChild("legL3");
        this.armR    = spine3.getChild("armR");
        this.armR2   = armR.getChild("armR2");
        this.armR3   = armR2.getChild("armR3");
        this.armRf0  = armR3.getChild("armRf0");
        this.armRf1  = armR3.getChild("armRf1");
        this.armRf2  = armR3.getChild("armRf2");
        this.armL    = spine3.getChild("armL");
        this.armL2   = armL.getChild("armL2");
        this.armL3   = armL2.getChild("armL3");
        this.armLf0  = armL3.getChild("armLf0");
        this.armLf1  = armL3.getChild("armLf1");
        this.armLf2  = armL3.getChild("armLf2");
    }

    /**
     * Child offsets place each joint at the far end of its parent's box. For example, legR's bone
     * box starts at y 1 and is 12 long, so legR2 sits at y 13. CubeDeformation adds its value to
     * every face, so each size changes by twice that value: a rib box of 1×7×1 with (-0.1, -0.25,
     * -0.1) draws as 0.8×6.5×0.8. The rest rotations given here are the same base angles that
     * setupAnim adds its motion to.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition p_root = mesh.getRoot();
        // The body pivot sits at y -9.33, the same base height that setupAnim adds its walk bob
        // and attack dip to.
        PartDefinition p_body = p_root.addOrReplaceChild("body",
                CubeListBuilder.create().texOffs(66, 15).addBox(-4.5F, -1.25F, 3.5F, 9.0F, 3.0F, 4.0F, new CubeDeformation(0.0F, -0.25F, 0.0F)),
                PartPose.offsetAndRotation(0.0F, -9.33F, 1.0F, 0.0F, 0.0F, 0.0F));

        // Each spine box runs from z -5.75 to 0.25. The next segment is attached at z -5.5, which
        // puts it near the front end of the one before. The tilts -0.2443, -0.2094 and -0.1745 add
        // up along the chain to about -0.628 rad.
        PartDefinition p_spine = p_body.addOrReplaceChild("spine",
                CubeListBuilder.create().texOffs(104, 0).addBox(-1.0F, -1.0F, -5.75F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F, 0.0F, -0.25F)),
                PartPose.offsetAndRotation(0.0F, 0.0F, 4.0F, -0.2443F, 0.0F, 0.0F));

        // Ribs come in mirrored pairs: the one at x -1 gets a negative z tilt and the one at x +1
        // gets the same tilt with a positive sign. There are two pairs per segment, at z -1.5 and
        // z -4.0.
        p_spine.addOrReplaceChild("rib0aN1",
                CubeListBuilder.create().texOffs(120, 0).addBox(-0.5F, -0.25F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)),
                PartPose.offsetAndRotation(-1.0F, 0.0F, -1.5F, 0.0F, 0.0F, -0.4887F));

        p_spine.addOrReplaceChild("rib0a1",
                CubeListBuilder.create().texOffs(124, 0).addBox(-0.5F, -0.25F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)),
                PartPose.offsetAndRotation(1.0F, 0.0F, -1.5F, 0.0F, 0.0F, 0.4887F));

        p_spine.addOrReplaceChild("rib0bN1",
                CubeListBuilder.create().texOffs(0, 15).addBox(-0.5F, -0.25F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)),
                PartPose.offsetAndRotation(-1.0F, 0.0F, -4.0F, 0.0F, 0.0F, -0.4887F));

        p_spine.addOrReplaceChild("rib0b1",
                CubeListBuilder.create().texOffs(4, 15).addBox(-0.5F, -0.25F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)),
                PartPose.offsetAndRotation(1.0F, 0.0F, -4.0F, 0.0F, 0.0F, 0.4887F));

        // Ribs on this segment are 6 long at 0.5934 rad. The first segment's ribs are 7 long at
        // 0.4887, and the third's are 5 long at 0.6981.
        PartDefinition p_spine2 = p_spine.addOrReplaceChild("spine2",
                CubeListBuilder.create().texOffs(8, 15).addBox(-1.0F, -1.0F, -5.75F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F, 0.0F, -0.25F)),
                PartPose.offsetAndRotation(0.0F, 0.0F, -5.5F, -0.2094F, 0.0F, 0.0F));

        p_spine2.addOrReplaceChild("rib1aN1",
                CubeListBuilder.create().texOffs(92, 15).addBox(-0.5F, -0.25F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)),
                PartPose.offsetAndRotation(-1.0F, 0.0F, -1.5F, 0.0F, 0.0F, -0.5934F));

        p_spine2.addOrReplaceChild("rib1a1",
                CubeListBuilder.create().texOffs(96, 15).addBox(-0.5F, -0.25F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)),
                PartPose.offsetAndRotation(1.0F, 0.0F, -1.5F, 0.0F, 0.0F, 0.5934F));

        p_spine2.addOrReplaceChild("rib1bN1",
                CubeListBuilder.create().texOffs(100, 15).addBox(-0.5F, -0.25F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)),
                PartPose.offsetAndRotation(-1.0F, 0.0F, -4.0F, 0.0F, 0.0F, -0.5934F));

        p_spine2.addOrReplaceChild("rib1b1",
                CubeListBuilder.create().texOffs(104, 15).addBox(-0.5F, -0.25F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)),
                PartPose.offsetAndRotation(1.0F, 0.0F, -4.0F, 0.0F, 0.0F, 0.5934F));

        PartDefinition p_spine3 = p_spine2.addOrReplaceChild("spine3",
                CubeListBuilder.create().texOffs(24, 15).addBox(-1.0F, -1.0F, -5.75F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F, 0.0F, -0.25F)),
                PartPose.offsetAndRotation(0.0F, 0.0F, -5.5F, -0.1745F, 0.0F, 0.0F));

        p_spine3.addOrReplaceChild("rib2aN1",
                CubeListBuilder.create().texOffs(108, 15).addBox(-0.5F, -0.25F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)),
                PartPose.offsetAndRotation(-1.0F, 0.0F, -1.5F, 0.0F, 0.0F, -0.6981F));

        p_spine3.addOrReplaceChild("rib2a1",
                CubeListBuilder.create().texOffs(112, 15).addBox(-0.5F, -0.25F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)),
                PartPose.offsetAndRotation(1.0F, 0.0F, -1.5F, 0.0F, 0.0F, 0.6981F));

        p_spine3.addOrReplaceChild("rib2bN1",
                CubeListBuilder.create().texOffs(116, 15).addBox(-0.5F, -0.25F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)),
                PartPose.offsetAndRotation(-1.0F, 0.0F, -4.0F, 0.0F, 0.0F, -0.6981F));

        p_spine3.addOrReplaceChild("rib2b1",
                CubeListBuilder.create().texOffs(120, 15).addBox(-0.5F, -0.25F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(-0.1F, -0.25F, -0.1F)),
                PartPose.offsetAndRotation(1.0F, 0.0F, -4.0F, 0.0F, 0.0F, 0.6981F));

        // The head's +0.4189 tilt partly cancels the -0.628 rad built up along the spine chain,
        // leaving a net tilt of about -0.209 relative to the body.
        PartDefinition p_head = p_spine3.addOrReplaceChild("head",
                CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -7.0F, -7.75F, 8.0F, 7.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, -0.25F)),
                PartPose.offsetAndRotation(0.0F, 3.0F, -4.0F, 0.4189F, 0.0F, 0.0F));

        // The jaw hinges at the head's pivot, moved 1.875 forward; setupAnim only ever rotates it
        // about x.
        p_head.addOrReplaceChild("jaw",
                CubeListBuilder.create().texOffs(40, 15).addBox(-3.5F, -0.1F, -5.425F, 7.0F, 2.0F, 6.0F, new CubeDeformation(0.0F, -0.1F, 0.0F)),
                PartPose.offsetAndRotation(0.0F, 0.0F, -1.875F, 0.0F, 0.0F, 0.0F));

        // Each leg has three boxes in turn: a hip knob of 3×3×3, a 12-long thigh bone, and then
        // the children. The right leg mirrors the left in x offset and z tilt.
        PartDefinition p_legR = p_body.addOrReplaceChild("legR",
                CubeListBuilder.create().texOffs(0, 23).addBox(-1.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F, -0.2F, -0.2F))
                        .texOffs(32, 0).addBox(-1.0F, 1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(-0.25F, 0.0F, -0.25F)),
                PartPose.offsetAndRotation(-4.5F, 0.5F, 5.5F, -0.1396F, 0.0F, -0.1047F));

        // The shin bone is 11 long starting at y 0.5, so legR3 is attached at y 11.5.
        PartDefinition p_legR2 = p_legR.addOrReplaceChild("legR2",
                CubeListBuilder.create().texOffs(0, 29).addBox(-1.0F, -0.8F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, -0.2F, 0.0F))
                        .texOffs(48, 0).addBox(-1.0F, 0.5F, -1.0F, 2.0F, 11.0F, 2.0F, new CubeDeformation(-0.4F, 0.0F, -0.4F)),
                PartPose.offsetAndRotation(0.0F, 13.0F, 0.0F, 0.3142F, 0.0F, 0.1047F));

        // The foot hangs from the bottom of an 8-long bone at y 7.1. The three toe boxes start at
        // x -1.25, -0.45 and 0.35, each 0.8 apart.
        p_legR2.addOrReplaceChild("legR3",
                CubeListBuilder.create().texOffs(96, 0).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 8.0F, 1.0F)
                        .texOffs(12, 23).addBox(-1.5F, 7.1F, -2.8F, 3.0F, 2.0F, 4.0F, new CubeDeformation(-0.3F, -0.4F, -0.2F))
                        .texOffs(32, 29).addBox(-1.25F, 7.7F, -4.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.25F, 0.0F, -0.4F))
                        .texOffs(38, 29).addBox(-0.45F, 7.7F, -4.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.25F, 0.0F, -0.4F))
                        .texOffs(44, 29).addBox(0.35F, 7.7F, -4.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.25F, 0.0F, -0.4F)),
                PartPose.offsetAndRotation(0.0F, 11.5F, 0.0F, -0.1745F, 0.0F, 0.0F));

        PartDefinition p_legL = p_body.addOrReplaceChild("legL",
                CubeListBuilder.create().texOffs(26, 23).addBox(-1.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F, -0.2F, -0.2F))
                        .texOffs(40, 0).addBox(-1.0F, 1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(-0.25F, 0.0F, -0.25F)),
                PartPose.offsetAndRotation(4.5F, 0.5F, 5.5F, -0.1396F, 0.0F, 0.1047F));

        PartDefinition p_legL2 = p_legL.addOrReplaceChild("legL2",
                CubeListBuilder.create().texOffs(8, 29).addBox(-1.0F, -0.8F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, -0.2F, 0.0F))
                        .texOffs(56, 0).addBox(-1.0F, 0.5F, -1.0F, 2.0F, 11.0F, 2.0F, new CubeDeformation(-0.4F, 0.0F, -0.4F)),
                PartPose.offsetAndRotation(0.0F, 13.0F, 0.0F, 0.3142F, 0.0F, -0.1047F));

        p_legL2.addOrReplaceChild("legL3",
                CubeListBuilder.create().texOffs(100, 0).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 8.0F, 1.0F)
                        .texOffs(38, 23).addBox(-1.5F, 7.1F, -2.8F, 3.0F, 2.0F, 4.0F, new CubeDeformation(-0.3F, -0.4F, -0.2F))
                        .texOffs(50, 29).addBox(-1.25F, 7.7F, -4.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.25F, 0.0F, -0.4F))
                        .texOffs(56, 29).addBox(-0.45F, 7.7F, -4.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.25F, 0.0F, -0.4F))
                        .texOffs(62, 29).addBox(0.35F, 7.7F, -4.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.25F, 0.0F, -0.4F)),
                PartPose.offsetAndRotation(0.0F, 11.5F, 0.0F, -0.1745F, 0.0F, 0.0F));

        // The arms are attached to spine3, not to body, so they follow every spine bend and the
        // breathing scale set on spine2.
        PartDefinition p_armR = p_spine3.addOrReplaceChild("armR",
                CubeListBuilder.create().texOffs(52, 23).addBox(-1.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F, -0.1F, -0.1F))
                        .texOffs(64, 0).addBox(-1.0F, 1.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(-0.3F, 0.0F, -0.3F)),
                PartPose.offsetAndRotation(-4.6F, 1.5F, -2.0F, 0.5236F, 0.0F, -0.1396F));

        // The forearm is drawn as two parallel 1-wide bones, 9 long. armR3 is attached at y 9.5,
        // their lower end.
        PartDefinition p_armR2 = p_armR.addOrReplaceChild("armR2",
                CubeListBuilder.create().texOffs(16, 29).addBox(-1.0F, -0.9F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F, -0.3F, -0.1F))
                        .texOffs(80, 0).addBox(-1.15F, 0.5F, -0.55F, 1.0F, 9.0F, 1.0F, new CubeDeformation(-0.05F, 0.0F, -0.05F))
                        .texOffs(84, 0).addBox(0.15F, 0.5F, -0.55F, 1.0F, 9.0F, 1.0F, new CubeDeformation(-0.05F, 0.0F, -0.05F)),
                PartPose.offsetAndRotation(0.0F, 11.0F, 0.0F, -0.2793F, 0.0F, 0.0F));

        // The hand is a flat 3×2×3 box. Its three fingers start at x -0.8, 0 and 0.8, and the
        // outer two are splayed by ∓0.1396 in z.
        PartDefinition p_armR3 = p_armR2.addOrReplaceChild("armR3",
                CubeListBuilder.create().texOffs(76, 23).addBox(-1.5F, -0.2F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.4F, -0.2F, -0.4F)),
                PartPose.offsetAndRotation(0.0F, 9.5F, 0.0F, -0.1396F, 0.0F, 0.0F));

        p_armR3.addOrReplaceChild("armRf0",
                CubeListBuilder.create().texOffs(88, 23).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(-0.25F, 0.0F, -0.25F)),
                PartPose.offsetAndRotation(-0.8F, 1.5F, 0.0F, -0.3491F, 0.0F, -0.1396F));

        p_armR3.addOrReplaceChild("armRf1",
                CubeListBuilder.create().texOffs(92, 23).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(-0.25F, 0.0F, -0.25F)),
                PartPose.offsetAndRotation(0.0F, 1.5F, 0.0F, -0.1745F, 0.0F, 0.0F));

        p_armR3.addOrReplaceChild("armRf2",
                CubeListBuilder.create().texOffs(96, 23).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(-0.25F, 0.0F, -0.25F)),
                PartPose.offsetAndRotation(0.8F, 1.5F, 0.0F, 0.0F, 0.0F, 0.1396F));

        PartDefinition p_armL = p_spine3.addOrReplaceChild("armL",
                CubeListBuilder.create().texOffs(64, 23).addBox(-1.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F, -0.1F, -0.1F))
                        .texOffs(72, 0).addBox(-1.0F, 1.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(-0.3F, 0.0F, -0.3F)),
                PartPose.offsetAndRotation(4.6F, 1.5F, -2.0F, 0.5236F, 0.0F, 0.1396F));

        PartDefinition p_armL2 = p_armL.addOrReplaceChild("armL2",
                CubeListBuilder.create().texOffs(24, 29).addBox(-1.0F, -0.9F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F, -0.3F, -0.1F))
                        .texOffs(88, 0).addBox(-1.15F, 0.5F, -0.55F, 1.0F, 9.0F, 1.0F, new CubeDeformation(-0.05F, 0.0F, -0.05F))
                        .texOffs(92, 0).addBox(0.15F, 0.5F, -0.55F, 1.0F, 9.0F, 1.0F, new CubeDeformation(-0.05F, 0.0F, -0.05F)),
                PartPose.offsetAndRotation(0.0F, 11.0F, 0.0F, -0.2793F, 0.0F, 0.0F));

        PartDefinition p_armL3 = p_armL2.addOrReplaceChild("armL3",
                CubeListBuilder.create().texOffs(100, 23).addBox(-1.5F, -0.2F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.4F, -0.2F, -0.4F)),
                PartPose.offsetAndRotation(0.0F, 9.5F, 0.0F, -0.1396F, 0.0F, 0.0F));

        p_armL3.addOrReplaceChild("armLf0",
                CubeListBuilder.create().texOffs(112, 23).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(-0.25F, 0.0F, -0.25F)),
                PartPose.offsetAndRotation(-0.8F, 1.5F, 0.0F, -0.3491F, 0.0F, -0.1396F));

        p_armL3.addOrReplaceChild("armLf1",
                CubeListBuilder.create().texOffs(116, 23).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(-0.25F, 0.0F, -0.25F)),
                PartPose.offsetAndRotation(0.0F, 1.5F, 0.0F, -0.1745F, 0.0F, 0.0F));

        p_armL3.addOrReplaceChild("armLf2",
                CubeListBuilder.create().texOffs(120, 23).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(-0.25F, 0.0F, -0.25F)),
                PartPose.offsetAndRotation(0.8F, 1.5F, 0.0F, 0.0F, 0.0F, 0.1396F));

        // The size passed here, 128×64, is the texture size that all texOffs values above refer
        // to.
        return LayerDefinition.create(mesh, 128, 64);
    }

    /**
     * Every part except the root gets all six pose values written on each call, so nothing left
     * over from the previous frame carries into this one. The walk terms use frac(ls × rate +
     * phase) to get a 0–1 position in the cycle and multiply the keyframe value by la, so a mob
     * standing still gets none of the walk motion. The attack terms all share keys at 0.32, 0.48,
     * 0.6 and 1.0, and their first and last values are 0. That means an attackTime at or below 0,
     * or at or above 1, adds nothing.
     */
    @Override
    public void setupAnim(T e, float ls, float la, float age, float yaw, float pitch) {
        // age drives every idle wave, such as the jaw, ribs and fingers. Those waves keep running
        // whether the mob is walking or not.
        double t = age;
        double hy = Math.toRadians(yaw);
        double hp = Math.toRadians(pitch);
        // attackTime is inherited from EntityModel; its value is passed as the x of every attack
        // keyframe curve below.
        double atk = attackTime;

        body.x = 0.0F;
        // The bob uses rate 0.212, twice the 0.106 used by the legs, so it dips twice per stride:
        // 0.85 at the ends of the cycle and 0.2 at the midpoint. Worked example of the attack
        // term: at atk 0.16 the fraction is 0.16/0.32 = 0.5, smooth gives 0.5, and the result is
        // -1.5 × 0.5 = -0.75.
        body.y = (float) (-9.33 + (kf(frac(ls * 0.212), 0.0, 0.85, 0.5, 0.2, 1.0, 0.85) * la
                + kf(atk, 0.0, 0.0, 0.32, -1.5, 0.48, 1.0, 0.6, 0.0, 1.0, 0.0)));
        body.z = 1.0F;
        // The attack pitches the body -0.2443 at wind-up, then 0.1745 at the strike. The walk adds
        // a ±0.0262 rock, twice per stride.
        body.xRot = (float) (0.0 + (kf(atk, 0.0, 0.0, 0.32, -0.2443, 0.48, 0.1745, 0.6, 0.0349, 1.0, 0.0)
                + kf(frac(ls * 0.212 + 0.0), 0.0, 0.0262, 0.25, -0.0262, 0.5, 0.0262, 0.75, -0.0262, 1.0, 0.0262) * la));
        body.yRot = 0.0F;
        // The side roll runs at the stride rate of 0.106, once per stride, leaning ±0.0524 at the
        // quarter points.
        body.zRot = (float) (0.0
                + kf(frac(ls * 0.106 + 0.0), 0.0, 0.0, 0.25, 0.0524, 0.5, 0.0, 0.75, -0.0524, 1.0, 0.0) * la);

        spine.x = 0.0F;
        spine.y = 0.0F;
        spine.z = 4.0F;
        // Each spine segment gets the same ±0.0349 walk curve, with phases 0, 0.05 and 0.1 down
        // the chain. Its idle wave is sin(t × 0.04 − k) × 0.02, with k = 0, 0.4 and 0.8. Together
        // these send a ripple from the body toward the head.
        spine.xRot = (float) (-0.24434609527920614 + (kf(frac(ls * 0.212 + 0.0), 0.0, 0.0349, 0.25, -0.0349, 0.5,
                0.0349, 0.75, -0.0349, 1.0, 0.0349) * la + sin(t * 0.04 - 0.0) * 0.02));
        spine.yRot = 0.0F;
        spine.zRot = 0.0F;

        rib0aN1.x = -1.0F;
        rib0aN1.y = 0.0F;
        rib0aN1.z = -1.5F;
        rib0aN1.xRot = 0.0F;
        rib0aN1.yRot = 0.0F;
        // The left rib uses -1 × the wave and the right rib +1 × it. Both tilts therefore grow or
        // shrink together by up to 0.04 rad, so the pair opens and closes symmetrically. Rib rows
        // on later segments have their phase moved by 1 and 2.
        rib0aN1.zRot = (float) (-0.4886921905584123 + -1.0 * sin(t * 0.06 + 0.0) * 0.04);
        rib0a1.x = 1.0F;
        rib0a1.y = 0.0F;
        rib0a1.z = -1.5F;
        rib0a1.xRot = 0.0F;
        rib0a1.yRot = 0.0F;
        rib0a1.zRot = (float) (0.4886921905584123 + 1.0 * sin(t * 0.06 + 0.0) * 0.04);
        rib0bN1.x = -1.0F;
        rib0bN1.y = 0.0F;
        rib0bN1.z = -4.0F;
        rib0bN1.xRot = 0.0F;
        rib0bN1.yRot = 0.0F;
        rib0bN1.zRot = (float) (-0.4886921905584123 + -1.0 * sin(t * 0.06 + 0.0) * 0.04);
        rib0b1.x = 1.0F;
        rib0b1.y = 0.0F;
        rib0b1.z = -4.0F;
        rib0b1.xRot = 0.0F;
        rib0b1.yRot = 0.0F;
        rib0b1.zRot = (float) (0.4886921905584123 + 1.0 * sin(t * 0.06 + 0.0) * 0.04);

        spine2.x = 0.0F;
        spine2.y = 0.0F;
        spine2.z = -5.5F;
        spine2.xRot = (float) (-0.20943951023931956 + (kf(frac(ls * 0.212 + 0.05), 0.0, 0.0349, 0.25, -0.0349, 0.5,
                0.0349, 0.75, -0.0349, 1.0, 0.0349) * la + sin(t * 0.04 - 0.4) * 0.02));
        spine2.yRot = 0.0F;
        spine2.zRot = 0.0F;
        // breathing pulse on the middle spine segment
        float breath = (float) (1.0 + sin(t * 0.09) * 0.015);
        // The scale is 1 ± 0.015 with period 2π/0.09, about 69.8 age units. It is set on spine2's
        // pose, so spine3 and everything attached below it are scaled too.
        spine2.zScale = breath;
        spine2.yScale = breath;
        spine2.xScale = breath;

        rib1aN1.x = -1.0F;
        rib1aN1.y = 0.0F;
        rib1aN1.z = -1.5F;
        rib1aN1.xRot = 0.0F;
        rib1aN1.yRot = 0.0F;
        rib1aN1.zRot = (float) (-0.5934119456780721 + -1.0 * sin(t * 0.06 + 1.0) * 0.04);
        rib1a1.x = 1.0F;
        rib1a1.y = 0.0F;
        rib1a1.z = -1.5F;
        rib1a1.xRot = 0.0F;
        rib1a1.yRot = 0.0F;
        rib1a1.zRot = (float) (0.5934119456780721 + 1.0 * sin(t * 0.06 + 1.0) * 0.04);
        rib1bN1.x = -1.0F;
        rib1bN1.y = 0.0F;
        rib1bN1.z = -4.0F;
        rib1bN1.xRot = 0.0F;
        rib1bN1.yRot = 0.0F;
        rib1bN1.zRot = (float) (-0.5934119456780721 + -1.0 * sin(t * 0.06 + 1.0) * 0.04);
        rib1b1.x = 1.0F;
        rib1b1.y = 0.0F;
        rib1b1.z = -4.0F;
        rib1b1.xRot = 0.0F;
        rib1b1.yRot = 0.0F;
        rib1b1.zRot = (float) (0.5934119456780721 + 1.0 * sin(t * 0.06 + 1.0) * 0.04);

        spine3.x = 0.0F;
        spine3.y = 0.0F;
        spine3.z = -5.5F;
        spine3.xRot = (float) (-0.17453292519943295 + (kf(frac(ls * 0.212 + 0.1), 0.0, 0.0349, 0.25, -0.0349, 0.5,
                0.0349, 0.75, -0.0349, 1.0, 0.0349) * la + sin(t * 0.04 - 0.8) * 0.02));
        spine3.yRot = 0.0F;
        spine3.zRot = 0.0F;

        rib2aN1.x = -1.0F;
        rib2aN1.y = 0.0F;
        rib2aN1.z = -1.5F;
        rib2aN1.xRot = 0.0F;
        rib2aN1.yRot = 0.0F;
        rib2aN1.zRot = (float) (-0.6981317007977318 + -1.0 * sin(t * 0.06 + 2.0) * 0.04);
        rib2a1.x = 1.0F;
        rib2a1.y = 0.0F;
        rib2a1.z = -1.5F;
        rib2a1.xRot = 0.0F;
        rib2a1.yRot = 0.0F;
        rib2a1.zRot = (float) (0.6981317007977318 + 1.0 * sin(t * 0.06 + 2.0) * 0.04);
        rib2bN1.x = -1.0F;
        rib2bN1.y = 0.0F;
        rib2bN1.z = -4.0F;
        rib2bN1.xRot = 0.0F;
        rib2bN1.yRot = 0.0F;
        rib2bN1.zRot = (float) (-0.6981317007977318 + -1.0 * sin(t * 0.06 + 2.0) * 0.04);
        rib2b1.x = 1.0F;
        rib2b1.y = 0.0F;
        rib2b1.z = -4.0F;
        rib2b1.xRot = 0.0F;
        rib2b1.yRot = 0.0F;
        rib2b1.zRot = (float) (0.6981317007977318 + 1.0 * sin(t * 0.06 + 2.0) * 0.04);

        head.x = 0.0F;
        head.y = 3.0F;
        head.z = -4.0F;
        // The head takes 60% of the look pitch and yaw. For example, a yaw of 90° becomes 1.571 ×
        // 0.6, about 0.942 rad. On top of that, the attack dips the head -0.2443 at wind-up and
        // raises it +0.2443 at the strike.
        head.xRot = (float) (0.4188790204786391
                + (hp * 0.6 + kf(atk, 0.0, 0.0, 0.32, -0.2443, 0.48, 0.2443, 0.6, 0.0, 1.0, 0.0)));
        head.yRot = (float) (0.0 + hy * 0.6);
        head.zRot = 0.0F;

        jaw.x = 0.0F;
        jaw.y = 0.0F;
        jaw.z = -1.875F;
        // sin(t × 0.03) − 0.95 is positive only near each peak of the sine. So the idle term is 0
        // most of the time and peaks at 0.05 × 10 = 0.5 rad, once every 2π/0.03, about 209 age
        // units. The attack opens the jaw 0.5934 at wind-up.
        jaw.xRot = (float) (0.0 + (kf(atk, 0.0, 0.0, 0.32, 0.5934, 0.48, 0.1745, 0.6, 0.0, 1.0, 0.0)
                + max(0.0, sin(t * 0.03) - 0.95) * 10.0));
        jaw.yRot = 0.0F;
        jaw.zRot = 0.0F;

        legR.x = -4.5F;
        legR.y = 0.5F;
        legR.z = 5.5F;
        // Hip keyframes swing from -0.2618 through 0.2269 and back. The first and last values
        // match, so the swing stays continuous when frac wraps from 1 to 0.
        legR.xRot = (float) (-0.13962634015954636 + (kf(frac(ls * 0.106 + 0.0), 0.0, -0.2618, 0.25, 0.0, 0.5, 0.2269,
                0.75, -0.1047, 1.0, -0.2618) * la + kf(atk, 0.0, 0.0, 0.32, 0.1396, 0.48, -0.1745, 0.6, 0.0, 1.0, 0.0)));
        legR.yRot = 0.0F;
        legR.zRot = -0.1047F;
        legR2.x = 0.0F;
        legR2.y = 13.0F;
        legR2.z = 0.0F;
        // The knee bends most at 0.75 in the cycle, at 0.8029. For example, with la 1 the right
        // knee at frac 0.75 is 0.314 + 0.803 = 1.117 rad. At the same ls the left knee is at frac
        // 0.25 and bends only 0.0349.
        legR2.xRot = (float) (0.3141592653589793 + (kf(frac(ls * 0.106 + 0.0), 0.0, 0.0, 0.25, 0.0349, 0.5, 0.2094,
                0.75, 0.8029, 1.0, 0.0) * la + kf(atk, 0.0, 0.0, 0.32, 0.1745, 0.48, -0.1047, 0.6, 0.0, 1.0, 0.0)));
        legR2.yRot = 0.0F;
        legR2.zRot = 0.1047F;
        legR3.x = 0.0F;
        legR3.y = 11.5F;
        legR3.z = 0.0F;
        // The ankle reaches -0.5236 at 0.75, at the same point as the deepest knee bend, and
        // +0.3142 at the midpoint.
        legR3.xRot = (float) (-0.17453292519943295
                + kf(frac(ls * 0.106 + 0.0), 0.0, -0.0698, 0.25, 0.0, 0.5, 0.3142, 0.75, -0.5236, 1.0, -0.0698) * la);
        legR3.yRot = 0.0F;
        legR3.zRot = 0.0F;

        legL.x = 4.5F;
        legL.y = 0.5F;
        legL.z = 5.5F;
        // The left leg uses phase 0.5, half a cycle from the right leg, so the legs alternate. The
        // attack curve is the same for both legs, so they brace together.
        legL.xRot = (float) (-0.13962634015954636 + (kf(frac(ls * 0.106 + 0.5), 0.0, -0.2618, 0.25, 0.0, 0.5, 0.2269,
                0.75, -0.1047, 1.0, -0.2618) * la + kf(atk, 0.0, 0.0, 0.32, 0.1396, 0.48, -0.1745, 0.6, 0.0, 1.0, 0.0)));
        legL.yRot = 0.0F;
        legL.zRot = 0.1047F;
        legL2.x = 0.0F;
        legL2.y = 13.0F;
        legL2.z = 0.0F;
        legL2.xRot = (float) (0.3141592653589793 + (kf(frac(ls * 0.106 + 0.5), 0.0, 0.0, 0.25, 0.0349, 0.5, 0.2094,
                0.75, 0.8029, 1.0, 0.0) * la + kf(atk, 0.0, 0.0, 0.32, 0.1745, 0.48, -0.1047, 0.6, 0.0, 1.0, 0.0)));
        legL2.yRot = 0.0F;
        legL2.zRot = -0.1047F;
        legL3.x = 0.0F;
        legL3.y = 11.5F;
        legL3.z = 0.0F;
        legL3.xRot = (float) (-0.17453292519943295
                + kf(frac(ls * 0.106 + 0.5), 0.0, -0.0698, 0.25, 0.0, 0.5, 0.3142, 0.75, -0.5236, 1.0, -0.0698) * la);
        legL3.yRot = 0.0F;
        legL3.zRot = 0.0F;

        armR.x = -4.6F;
        armR.y = 1.5F;
        armR.z = -2.0F;
        // The right arm uses phase 0.5, the left leg's phase, so each arm swings with the opposite
        // leg. The attack raises it to a total of 0.5236 − 2.618, about -2.09 rad, at 0.32. It
        // then sweeps down through -0.6981 and -0.3491 back to rest. Both arms share this curve.
        armR.xRot = (float) (0.5235987755982988 + (kf(frac(ls * 0.106 + 0.5), 0.0, -0.3491, 0.25, 0.0, 0.5, 0.3142,
                0.75, 0.0, 1.0, -0.3491) * la + sin(t * 0.05) * 0.03
                + kf(atk, 0.0, 0.0, 0.32, -2.618, 0.48, -0.6981, 0.6, -0.3491, 1.0, 0.0)));
        armR.yRot = 0.0F;
        // The idle sway has opposite signs on the two arms: -1 × sin here and +1 × sin on armL.
        // The arms therefore lean out and in together in mirror image.
        armR.zRot = (float) (-0.13962634015954636
                + (-1.0 * sin(t * 0.04) * 0.03 + kf(atk, 0.0, 0.0, 0.32, -0.2443, 0.48, -0.0698, 0.6, 0.0, 1.0, 0.0)));
        armR2.x = 0.0F;
        armR2.y = 11.0F;
        armR2.z = 0.0F;
        // The forearm lags its upper arm by 0.08 of the cycle (0.58 against 0.5), and the hand
        // lags by 0.15. The motion therefore trails down the arm.
        armR2.xRot = (float) (-0.2792526803190927 + (kf(frac(ls * 0.106 + 0.58), 0.0, -0.1745, 0.25, -0.4189, 0.5,
                -0.1396, 0.75, -0.4887, 1.0, -0.1745) * la
                + kf(atk, 0.0, 0.0, 0.32, -0.1745, 0.48, -0.5236, 0.6, -0.2443, 1.0, 0.0)));
        armR2.yRot = 0.0F;
        armR2.zRot = 0.0F;
        armR3.x = 0.0F;
        armR3.y = 9.5F;
        armR3.z = 0.0F;
        // During the attack the hand flexes +0.5236 at wind-up, then snaps to -0.3491 at the
        // strike.
        armR3.xRot = (float) (-0.13962634015954636 + (kf(frac(ls * 0.106 + 0.65), 0.0, 0.1047, 0.25, 0.0, 0.5, -0.1047,
                0.75, 0.0, 1.0, 0.1047) * la + kf(atk, 0.0, 0.0, 0.32, 0.5236, 0.48, -0.3491, 0.6, 0.0, 1.0, 0.0)));
        armR3.yRot = 0.0F;
        armR3.zRot = 0.0F;
        armRf0.x = -0.8F;
        armRf0.y = 1.5F;
        armRf0.z = 0.0F;
        // All six fingers follow the same attack curve: -0.5236 at wind-up, then 0.6981 at the
        // strike. The idle phases 0, 1 and 2 make the fingers of each hand wiggle out of step.
        armRf0.xRot = (float) (-0.3490658503988659
                + (sin(t * 0.08 + 0.0) * 0.05 + kf(atk, 0.0, 0.0, 0.32, -0.5236, 0.48, 0.6981, 0.6, 0.1745, 1.0, 0.0)));
        armRf0.yRot = 0.0F;
        armRf0.zRot = -0.1396F;
        armRf1.x = 0.0F;
        armRf1.y = 1.5F;
        armRf1.z = 0.0F;
        armRf1.xRot = (float) (-0.17453292519943295
                + (sin(t * 0.08 + 1.0) * 0.05 + kf(atk, 0.0, 0.0, 0.32, -0.5236, 0.48, 0.6981, 0.6, 0.1745, 1.0, 0.0)));
        armRf1.yRot = 0.0F;
        armRf1.zRot = 0.0F;
        armRf2.x = 0.8F;
        armRf2.y = 1.5F;
        armRf2.z = 0.0F;
        armRf2.xRot = (float) (0.0
                + (sin(t * 0.08 + 2.0) * 0.05 + kf(atk, 0.0, 0.0, 0.32, -0.5236, 0.48, 0.6981, 0.6, 0.1745, 1.0, 0.0)));
        armRf2.yRot = 0.0F;
        armRf2.zRot = 0.1396F;

        armL.x = 4.6F;
        armL.y = 1.5F;
        armL.z = -2.0F;
        // The left arm uses phase 0.0, the same as the right leg. Its lower segments lag behind it
        // by the same 0.08 and 0.15 as on the right arm.
        armL.xRot = (float) (0.5235987755982988 + (kf(frac(ls * 0.106 + 0.0), 0.0, -0.3491, 0.25, 0.0, 0.5, 0.3142,
                0.75, 0.0, 1.0, -0.3491) * la + sin(t * 0.05) * 0.03
                + kf(atk, 0.0, 0.0, 0.32, -2.618, 0.48, -0.6981, 0.6, -0.3491, 1.0, 0.0)));
        armL.yRot = 0.0F;
        armL.zRot = (float) (0.13962634015954636
                + (1.0 * sin(t * 0.04) * 0.03 + kf(atk, 0.0, 0.0, 0.32, 0.2443, 0.48, 0.0698, 0.6, 0.0, 1.0, 0.0)));
        armL2.x = 0.0F;
        armL2.y = 11.0F;
        armL2.z = 0.0F;
        armL2.xRot = (float) (-0.2792526803190927 + (kf(frac(ls * 0.106 + 0.08), 0.0, -0.1745, 0.25, -0.4189, 0.5,
                -0.1396, 0.75, -0.4887, 1.0, -0.1745) * la
                + kf(atk, 0.0, 0.0, 0.32, -0.1745, 0.48, -0.5236, 0.6, -0.2443, 1.0, 0.0)));
        armL2.yRot = 0.0F;
        armL2.zRot = 0.0F;
        armL3.x = 0.0F;
        armL3.y = 9.5F;
        armL3.z = 0.0F;
        armL3.xRot = (float) (-0.13962634015954636 + (kf(frac(ls * 0.106 + 0.15), 0.0, 0.1047, 0.25, 0.0, 0.5, -0.1047,
                0.75, 0.0, 1.0, 0.1047) * la + kf(atk, 0.0, 0.0, 0.32, 0.5236, 0.48, -0.3491, 0.6, 0.0, 1.0, 0.0)));
        armL3.yRot = 0.0F;
        armL3.zRot = 0.0F;
        armLf0.x = -0.8F;
        armLf0.y = 1.5F;
        armLf0.z = 0.0F;
        armLf0.xRot = (float) (-0.3490658503988659
                + (sin(t * 0.08 + 0.0) * 0.05 + kf(atk, 0.0, 0.0, 0.32, -0.5236, 0.48, 0.6981, 0.6, 0.1745, 1.0, 0.0)));
        armLf0.yRot = 0.0F;
        armLf0.zRot = -0.1396F;
        armLf1.x = 0.0F;
        armLf1.y = 1.5F;
        armLf1.z = 0.0F;
        armLf1.xRot = (float) (-0.17453292519943295
                + (sin(t * 0.08 + 1.0) * 0.05 + kf(atk, 0.0, 0.0, 0.32, -0.5236, 0.48, 0.6981, 0.6, 0.1745, 1.0, 0.0)));
        armLf1.yRot = 0.0F;
        armLf1.zRot = 0.0F;
        armLf2.x = 0.8F;
        armLf2.y = 1.5F;
        armLf2.z = 0.0F;
        armLf2.xRot = (float) (0.0
                + (sin(t * 0.08 + 2.0) * 0.05 + kf(atk, 0.0, 0.0, 0.32, -0.5236, 0.48, 0.6981, 0.6, 0.1745, 1.0, 0.0)));
        armLf2.yRot = 0.0F;
        armLf2.zRot = 0.1396F;
    }

    /**
     * Only the root is rendered, because rendering a part also draws its children with the poses
     * set by setupAnim.
     */
    public void renderToBuffer(PoseStack ps, VertexConsumer vc, int light, int overlay, int color) {
        root.render(ps, vc, light, overlay, color);
    }

    private static double sin(double a) {
        return Math.sin(a);
    }

    private static double cos(double a) {
        return Math.cos(a);
    }

    private static double abs(double a) {
        return Math.abs(a);
    }

    private static double max(double a, double b) {
        return Math.max(a, b);
    }

    private static double min(double a, double b) {
        return Math.min(a, b);
    }

    /**
     * Limits x to the range 0–1; smooth relies on this so that values outside the span between two
     * keys cannot overshoot.
     */
    private static double clamp(double x) {
        return Math.max(0.0, Math.min(1.0, x));
    }

    /**
     * For finite input the result is always in the range 0 to just below 1, negative input
     * included. For example, frac(-0.25) is 0.75, so the walk cycles keep working when ls plus the
     * phase is negative.
     */
    private static double frac(double x) {
        return x - Math.floor(x);
    }

    /**
     * Smoothstep, 3x² − 2x³: it starts at 0 and ends at 1 with zero slope at both ends. For
     * example, smooth(0.25) = 0.0625 × 2.5 = 0.15625.
     */
    private static double smooth(double x) {
        x = clamp(x);
        return x * x * (3.0 - 2.0 * x);
    }

    // keyframes as (time, value) pairs; smoothstep interpolation between neighbours
    private static double kf(double x, double... tv) {
        // tv holds (time, value) pairs, and the times must rise strictly. An odd length would read
        // past the end of the array, and two equal adjacent times would divide by zero. Any x at
        // or before the first time returns the first value.
        if (x <= tv[0]) {
            return tv[1];
        }
        // The loop finds the first key whose time is at or after x. The interpolation then runs
        // between that key and the one before it.
        for (int i = 2; i < tv.length; i += 2) {
            if (x <= tv[i]) {
                // For example, with keys (0.32, -1.5) and (0.48, 1.0) and x 0.40, the fraction is
                // 0.5, so the result is -1.5 + 2.5 × 0.5 = -0.25.
                return tv[i - 1] + (tv[i + 1] - tv[i - 1]) * smooth((x - tv[i - 2]) / (tv[i] - tv[i - 2]));
            }
        }
        // Any x beyond the last time returns the last value.
        return tv[tv.length - 1];
    }
}
