/*
 * Builds and animates a jointed, long-tailed creature model for a Mob in the client renderer.
 * createLayer builds a part tree on a 128x64 texture: a body that carries the chest, a neck chain,
 * a head with jaw, crests and frills, two two-segment arms, two four-segment legs and a
 * four-segment tail. The constructor takes the baked root of that layer and caches each part by
 * the names createLayer gave it, so the two must stay in step. On each call setupAnim rewrites
 * every part's offset and rotation from a rest value plus walk keyframes, attack keyframes and
 * time-based idle motion. renderToBuffer then draws the whole tree from the root.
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
 * setupAnim never reads the entity argument; it works only from the animation arguments and the
 * attackTime field inherited from EntityModel.
 */
public class DiocusModel<T extends Mob> extends EntityModel<T> {

    /**
     * Kept so renderToBuffer can draw the whole tree in one call; every other field is a
     * descendant reached through it.
     */
    private final ModelPart root;
    /**
     * Handles are fetched once in the constructor, so setupAnim never looks parts up by name.
     * crestN1, the frillN1 parts, armN1 and legR sit at negative x, and their partners sit at the
     * same positive x.
     */
    private final ModelPart body, chest, neck, neck2, head, jaw;
    private final ModelPart crestN1, crest1, frillN1a, frillN1b, frillN1c;
    private final ModelPart frill1a, frill1b, frill1c, armN1, armN1b, arm1, arm1b;
    private final ModelPart legR, legR2, legR3, legR4, legL, legL2, legL3, legL4;
    private final ModelPart tail, tail2, tail3, tail4;

    private static final double PI = Math.PI;

    /**
     * Each lookup walks the parent chain that createLayer built; for example, head is found under
     * neck2, neck, chest and body. Renaming or reparenting a part there needs the matching change
     * here, or the lookup for that name fails during construction.
     */
    public DiocusModel(ModelPart root) {
        this.root = root;
        this.body = root.getChild("body");
        this.chest = body.getChild("chest");
        this.neck = chest.getChild("neck");
        this.neck2 = neck.getChild("neck2");
        this.head = neck2.getChild("head");
        this.jaw = head.getChild("jaw");
        this.crestN1 = head.getChild("crestN1");
        this.crest1 = head.getChild("crest1");
        this.frillN1a = head.getChild("frillN1a");
        this.frillN1b = head.getChild("frillN1b");
        this.frillN1c = head.getChild("frillN1c");
        this.frill1a = head.getChild("frill1a");
        this.frill1b = head.getChild("frill1b");
        this.frill1c = head.getChild("frill1c");
        this.armN1 = chest.getChild("armN1");
        this.armN1b = armN1.getChild("armN1b");
        this.arm1 = chest.getChild("arm1");
        this.arm1b = arm1.getChild("arm1b");
        this.legR = body.getChild("legR");
        this.legR2 = legR.getChild("legR2");
        this.legR3 = legR2.getChild("legR3");
        this.legR4 = legR3.getChild("legR4");
        this.legL = body.getChild("legL");
        this.legL2 = legL.getChild("legL2");
        this.legL3 = legL2.getChild("legL3");
        this.legL4 = legL3.getChild("legL4");
        this.tail = body.getChild("tail");
        this.tail2 = tail.getChild("tail2");
        this.tail3 = tail2.getChild("tail3");
        this.tail4 = tail3.getChild("tail4");
    }

    /**
     * Each addOrReplaceChild call gives a part a cube list and a pose relative to its parent. The
     * cube list sets the texture offset, box origin and size, and an optional per-axis grow or
     * shrink. The pose sets the pivot and rest rotation in radians; for example, -0.1047 is about
     * -6 degrees.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // Only body hangs from the mesh root, so anything setupAnim does to body carries every
        // other part with it.
        PartDefinition p_root = mesh.getRoot();

        // setupAnim resets body to exactly this pivot (y 9.6, z 2.0) and pitch before adding its
        // offsets.
        PartDefinition p_body = p_root.addOrReplaceChild("body",
                CubeListBuilder.create().texOffs(0, 0).addBox(-3.5f, -4.0f, -6.0f, 7, 7, 10),
                PartPose.offsetAndRotation(0.0f, 9.6f, 2.0f, -0.1047f, 0.0f, 0.0f));

        // CubeDeformation grows or shrinks each side of the box without changing its texture
        // mapping. Here -0.25 per x side draws the 8-wide chest as 8 - 0.5 = 7.5 units wide.
        PartDefinition p_chest = p_body.addOrReplaceChild("chest",
                CubeListBuilder.create().texOffs(34, 0).addBox(-4.0f, -4.0f, -4.5f, 8, 8, 6, new CubeDeformation(-0.25f, 0.0f, 0.0f)),
                PartPose.offsetAndRotation(0.0f, -0.5f, -5.0f, -0.1396f, 0.0f, 0.0f));

        // The rest pitches of the neck, neck2 and head sum to 0.6632 - 0.1047 - 0.5585 = 0. The
        // head's rest orientation therefore matches the chest's, while the neck chain bends up and
        // back down.
        PartDefinition p_neck = p_chest.addOrReplaceChild("neck",
                CubeListBuilder.create().texOffs(42, 17).addBox(-2.5f, -6.0f, -2.5f, 5, 6, 5, new CubeDeformation(-0.25f, 0.0f, -0.25f)),
                PartPose.offsetAndRotation(0.0f, -1.5f, -3.0f, 0.6632f, 0.0f, 0.0f));

        PartDefinition p_neck2 = p_neck.addOrReplaceChild("neck2",
                CubeListBuilder.create().texOffs(76, 30).addBox(-2.0f, -5.0f, -2.0f, 4, 5, 4),
                PartPose.offsetAndRotation(0.0f, -6.0f, 0.0f, -0.1047f, 0.0f, 0.0f));

        // The three 1x1x1 boxes at z -9.975 shrink by 0.225 per side in x and z to 0.55 units, and
        // their x origins step by 1.05.
        PartDefinition p_head = p_neck2.addOrReplaceChild("head",
                CubeListBuilder.create()
                        .texOffs(18, 17).addBox(-2.5f, -4.25f, -6.0f, 5, 5, 7, new CubeDeformation(0.0f, -0.25f, 0.0f))
                        .texOffs(34, 40).addBox(-2.0f, -3.25f, -10.0f, 4, 3, 4, new CubeDeformation(-0.25f, 0.0f, 0.0f))
                        .texOffs(64, 49).addBox(-1.625f, -0.4f, -9.975f, 1, 1, 1, new CubeDeformation(-0.225f, -0.05f, -0.225f))
                        .texOffs(68, 49).addBox(-0.575f, -0.4f, -9.975f, 1, 1, 1, new CubeDeformation(-0.225f, -0.05f, -0.225f))
                        .texOffs(72, 49).addBox(0.475f, -0.4f, -9.975f, 1, 1, 1, new CubeDeformation(-0.225f, -0.05f, -0.225f)),
                PartPose.offsetAndRotation(0.0f, -5.0f, 0.0f, -0.5585f, 0.0f, 0.0f));

        // The jaw pivots at y -0.5, z -2 inside the head, so setupAnim's jaw xRot swings it around
        // that point from a rest angle of zero.
        p_head.addOrReplaceChild("jaw",
                CubeListBuilder.create().texOffs(94, 17).addBox(-2.0f, -0.45f, -7.75f, 4, 2, 8, new CubeDeformation(-0.4f, -0.2f, -0.25f)),
                PartPose.offsetAndRotation(0.0f, -0.5f, -2.0f, 0.0f, 0.0f, 0.0f));

        // The two crests use identical boxes and mirror each other through x ±1.1 and zRot
        // ∓0.1222. setupAnim keeps the mirror by negating the attack offset on crestN1.
        p_head.addOrReplaceChild("crestN1",
                CubeListBuilder.create().texOffs(62, 0).addBox(-0.5f, -4.75f, -6.5f, 1, 5, 9, new CubeDeformation(-0.25f, -0.25f, 0.0f)),
                PartPose.offsetAndRotation(-1.1f, -4.0f, -4.0f, 0.0f, 0.0f, -0.1222f));
        p_head.addOrReplaceChild("crest1",
                CubeListBuilder.create().texOffs(82, 0).addBox(-0.5f, -4.75f, -6.5f, 1, 5, 9, new CubeDeformation(-0.25f, -0.25f, 0.0f)),
                PartPose.offsetAndRotation(1.1f, -4.0f, -4.0f, 0.0f, 0.0f, 0.1222f));

        // Each side has three frills sharing one pivot at (±2.3, -2, -1) with yaw ∓0.2443, fanned
        // by zRot values of ±0.6981, 0 and ∓0.6981. The x size of 1 with a -0.495 shrink per side
        // leaves each frill 0.01 thick, so it renders as a near-flat panel.
        p_head.addOrReplaceChild("frillN1a",
                CubeListBuilder.create().texOffs(0, 30).addBox(-0.495f, -2.0f, 0.0f, 1, 4, 6, new CubeDeformation(-0.495f, 0.0f, 0.0f)),
                PartPose.offsetAndRotation(-2.3f, -2.0f, -1.0f, 0.0f, -0.2443f, 0.6981f));
        p_head.addOrReplaceChild("frillN1b",
                CubeListBuilder.create().texOffs(62, 17).addBox(-0.495f, -2.0f, 0.0f, 1, 4, 7, new CubeDeformation(-0.495f, 0.0f, 0.0f)),
                PartPose.offsetAndRotation(-2.3f, -2.0f, -1.0f, 0.0f, -0.2443f, 0.0f));
        p_head.addOrReplaceChild("frillN1c",
                CubeListBuilder.create().texOffs(14, 30).addBox(-0.495f, -2.0f, 0.0f, 1, 4, 6, new CubeDeformation(-0.495f, 0.0f, 0.0f)),
                PartPose.offsetAndRotation(-2.3f, -2.0f, -1.0f, 0.0f, -0.2443f, -0.6981f));
        p_head.addOrReplaceChild("frill1a",
                CubeListBuilder.create().texOffs(28, 30).addBox(-0.495f, -2.0f, 0.0f, 1, 4, 6, new CubeDeformation(-0.495f, 0.0f, 0.0f)),
                PartPose.offsetAndRotation(2.3f, -2.0f, -1.0f, 0.0f, 0.2443f, -0.6981f));
        p_head.addOrReplaceChild("frill1b",
                CubeListBuilder.create().texOffs(78, 17).addBox(-0.495f, -2.0f, 0.0f, 1, 4, 7, new CubeDeformation(-0.495f, 0.0f, 0.0f)),
                PartPose.offsetAndRotation(2.3f, -2.0f, -1.0f, 0.0f, 0.2443f, 0.0f));
        p_head.addOrReplaceChild("frill1c",
                CubeListBuilder.create().texOffs(42, 30).addBox(-0.495f, -2.0f, 0.0f, 1, 4, 6, new CubeDeformation(-0.495f, 0.0f, 0.0f)),
                PartPose.offsetAndRotation(2.3f, -2.0f, -1.0f, 0.0f, 0.2443f, 0.6981f));

        // The arms hang from the chest at x ∓3.6, pitched 0.5236 and splayed ±0.1396 in zRot. Each
        // lower segment sits 2.5 below its arm, is bent by -1.0472, and carries two small boxes at
        // y 2.4.
        PartDefinition p_armN1 = p_chest.addOrReplaceChild("armN1",
                CubeListBuilder.create().texOffs(80, 40).addBox(-1.0f, -0.75f, -1.0f, 2, 4, 2, new CubeDeformation(-0.1f, -0.25f, -0.1f)),
                PartPose.offsetAndRotation(-3.6f, 2.0f, -2.5f, 0.5236f, 0.0f, 0.1396f));
        // The two 1x2x1 boxes at x -0.9 and -0.1 are shrunk by 0.25 per side in x and z, leaving
        // 0.5-wide pieces at the segment's tip.
        p_armN1.addOrReplaceChild("armN1b",
                CubeListBuilder.create().texOffs(88, 40).addBox(-1.0f, -0.625f, -1.0f, 2, 4, 2, new CubeDeformation(-0.25f, -0.375f, -0.25f))
                        .texOffs(12, 49).addBox(-0.9f, 2.4f, -1.25f, 1, 2, 1, new CubeDeformation(-0.25f, -0.4f, -0.25f))
                        .texOffs(16, 49).addBox(-0.1f, 2.4f, -1.25f, 1, 2, 1, new CubeDeformation(-0.25f, -0.4f, -0.25f)),
                PartPose.offsetAndRotation(0.0f, 2.5f, 0.0f, -1.0472f, 0.0f, 0.0f));

        PartDefinition p_arm1 = p_chest.addOrReplaceChild("arm1",
                CubeListBuilder.create().texOffs(96, 40).addBox(-1.0f, -0.75f, -1.0f, 2, 4, 2, new CubeDeformation(-0.1f, -0.25f, -0.1f)),
                PartPose.offsetAndRotation(3.6f, 2.0f, -2.5f, 0.5236f, 0.0f, -0.1396f));
        p_arm1.addOrReplaceChild("arm1b",
                CubeListBuilder.create().texOffs(104, 40).addBox(-1.0f, -0.625f, -1.0f, 2, 4, 2, new CubeDeformation(-0.25f, -0.375f, -0.25f))
                        .texOffs(20, 49).addBox(-0.9f, 2.4f, -1.25f, 1, 2, 1, new CubeDeformation(-0.25f, -0.4f, -0.25f))
                        .texOffs(24, 49).addBox(-0.1f, 2.4f, -1.25f, 1, 2, 1, new CubeDeformation(-0.25f, -0.4f, -0.25f)),
                PartPose.offsetAndRotation(0.0f, 2.5f, 0.0f, -1.0472f, 0.0f, 0.0f));

        // Each leg is a chain of four parts, each a child of the previous one placed 6, 5 and 4
        // units down, so rotating legR moves everything below it. The rest pitches -0.4189 +
        // 1.0472 - 1.0821 + 0.4538 sum to 0, so the foot's rest orientation matches the body's.
        PartDefinition p_legR = p_body.addOrReplaceChild("legR",
                CubeListBuilder.create().texOffs(102, 0).addBox(-2.0f, -1.25f, -2.5f, 4, 8, 5, new CubeDeformation(-0.1f, -0.25f, -0.25f)),
                PartPose.offsetAndRotation(-3.3f, 0.0f, 1.0f, -0.4189f, 0.0f, 0.0f));
        PartDefinition p_legR2 = p_legR.addOrReplaceChild("legR2",
                CubeListBuilder.create().texOffs(92, 30).addBox(-1.5f, -0.5f, -1.5f, 3, 6, 3, new CubeDeformation(-0.2f, 0.0f, -0.2f)),
                PartPose.offsetAndRotation(0.0f, 6.0f, 0.0f, 1.0472f, 0.0f, 0.0f));
        PartDefinition p_legR3 = p_legR2.addOrReplaceChild("legR3",
                CubeListBuilder.create().texOffs(50, 40).addBox(-1.0f, -0.5f, -1.0f, 2, 5, 2),
                PartPose.offsetAndRotation(0.0f, 5.0f, 0.0f, -1.0821f, 0.0f, 0.0f));
        // The foot is a 3x2x3 pad plus three 1x1x2 toe boxes at x -1.5, -0.5 and 0.5, reaching
        // forward to z -3.85.
        p_legR3.addOrReplaceChild("legR4",
                CubeListBuilder.create()
                        .texOffs(112, 40).addBox(-1.5f, -0.875f, -2.2f, 3, 2, 3, new CubeDeformation(0.0f, -0.375f, 0.0f))
                        .texOffs(28, 49).addBox(-1.5f, -0.3f, -3.85f, 1, 1, 2, new CubeDeformation(-0.15f, -0.05f, -0.25f))
                        .texOffs(34, 49).addBox(-0.5f, -0.3f, -3.85f, 1, 1, 2, new CubeDeformation(-0.15f, -0.05f, -0.25f))
                        .texOffs(40, 49).addBox(0.5f, -0.3f, -3.85f, 1, 1, 2, new CubeDeformation(-0.15f, -0.05f, -0.25f)),
                PartPose.offsetAndRotation(0.0f, 4.0f, 0.0f, 0.4538f, 0.0f, 0.0f));

        PartDefinition p_legL = p_body.addOrReplaceChild("legL",
                CubeListBuilder.create().texOffs(0, 17).addBox(-2.0f, -1.25f, -2.5f, 4, 8, 5, new CubeDeformation(-0.1f, -0.25f, -0.25f)),
                PartPose.offsetAndRotation(3.3f, 0.0f, 1.0f, -0.4189f, 0.0f, 0.0f));
        PartDefinition p_legL2 = p_legL.addOrReplaceChild("legL2",
                CubeListBuilder.create().texOffs(104, 30).addBox(-1.5f, -0.5f, -1.5f, 3, 6, 3, new CubeDeformation(-0.2f, 0.0f, -0.2f)),
                PartPose.offsetAndRotation(0.0f, 6.0f, 0.0f, 1.0472f, 0.0f, 0.0f));
        PartDefinition p_legL3 = p_legL2.addOrReplaceChild("legL3",
                CubeListBuilder.create().texOffs(58, 40).addBox(-1.0f, -0.5f, -1.0f, 2, 5, 2),
                PartPose.offsetAndRotation(0.0f, 5.0f, 0.0f, -1.0821f, 0.0f, 0.0f));
        p_legL3.addOrReplaceChild("legL4",
                CubeListBuilder.create()
                        .texOffs(0, 49).addBox(-1.5f, -0.875f, -2.2f, 3, 2, 3, new CubeDeformation(0.0f, -0.375f, 0.0f))
                        .texOffs(46, 49).addBox(-1.5f, -0.3f, -3.85f, 1, 1, 2, new CubeDeformation(-0.15f, -0.05f, -0.25f))
                        .texOffs(52, 49).addBox(-0.5f, -0.3f, -3.85f, 1, 1, 2, new CubeDeformation(-0.15f, -0.05f, -0.25f))
                        .texOffs(58, 49).addBox(0.5f, -0.3f, -3.85f, 1, 1, 2, new CubeDeformation(-0.15f, -0.05f, -0.25f)),
                PartPose.offsetAndRotation(0.0f, 4.0f, 0.0f, 0.4538f, 0.0f, 0.0f));

        // Each tail box starts at its own z 0 and is 5 long. Each next segment is placed at z 5,
        // so the chain is continuous while the widths narrow 5, 4, 3, 2.
        PartDefinition p_tail = p_body.addOrReplaceChild("tail",
                CubeListBuilder.create().texOffs(56, 30).addBox(-2.5f, -2.5f, 0.0f, 5, 5, 5),
                PartPose.offsetAndRotation(0.0f, -1.5f, 4.0f, -0.0698f, 0.0f, 0.0f));

        PartDefinition p_tail2 = p_tail.addOrReplaceChild("tail2",
                CubeListBuilder.create().texOffs(0, 40).addBox(-2.0f, -2.0f, 0.0f, 4, 4, 5, new CubeDeformation(-0.1f, -0.1f, 0.0f)),
                PartPose.offsetAndRotation(0.0f, 0.0f, 5.0f, 0.0698f, 0.0f, 0.0f));

        PartDefinition p_tail3 = p_tail2.addOrReplaceChild("tail3",
                CubeListBuilder.create().texOffs(18, 40).addBox(-1.5f, -1.5f, 0.0f, 3, 3, 5, new CubeDeformation(-0.1f, -0.1f, 0.0f)),
                PartPose.offsetAndRotation(0.0f, 0.0f, 5.0f, 0.0524f, 0.0f, 0.0f));

        p_tail3.addOrReplaceChild("tail4",
                CubeListBuilder.create().texOffs(66, 40).addBox(-1.0f, -1.0f, 0.0f, 2, 2, 5, new CubeDeformation(-0.1f, -0.1f, 0.0f)),
                PartPose.offsetAndRotation(0.0f, 0.0f, 5.0f, 0.0349f, 0.0f, 0.0f));

        // The 128 and 64 set the texture size that all texOffs coordinates above refer to.
        return LayerDefinition.create(mesh, 128, 64);
    }

    /**
     * Each part property is assigned absolutely on every call, as the rest value plus a sum of
     * terms; the many 0.0 terms add nothing. Because of this overwrite, editing a pose only in
     * createLayer has no visible effect, so rest constants must be changed in both places. Walk
     * terms read frac(limbSwing*rate+phase) as cycle time and scale by limbSwingAmount, so they
     * vanish when standing. Attack terms read attackTime, and idle terms use sines of ageInTicks.
     * Chest is the only part whose scale is touched.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Walk terms use two rates, and 0.212 is exactly twice 0.106. Body, neck, head and tail
        // pitch therefore cycle twice per leg cycle: at limbSwing 10, the legs sit at frac(1.06) =
        // 0.06 and the body at frac(2.12) = 0.12.
        double limbSwing_d = limbSwing;
        double limbSwingAmount_d = limbSwingAmount;
        double ageInTicks_d = ageInTicks;
        // netHeadYaw and headPitch arrive in degrees and are converted to radians. The yaw is
        // split 0.3 to neck, 0.3 to neck2 and 0.4 to head, which sums to 1.0, so the chain turns
        // through the full look yaw. Only the head takes pitch, at 0.6 of its value.
        double headYaw_d = Math.toRadians(netHeadYaw);
        double headPitch_d = Math.toRadians(headPitch);
        // attackTime is used directly as keyframe time. Every attack curve keys at 0, 0.3, 0.48,
        // 0.6 and 1.0 with value 0 at both ends, so attackTime 0 adds nothing. For body.z at
        // attackTime 0.15, t = 0.5 and smooth gives 0.5, so the offset is 0.7 and z = 2.7. At 0.48
        // the offset reaches -3.0, giving z = -1.0. The body's walk bob adds up to 0.5 to y at
        // mid-cycle on the fast rate.
        double atk = this.attackTime;

        // body
        body.x = 0.0f;
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+(kf(frac(limbSwing_d*0.212),0.0,0.0,0.5,0.5,1.0,0.0)*limbSwingAmount_d)+(kf(atk,0.0,0.0,0.3,0.6,0.48,-0.8,0.6,-0.3,1.0,0.0));body.y = (float)(9.6+(0.0+_kf));}
        {double _kf = 0.0+0.0+0.0+0.0+(kf(atk,0.0,0.0,0.3,1.4,0.48,-3.0,0.6,-1.2,1.0,0.0));body.z = (float)(2.0+(0.0+_kf));}
        {double _kf = 0.0+0.0+(kf(atk,0.0,0.0,0.3,-0.1745,0.48,0.1396,0.6,0.0349,1.0,0.0))+0.0+(kf(frac(limbSwing_d*0.212+0.0),0.0,0.0262,0.25,-0.0262,0.5,0.0262,0.75,-0.0262,1.0,0.0262)*limbSwingAmount_d);body.xRot = (float)(-0.10471975511965978+(0.0+_kf));}
        {double _kf = 0.0+(kf(frac(limbSwing_d*0.106+0.0),0.0,-0.0524,0.25,0.0,0.5,0.0524,0.75,0.0,1.0,-0.0524)*limbSwingAmount_d);body.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0+(kf(frac(limbSwing_d*0.106+0.0),0.0,-0.0524,0.25,0.0,0.5,0.0524,0.75,0.0,1.0,-0.0524)*limbSwingAmount_d);body.zRot = (float)(0.0+_kf);}

        // chest: idle breathing scale
        this.chest.x = 0.0f;
        // Position and rotation are pinned to rest here; only scale moves. It runs 1 +
        // sin(age*0.09)*0.016, between 0.984 and 1.016, with a period of 2π/0.09 ≈ 69.8 ticks. The
        // part's scale is applied to the pose stack before its children draw, so neck, head and
        // arms grow and shrink with it.
        this.chest.y = -0.5f;
        this.chest.z = -5.0f;
        this.chest.xRot = -0.1396f;
        this.chest.yRot = 0.0f;
        this.chest.zRot = 0.0f;
        {double _b = 1.0+sin(ageInTicks_d*0.09)*0.016;chest.zScale = (float)_b;chest.yScale = (float)_b;chest.xScale = (float)_b;}

        // neck
        neck.x = 0.0f;
        // Neck pitch adds a fast-rate nod of ±0.0524 at phase 0.1. neck2 and head use phases 0.15
        // and 0.2, so the nod travels up the chain. During an attack the neck swings to -0.5236 at
        // 0.3 and +0.5934 at 0.48.
        neck.y = -1.5f;
        neck.z = -3.0f;
        {double _kf = 0.0+0.0+0.0+0.0+(kf(frac(limbSwing_d*0.212+0.1),0.0,-0.0524,0.25,0.0524,0.5,-0.0524,0.75,0.0524,1.0,-0.0524)*limbSwingAmount_d)+(kf(atk,0.0,0.0,0.3,-0.5236,0.48,0.5934,0.6,0.1745,1.0,0.0));neck.xRot = (float)(0.6632251157578453+(0.0+_kf));}
        {double _kf = 0.0+0.0+(headYaw_d*0.3)+0.0;neck.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0;neck.zRot = (float)(0.0+_kf);}

        // neck2
        neck2.x = 0.0f;
        // neck2 follows the neck's attack shape at smaller size (∓0.1745) and takes its share of
        // the head yaw.
        neck2.y = -6.0f;
        neck2.z = 0.0f;
        {double _kf = 0.0+0.0+(kf(atk,0.0,0.0,0.3,-0.1745,0.48,0.1745,0.6,0.0698,1.0,0.0))+(kf(frac(limbSwing_d*0.212+0.15),0.0,0.0524,0.25,-0.0524,0.5,0.0524,0.75,-0.0524,1.0,0.0524)*limbSwingAmount_d);neck2.xRot = (float)(-0.10471975511965978+(0.0+_kf));}
        {double _kf = 0.0+(headYaw_d*0.3);neck2.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0;neck2.zRot = (float)(0.0+_kf);}

        // head
        head.x = 0.0f;
        // The head's attack curve runs opposite to the neck's: at attackTime 0.3 the neck adds
        // -0.5236 and the head +0.5934, so the head's net change is only about +0.07.
        head.y = -5.0f;
        head.z = 0.0f;
        {double _kf = 0.0+(headPitch_d*0.6)+0.0+(kf(frac(limbSwing_d*0.212+0.2),0.0,0.0349,0.25,-0.0349,0.5,0.0349,0.75,-0.0349,1.0,0.0349)*limbSwingAmount_d)+(kf(atk,0.0,0.0,0.3,0.5934,0.48,-0.2094,0.6,-0.1047,1.0,0.0));head.xRot = (float)(-0.5585053606381855+(0.0+_kf));}
        {double _kf = 0.0+(headYaw_d*0.4);head.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0;head.zRot = (float)(0.0+_kf);}

        // jaw: attack bite plus an occasional idle opening
        jaw.x = 0.0f;
        // In an attack, the jaw opens to 0.7679 at 0.3 and 0.5236 at 0.48, then is shut from 0.6.
        // The idle term is nonzero only while sin(age*0.03) exceeds 0.96, peaking at (1 - 0.96)*9
        // = 0.36 rad. The sine's period is about 209 ticks, and each opening lasts about 19 ticks
        // of it.
        jaw.y = -0.5f;
        jaw.z = -2.0f;
        {double _kf = 0.0+0.0+(kf(atk,0.0,0.0,0.3,0.7679,0.48,0.5236,0.6,0.0,1.0,0.0))+(max(0,sin(ageInTicks_d*0.03)-0.96)*9);jaw.xRot = (float)(0.0+_kf);}
        {double _kf = 0.0;jaw.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0;jaw.zRot = (float)(0.0+_kf);}

        // crestN1
        crestN1.x = -1.1f;
        // crestN1 subtracts the attack curve and crest1 adds it, so the crests stay mirrored while
        // their splay grows from 0.1222 to 0.2618 at attackTime 0.3.
        crestN1.y = -4.0f;
        crestN1.z = -4.0f;
        {double _kf = 0.0;crestN1.xRot = (float)(0.0+_kf);}
        {double _kf = 0.0;crestN1.yRot = (float)(0.0+_kf);}
        {double _kf = -0.12217304763960307+(((-1.0)*(kf(atk,0.0,0.0,0.3,0.1396,0.48,0.0698,0.6,0.0,1.0,0.0))));crestN1.zRot = (float)_kf;}

        // crest1
        crest1.x = 1.1f;
        crest1.y = -4.0f;
        crest1.z = -4.0f;
        {double _kf = 0.0;crest1.xRot = (float)(0.0+_kf);}
        {double _kf = 0.0;crest1.yRot = (float)(0.0+_kf);}
        {double _kf = 0.12217304763960307+((1.0*(kf(atk,0.0,0.0,0.3,0.1396,0.48,0.0698,0.6,0.0,1.0,0.0))));crest1.zRot = (float)_kf;}

        // frillN1a
        frillN1a.x = -2.3f;
        // With k as the attack curve (1 from 0.3 to 0.48, 0.8 at 0.6), yaw is rest - (1.3k +
        // sin(age*0.07+phase)*0.03), so at k = 1 this frill opens from -0.2443 to -1.5443. The
        // zRot term widens the fan from 0.6981 to 0.9381. Its sin(age*0.6)*0.04 flutter is
        // multiplied by k, so it shakes only during an attack.
        frillN1a.y = -2.0f;
        frillN1a.z = -1.0f;
        {double _kf = 0.0;frillN1a.xRot = (float)(0.0+_kf);}
        {double _kf = -0.24434609527920614+(((-1.0)*((1.3*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0)))+(sin(ageInTicks_d*0.07+0.0)*0.03))));frillN1a.yRot = (float)_kf;}
        {double _kf = 0.6981317007977318+(((-1.0)*((-0.24)*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0))+(sin(ageInTicks_d*0.6+0.0)*0.04*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0))))));frillN1a.zRot = (float)_kf;}

        // frillN1b
        frillN1b.x = -2.3f;
        // The middle frill's spread factor is 0.0, so its zRot gets only the attack flutter, here
        // at phase 1.
        frillN1b.y = -2.0f;
        frillN1b.z = -1.0f;
        {double _kf = 0.0;frillN1b.xRot = (float)(0.0+_kf);}
        {double _kf = -0.24434609527920614+(((-1.0)*((1.3*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0)))+(sin(ageInTicks_d*0.07+1.0)*0.03))));frillN1b.yRot = (float)_kf;}
        {double _kf = 0.0+(((-1.0)*((0.0)*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0))+(sin(ageInTicks_d*0.6+1.0)*0.04*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0))))));frillN1b.zRot = (float)_kf;}

        // frillN1c
        frillN1c.x = -2.3f;
        // The lower frill spreads opposite to frillN1a, from -0.6981 to -0.9381 at k = 1, and uses
        // phase 2 for both sines.
        frillN1c.y = -2.0f;
        frillN1c.z = -1.0f;
        {double _kf = 0.0;frillN1c.xRot = (float)(0.0+_kf);}
        {double _kf = -0.24434609527920614+(((-1.0)*((1.3*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0)))+(sin(ageInTicks_d*0.07+2.0)*0.03))));frillN1c.yRot = (float)_kf;}
        {double _kf = -0.6981317007977318+(((-1.0)*((0.24)*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0))+(sin(ageInTicks_d*0.6+2.0)*0.04*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0))))));frillN1c.zRot = (float)_kf;}

        // frill1a
        frill1a.x = 2.3f;
        // This side multiplies by +1.0 instead of -1.0 and has mirrored rest angles, so frill1a's
        // zRot goes from -0.6981 to -0.9381 as frillN1a's goes to +0.9381.
        frill1a.y = -2.0f;
        frill1a.z = -1.0f;
        {double _kf = 0.0;frill1a.xRot = (float)(0.0+_kf);}
        {double _kf = 0.24434609527920614+((1.0*((1.3*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0)))+(sin(ageInTicks_d*0.07+0.0)*0.03))));frill1a.yRot = (float)_kf;}
        {double _kf = -0.6981317007977318+((1.0*((-0.24)*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0))+(sin(ageInTicks_d*0.6+0.0)*0.04*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0))))));frill1a.zRot = (float)_kf;}

        // frill1b
        frill1b.x = 2.3f;
        frill1b.y = -2.0f;
        frill1b.z = -1.0f;
        {double _kf = 0.0;frill1b.xRot = (float)(0.0+_kf);}
        {double _kf = 0.24434609527920614+((1.0*((1.3*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0)))+(sin(ageInTicks_d*0.07+1.0)*0.03))));frill1b.yRot = (float)_kf;}
        {double _kf = 0.0+((1.0*((0.0)*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0))+(sin(ageInTicks_d*0.6+1.0)*0.04*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0))))));frill1b.zRot = (float)_kf;}

        // frill1c
        frill1c.x = 2.3f;
        frill1c.y = -2.0f;
        frill1c.z = -1.0f;
        {double _kf = 0.0;frill1c.xRot = (float)(0.0+_kf);}
        {double _kf = 0.24434609527920614+((1.0*((1.3*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0)))+(sin(ageInTicks_d*0.07+2.0)*0.03))));frill1c.yRot = (float)_kf;}
        {double _kf = 0.6981317007977318+((1.0*((0.24)*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0))+(sin(ageInTicks_d*0.6+2.0)*0.04*(kf(atk,0.0,0.0,0.3,1.0,0.48,1.0,0.6,0.8,1.0,0.0))))));frill1c.zRot = (float)_kf;}

        // armN1
        armN1.x = -3.6f;
        // The walk term runs on the slow rate at phase 0, swinging ±0.1396 at cycle points 0 and
        // 0.5. The attack term pulls to -0.5236 at 0.3, -0.8727 at 0.48 and -0.1745 at 0.6. zRot
        // stays at the rest splay.
        armN1.y = 2.0f;
        armN1.z = -2.5f;
        {double _kf = 0.0+0.0+0.0+0.0+0.0+(kf(atk,0.0,0.0,0.3,-0.5236,0.48,-0.8727,0.6,-0.1745,1.0,0.0))+(kf(frac(limbSwing_d*0.106+0.0),0.0,0.1396,0.25,0.0,0.5,-0.1396,0.75,0.0,1.0,0.1396)*limbSwingAmount_d);armN1.xRot = (float)(0.5235987755982988+(0.0+_kf));}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;armN1.yRot = (float)(0.0+_kf);}
        {double _kf = 0.1396+(0.0+0.0)+(0.0+0.0+0.0+0.0);armN1.zRot = (float)_kf;}

        // armN1b
        armN1b.x = 0.0f;
        // The forearm has no walk term: it keeps the -1.0472 rest bend plus an attack flick of
        // -0.3491 at 0.3 and +0.3491 at 0.48.
        armN1b.y = 2.5f;
        armN1b.z = 0.0f;
        {double _kf = 0.0+0.0+((-1.0471975511965976)+(0.0+0.0+0.0+0.0))+(0.0+(kf(atk,0.0,0.0,0.3,-0.3491,0.48,0.3491,0.6,0.0,1.0,0.0)));armN1b.xRot = (float)(0.0+_kf);}
        {double _kf = 0.0;armN1b.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0;armN1b.zRot = (float)(0.0+_kf);}

        // arm1
        arm1.x = 3.6f;
        // The walk phase is 0.5, half a cycle from armN1, so the arms alternate when walking. The
        // attack curve is the same, so both arms reach together.
        arm1.y = 2.0f;
        arm1.z = -2.5f;
        {double _kf = 0.0+0.0+0.0+0.0+0.0+(kf(atk,0.0,0.0,0.3,-0.5236,0.48,-0.8727,0.6,-0.1745,1.0,0.0))+(kf(frac(limbSwing_d*0.106+0.5),0.0,0.1396,0.25,0.0,0.5,-0.1396,0.75,0.0,1.0,0.1396)*limbSwingAmount_d);arm1.xRot = (float)(0.5235987755982988+(0.0+_kf));}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;arm1.yRot = (float)(0.0+_kf);}
        {double _kf = -0.1396+(0.0+0.0)+(0.0+0.0+0.0+0.0);arm1.zRot = (float)_kf;}

        // arm1b
        arm1b.x = 0.0f;
        arm1b.y = 2.5f;
        arm1b.z = 0.0f;
        {double _kf = 0.0+0.0+((-1.0471975511965976)+(0.0+0.0+0.0+0.0))+(0.0+(kf(atk,0.0,0.0,0.3,-0.3491,0.48,0.3491,0.6,0.0,1.0,0.0)));arm1b.xRot = (float)(0.0+_kf);}
        {double _kf = 0.0;arm1b.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0;arm1b.zRot = (float)(0.0+_kf);}

        // legR
        legR.x = -3.3f;
        // Over the slow cycle the hip keys are -0.5236, -0.1047, 0.4189, -0.1396 and back, scaled
        // by limbSwingAmount. At limbSwing 0 and amount 1, p = 0, so kf returns -0.5236 and xRot =
        // -0.4189 - 0.5236 = -0.9425.
        legR.y = 0.0f;
        legR.z = 1.0f;
        {double _kf = 0.0+0.0+0.0+0.0+0.0+(kf(atk,0.0,0.0,0.3,0.2443,0.48,-0.3491,0.6,0.0,1.0,0.0))+(kf(frac(limbSwing_d*0.106+0.0),0.0,-0.5236,0.25,-0.1047,0.5,0.4189,0.75,-0.1396,1.0,-0.5236)*limbSwingAmount_d);legR.xRot = (float)(-0.4188790204786391+(0.0+_kf));}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;legR.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;legR.zRot = (float)(0.0+_kf);}

        // legR2
        legR2.x = 0.0f;
        // The second joint's walk bend climbs to its largest value, 0.8727, at cycle point 0.75,
        // then returns to 0.
        legR2.y = 6.0f;
        legR2.z = 0.0f;
        {double _kf = 0.0+0.0+0.0+0.0+(kf(atk,0.0,0.0,0.3,-0.1745,0.48,0.2443,0.6,0.0,1.0,0.0))+(kf(frac(limbSwing_d*0.106+0.0),0.0,0.0,0.25,0.0698,0.5,0.2793,0.75,0.8727,1.0,0.0)*limbSwingAmount_d);legR2.xRot = (float)(1.0471975511965976+(0.0+_kf));}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;legR2.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;legR2.zRot = (float)(0.0+_kf);}

        // legR3
        legR3.x = 0.0f;
        // The third joint swings from +0.384 at cycle point 0.5 to -0.8378 at 0.75, the largest
        // move in this leg's cycle.
        legR3.y = 5.0f;
        legR3.z = 0.0f;
        {double _kf = 0.0+0.0+0.0+0.0+(kf(atk,0.0,0.0,0.3,0.0,0.48,0.1396,0.6,0.0,1.0,0.0))+(kf(frac(limbSwing_d*0.106+0.0),0.0,0.0349,0.25,-0.0349,0.5,0.384,0.75,-0.8378,1.0,0.0349)*limbSwingAmount_d);legR3.xRot = (float)(-1.0821041362364843+(0.0+_kf));}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;legR3.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;legR3.zRot = (float)(0.0+_kf);}

        // legR4
        legR4.x = 0.0f;
        // The foot has no attack term; its walk keys run -0.1745, 0, 0.6981, 0.5236.
        legR4.y = 4.0f;
        legR4.z = 0.0f;
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+(kf(frac(limbSwing_d*0.106+0.0),0.0,-0.1745,0.25,0.0,0.5,0.6981,0.75,0.5236,1.0,-0.1745)*limbSwingAmount_d);legR4.xRot = (float)(0.4537856055185257+(0.0+_kf));}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;legR4.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;legR4.zRot = (float)(0.0+_kf);}

        // legL
        legL.x = 3.3f;
        // The left leg uses the right leg's curves at phase +0.5. At limbSwing 0 the right hip is
        // at its 0 key (-0.5236) and the left at its 0.5 key (+0.4189), so the legs alternate.
        legL.y = 0.0f;
        legL.z = 1.0f;
        {double _kf = 0.0+0.0+0.0+0.0+0.0+(kf(atk,0.0,0.0,0.3,0.2443,0.48,-0.3491,0.6,0.0,1.0,0.0))+(kf(frac(limbSwing_d*0.106+0.5),0.0,-0.5236,0.25,-0.1047,0.5,0.4189,0.75,-0.1396,1.0,-0.5236)*limbSwingAmount_d);legL.xRot = (float)(-0.4188790204786391+(0.0+_kf));}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;legL.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;legL.zRot = (float)(0.0+_kf);}

        // legL2
        legL2.x = 0.0f;
        legL2.y = 6.0f;
        legL2.z = 0.0f;
        {double _kf = 0.0+0.0+0.0+0.0+(kf(atk,0.0,0.0,0.3,-0.1745,0.48,0.2443,0.6,0.0,1.0,0.0))+(kf(frac(limbSwing_d*0.106+0.5),0.0,0.0,0.25,0.0698,0.5,0.2793,0.75,0.8727,1.0,0.0)*limbSwingAmount_d);legL2.xRot = (float)(1.0471975511965976+(0.0+_kf));}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;legL2.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;legL2.zRot = (float)(0.0+_kf);}

        // legL3
        legL3.x = 0.0f;
        legL3.y = 5.0f;
        legL3.z = 0.0f;
        {double _kf = 0.0+0.0+0.0+0.0+(kf(atk,0.0,0.0,0.3,0.0,0.48,0.1396,0.6,0.0,1.0,0.0))+(kf(frac(limbSwing_d*0.106+0.5),0.0,0.0349,0.25,-0.0349,0.5,0.384,0.75,-0.8378,1.0,0.0349)*limbSwingAmount_d);legL3.xRot = (float)(-1.0821041362364843+(0.0+_kf));}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;legL3.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;legL3.zRot = (float)(0.0+_kf);}

        // legL4
        legL4.x = 0.0f;
        legL4.y = 4.0f;
        legL4.z = 0.0f;
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+(kf(frac(limbSwing_d*0.106+0.5),0.0,-0.1745,0.25,0.0,0.5,0.6981,0.75,0.5236,1.0,-0.1745)*limbSwingAmount_d);legL4.xRot = (float)(0.4537856055185257+(0.0+_kf));}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;legL4.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0+0.0+0.0+0.0+0.0+0.0+0.0;legL4.zRot = (float)(0.0+_kf);}

        // tail: walk sway, idle sway fades out while walking
        tail.x = 0.0f;
        // Pitch follows the fast walk cycle by ±0.0349, and only this first segment has an attack
        // term. Yaw follows the slow cycle by ±0.1396 plus an idle sine scaled by (1 -
        // limbSwingAmount): at amount 0 only the idle sway shows, and at amount 1 only the walk
        // sway.
        tail.y = -1.5f;
        tail.z = 4.0f;
        {double _kf = 0.0+0.0+(kf(atk,0.0,0.0,0.3,-0.1047,0.48,0.1396,0.6,0.0,1.0,0.0))+0.0+(kf(frac(limbSwing_d*0.212+0.0),0.0,0.0349,0.25,-0.0349,0.5,0.0349,0.75,-0.0349,1.0,0.0349)*limbSwingAmount_d);tail.xRot = (float)(-0.06981317007977318+(0.0+_kf));}
        {double _kf = 0.0+((kf(frac(limbSwing_d*0.106+0.0),0.0,-0.1396,0.25,0.0,0.5,0.1396,0.75,0.0,1.0,-0.1396)*limbSwingAmount_d)+(sin(ageInTicks_d*0.05-0.0)*0.05*(1-limbSwingAmount_d)));tail.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0;tail.zRot = (float)(0.0+_kf);}

        // tail2
        tail2.x = 0.0f;
        // Walk phases step 0, 0.06, 0.12, 0.18 and idle phases lag by 0.5 rad per segment, so
        // sways ripple toward the tip. Walk amplitudes grow 0.1396, 0.192, 0.2443, 0.2967 and idle
        // amplitudes 0.05, 0.08, 0.11, 0.14. Because each segment is a child of the last, yaws add
        // up, and the idle sway at the tip is at most 0.38 rad from the body.
        tail2.y = 0.0f;
        tail2.z = 5.0f;
        {double _kf = 0.0+0.0+0.0+(kf(frac(limbSwing_d*0.212+0.06),0.0,0.0349,0.25,-0.0349,0.5,0.0349,0.75,-0.0349,1.0,0.0349)*limbSwingAmount_d);tail2.xRot = (float)(0.06981317007977318+(0.0+_kf));}
        {double _kf = 0.0+((kf(frac(limbSwing_d*0.106+0.06),0.0,-0.192,0.25,0.0,0.5,0.192,0.75,0.0,1.0,-0.192)*limbSwingAmount_d)+(sin(ageInTicks_d*0.05-0.5)*0.08*(1-limbSwingAmount_d)));tail2.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0;tail2.zRot = (float)(0.0+_kf);}

        // tail3
        tail3.x = 0.0f;
        // This segment follows the same pattern as tail2, one phase step later and with larger
        // amplitudes.
        tail3.y = 0.0f;
        tail3.z = 5.0f;
        {double _kf = 0.0+0.0+0.0+(kf(frac(limbSwing_d*0.212+0.12),0.0,0.0349,0.25,-0.0349,0.5,0.0349,0.75,-0.0349,1.0,0.0349)*limbSwingAmount_d);tail3.xRot = (float)(0.05235987755982989+(0.0+_kf));}
        {double _kf = 0.0+((kf(frac(limbSwing_d*0.106+0.12),0.0,-0.2443,0.25,0.0,0.5,0.2443,0.75,0.0,1.0,-0.2443)*limbSwingAmount_d)+(sin(ageInTicks_d*0.05-1.0)*0.11*(1-limbSwingAmount_d)));tail3.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0;tail3.zRot = (float)(0.0+_kf);}

        // tail4
        tail4.x = 0.0f;
        // The tip segment has the largest amplitudes and the latest phases.
        tail4.y = 0.0f;
        tail4.z = 5.0f;
        {double _kf = 0.0+0.0+0.0+(kf(frac(limbSwing_d*0.212+0.18),0.0,0.0349,0.25,-0.0349,0.5,0.0349,0.75,-0.0349,1.0,0.0349)*limbSwingAmount_d);tail4.xRot = (float)(0.03490658503988659+(0.0+_kf));}
        {double _kf = 0.0+((kf(frac(limbSwing_d*0.106+0.18),0.0,-0.2967,0.25,0.0,0.5,0.2967,0.75,0.0,1.0,-0.2967)*limbSwingAmount_d)+(sin(ageInTicks_d*0.05-1.5)*0.14*(1-limbSwingAmount_d)));tail4.yRot = (float)(0.0+_kf);}
        {double _kf = 0.0;tail4.zRot = (float)(0.0+_kf);}
    }
    /**
     * root.render walks the tree with whatever poses setupAnim last set, passing light, overlay
     * and the packed color through unchanged.
     */
    @Override
    public void renderToBuffer(PoseStack ps, VertexConsumer vc, int light, int overlay, int color) {
        root.render(ps, vc, light, overlay, color);
    }

    // ===== 算法工具方法 =====

    private static double sin(double a) { return Math.sin(a); }
    private static double cos(double a) { return Math.cos(a); }
    private static double abs(double a) { return Math.abs(a); }
    private static double max(double a, double b) { return Math.max(a, b); }
    private static double min(double a, double b) { return Math.min(a, b); }
    /**
     * Limits x to [0, 1], so smooth holds its end values for inputs outside that range.
     */
    private static double clamp(double x) { return Math.max(0, Math.min(1, x)); }
    /**
     * Gives x - floor(x), which lies in [0, 1) for negatives too: frac(-0.3) = 0.7. This turns a
     * growing limbSwing into a repeating cycle position.
     */
    private static double frac(double x) { return x - Math.floor(x); }

    /** smoothstep 插值：3t²-2t³ */
    private static double smooth(double x) {
        // Clamping first means smooth(1.2) returns 1 and smooth(-0.1) returns 0.
        x = clamp(x);
        // smooth(0.25) = 0.0625 * 2.5 = 0.15625. The slope is zero at 0 and 1, so neighbouring
        // keyframe segments meet without a jump in speed.
        return x * x * (3.0 - 2.0 * x);
    }

    /** 关键帧插值：tv 为 (时间, 值) 对，相邻关键帧之间用 smoothstep 平滑过渡 */
    private static double kf(double p, double... tv) {
        // tv is a flat list of time, value pairs with times in ascending order. Any p at or before
        // the first time returns the first value.
        if (p <= tv[0]) return tv[1];
        // Pairs are scanned from the second one, and the first key time at or above p ends the
        // segment that p falls in.
        for (int i = 2; i < tv.length; i += 2) {
            if (p <= tv[i]) {
                // t is p's position inside the segment, between 0 and 1.
                double t = (p - tv[i - 2]) / (tv[i] - tv[i - 2]);
                // Example: tv = (0, 0, 0.3, 1.4, ...) at p = 0.15 gives t = 0.5 and smooth = 0.5,
                // so the result is 0 + 1.4*0.5 = 0.7.
                return tv[i - 1] + (tv[i + 1] - tv[i - 1]) * smooth(t);
            }
        }
        // Past the last key time the last value holds, so an attackTime above 1.0 keeps the attack
        // curves at their final value.
        return tv[tv.length - 1];
    }
}
