/*
 * Builds and animates a six-legged creature with three spore lumps on its back and a head carrying
 * mandibles and antennae. createLayer defines the part tree and its rest poses, and the
 * constructor fetches those parts by the same names, so any rename must change both places. Each
 * frame, setupAnim rewrites the position and rotation of every part from walk cycle, age and head
 * angles. It adds attack offsets that kf eases from keyframes keyed on attackTime. renderToBuffer
 * then draws the whole tree from root, so setupAnim must run before it for the pose to be current.
 */
package com.minovel.aoaplus.client.model.redesign;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Mob;

public class ParasectModel<T extends Mob> extends EntityModel<T> {

    /**
     * Every other part is a descendant of root, so rendering root alone draws the full model.
     */
    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart spore0;
    private final ModelPart spore1;
    private final ModelPart spore2;
    private final ModelPart head;
    private final ModelPart mandR;
    private final ModelPart mandL;
    private final ModelPart antR;
    private final ModelPart antL;
    private final ModelPart legR0;
    private final ModelPart legL0;
    private final ModelPart legR1;
    private final ModelPart legL1;
    private final ModelPart legR2;
    private final ModelPart legL2;
    /**
     * Adding this to a leg's phase puts it half a walk cycle behind the legs that lack it.
     */
    private static final double PI = 3.141592653589793;

    /**
     * Expects a part tree baked from createLayer's definition; each name looked up here must exist
     * there under the same parent.
     */
    public ParasectModel(final ModelPart root) {
        this.root = root;
        body = root.getChild("body");
        spore0 = body.getChild("spore0");
        spore1 = body.getChild("spore1");
        spore2 = body.getChild("spore2");
        head = body.getChild("head");
        mandR = head.getChild("mandR");
        mandL = head.getChild("mandL");
        antR = head.getChild("antR");
        antL = head.getChild("antL");
        legR0 = body.getChild("legR0");
        legL0 = body.getChild("legL0");
        legR1 = body.getChild("legR1");
        legL1 = body.getChild("legL1");
        legR2 = body.getChild("legR2");
        legL2 = body.getChild("legL2");
    }

    public static LayerDefinition createLayer() {
        final MeshDefinition mesh = new MeshDefinition();
        final PartDefinition root = mesh.getRoot();
        // Offsets are in model pixels; the front box reaches z = -10, which is where the head
        // pivot is placed below.
        final PartDefinition body = root.addOrReplaceChild("body",
                CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -4.0F, -3.0F, 12.0F, 8.0F, 13.0F).texOffs(50, 0).addBox(-7.0F, -6.0F, -4.0F, 14.0F, 3.0F, 15.0F)
                        .texOffs(0, 21).addBox(-5.0F, -4.0F, -10.0F, 10.0F, 8.0F, 7.0F),
                PartPose.offsetAndRotation(0.0F, 17.0F, 3.0F, 0.0F, 0.0F, 0.0F));
        // The three spores sit on the body's top plate at y = -6 and grow upward from their
        // pivots, so the scaling in setupAnim swells them from the base.
        body.addOrReplaceChild("spore0",
                CubeListBuilder.create().texOffs(40, 36).addBox(-1.5F, -2.0F, -1.5F, 3.0F, 2.0F, 3.0F),
                PartPose.offsetAndRotation(-3.5F, -6.0F, 0.5F, 0.0F, 0.0F, 0.0F));
        body.addOrReplaceChild("spore1",
                CubeListBuilder.create().texOffs(16, 36).addBox(-2.0F, -3.0F, -2.0F, 4.0F, 3.0F, 4.0F),
                PartPose.offsetAndRotation(4.0F, -6.0F, 5.0F, 0.0F, 0.0F, 0.0F));
        body.addOrReplaceChild("spore2",
                CubeListBuilder.create().texOffs(56, 44).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 1.0F, 2.0F),
                PartPose.offsetAndRotation(-2.0F, -6.0F, 8.0F, 0.0F, 0.0F, 0.0F));
        final PartDefinition head = body.addOrReplaceChild("head",
                CubeListBuilder.create().texOffs(34, 21).addBox(-4.0F, -3.0F, -5.0F, 8.0F, 6.0F, 5.0F).texOffs(52, 36).addBox(-4.0F, -3.0F, -8.0F, 1.0F, 1.0F, 3.0F)
                        .texOffs(60, 36).addBox(3.0F, -3.0F, -8.0F, 1.0F, 1.0F, 3.0F).texOffs(68, 36).addBox(-5.0F, 0.0F, -8.0F, 1.0F, 1.0F, 3.0F).texOffs(76, 36)
                        .addBox(4.0F, 0.0F, -8.0F, 1.0F, 1.0F, 3.0F).texOffs(84, 36).addBox(-2.0F, -3.0F, -8.0F, 1.0F, 1.0F, 3.0F).texOffs(92, 36).addBox(1.0F, -3.0F, -8.0F, 1.0F, 1.0F, 3.0F),
                PartPose.offsetAndRotation(0.0F, 1.0F, -10.0F, 0.0F, 0.0F, 0.0F));
        // The mandible yaws of ±0.3142 are the rest angles that setupAnim also starts from,
        // mirrored so the two close toward the centre.
        head.addOrReplaceChild("mandR",
                CubeListBuilder.create().texOffs(108, 21).addBox(-1.0F, -1.0F, -6.0F, 2.0F, 2.0F, 6.0F),
                PartPose.offsetAndRotation(-4.0F, 2.0F, -4.0F, 0.0F, 0.3142F, 0.0F));
        head.addOrReplaceChild("mandL",
                CubeListBuilder.create().texOffs(0, 36).addBox(-1.0F, -1.0F, -6.0F, 2.0F, 2.0F, 6.0F),
                PartPose.offsetAndRotation(4.0F, 2.0F, -4.0F, 0.0F, -0.3142F, 0.0F));
        head.addOrReplaceChild("antR",
                CubeListBuilder.create().texOffs(32, 36).addBox(-0.5F, -6.0F, -0.5F, 1.0F, 6.0F, 1.0F).texOffs(64, 44).addBox(-0.5F, -7.0F, -1.0F, 1.0F, 1.0F, 2.0F),
                PartPose.offsetAndRotation(-2.5F, -3.0F, -5.5F, 0.6109F, 0.0F, -0.2094F));
        head.addOrReplaceChild("antL",
                CubeListBuilder.create().texOffs(36, 36).addBox(-0.5F, -6.0F, -0.5F, 1.0F, 6.0F, 1.0F).texOffs(70, 44).addBox(-0.5F, -7.0F, -1.0F, 1.0F, 1.0F, 2.0F),
                PartPose.offsetAndRotation(2.5F, -3.0F, -5.5F, 0.6109F, 0.0F, 0.2094F));
        // Each leg is a 5-long horizontal segment plus an 8-tall foot at its outer end; right legs
        // reach toward -x and left legs toward +x from pivots at x = ±5.
        body.addOrReplaceChild("legR0",
                CubeListBuilder.create().texOffs(100, 36).addBox(-5.0F, -1.0F, -1.0F, 5.0F, 2.0F, 2.0F).texOffs(60, 21).addBox(-6.5F, -1.0F, -1.0F, 2.0F, 8.0F, 2.0F),
                PartPose.offsetAndRotation(-5.0F, 0.0F, -8.0F, 0.0F, 0.0F, 0.0F));
        body.addOrReplaceChild("legL0",
                CubeListBuilder.create().texOffs(114, 36).addBox(0.0F, -1.0F, -1.0F, 5.0F, 2.0F, 2.0F).texOffs(68, 21).addBox(4.5F, -1.0F, -1.0F, 2.0F, 8.0F, 2.0F),
                PartPose.offsetAndRotation(5.0F, 0.0F, -8.0F, 0.0F, 0.0F, 0.0F));
        body.addOrReplaceChild("legR1",
                CubeListBuilder.create().texOffs(0, 44).addBox(-5.0F, -1.0F, -1.0F, 5.0F, 2.0F, 2.0F).texOffs(76, 21).addBox(-6.5F, -1.0F, -1.0F, 2.0F, 8.0F, 2.0F),
                PartPose.offsetAndRotation(-5.0F, 0.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        body.addOrReplaceChild("legL1",
                CubeListBuilder.create().texOffs(14, 44).addBox(0.0F, -1.0F, -1.0F, 5.0F, 2.0F, 2.0F).texOffs(84, 21).addBox(4.5F, -1.0F, -1.0F, 2.0F, 8.0F, 2.0F),
                PartPose.offsetAndRotation(5.0F, 0.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        body.addOrReplaceChild("legR2",
                CubeListBuilder.create().texOffs(28, 44).addBox(-5.0F, -1.0F, -1.0F, 5.0F, 2.0F, 2.0F).texOffs(92, 21).addBox(-6.5F, -1.0F, -1.0F, 2.0F, 8.0F, 2.0F),
                PartPose.offsetAndRotation(-5.0F, 0.0F, 6.0F, 0.0F, 0.0F, 0.0F));
        body.addOrReplaceChild("legL2",
                CubeListBuilder.create().texOffs(42, 44).addBox(0.0F, -1.0F, -1.0F, 5.0F, 2.0F, 2.0F).texOffs(100, 21).addBox(4.5F, -1.0F, -1.0F, 2.0F, 8.0F, 2.0F),
                PartPose.offsetAndRotation(5.0F, 0.0F, 6.0F, 0.0F, 0.0F, 0.0F));
        // The 128 by 64 size must match the texture the renderer binds, or the texOffs coordinates
        // above will sample the wrong pixels.
        return LayerDefinition.create(mesh, 128, 64);
    }

    @Override
    public void setupAnim(final T entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch) {
        final double limbSwingD = limbSwing;
        final double limbAmount = limbSwingAmount;
        final double time = ageInTicks;
        final double headYawRad = Math.toRadians(netHeadYaw);
        final double headPitchRad = Math.toRadians(headPitch);
        // attackTime comes from EntityModel and is 0 when the mob is not swinging; every kf call
        // here starts at (0, 0), so a resting mob gets no attack offset.
        final double attack = attackTime;
        body.x = 0.0F;
        // Model y grows downward, so subtracting lifts the body; abs(sin) gives two bobs per
        // cycle, e.g. at a peak with limbSwingAmount 1, y = 17 - 0.6 = 16.4.
        body.y = (float) (17.0 + -abs(sin(limbSwingD * 0.9)) * 0.6 * limbAmount);
        body.z = 3.0F;
        // Idle sway of ±0.015 plus an attack nod: it dips to -0.05 at attack 0.3, rises to 0.08 at
        // 0.5 and settles to 0 at 1.0.
        body.xRot = (float) (0.0 + (sin(time * 0.07) * 0.015 + kf(attack, 0.0, 0.0, 0.3, -0.05, 0.5, 0.08, 1.0, 0.0)));
        body.yRot = 0.0F;
        body.zRot = (float) (0.0 + sin(limbSwingD * 0.9) * 0.04 * limbAmount);
        spore0.x = -3.5F;
        spore0.y = -6.0F;
        spore0.z = 0.5F;
        spore0.xRot = 0.0F;
        spore0.yRot = 0.0F;
        spore0.zRot = 0.0F;
        // The three spores share one attack swell of up to +0.25 but pulse with phases 0, 1.7 and
        // 3.1, so they breathe out of step.
        spore0.xScale = spore0.yScale = spore0.zScale = (float)
                (1.0 + (sin(time * 0.12 + 0.0) * 0.1 + kf(attack, 0.0, 0.0, 0.3, 0.15, 0.5, 0.25, 1.0, 0.0)));
        spore1.x = 4.0F;
        spore1.y = -6.0F;
        spore1.z = 5.0F;
        spore1.xRot = 0.0F;
        spore1.yRot = 0.0F;
        spore1.zRot = 0.0F;
        spore1.xScale = spore1.yScale = spore1.zScale = (float)
                (1.0 + (sin(time * 0.12 + 1.7) * 0.1 + kf(attack, 0.0, 0.0, 0.3, 0.15, 0.5, 0.25, 1.0, 0.0)));
        spore2.x = -2.0F;
        spore2.y = -6.0F;
        spore2.z = 8.0F;
        spore2.xRot = 0.0F;
        spore2.yRot = 0.0F;
        spore2.zRot = 0.0F;
        spore2.xScale = spore2.yScale = spore2.zScale = (float)
                (1.0 + (sin(time * 0.12 + 3.1) * 0.1 + kf(attack, 0.0, 0.0, 0.3, 0.15, 0.5, 0.25, 1.0, 0.0)));
        head.x = 0.0F;
        head.y = 1.0F;
        // The head pulls back to z = -9.5 at attack 0.3, lunges to -11.5 at 0.5, then returns to
        // -10; its child mandibles and antennae move with it.
        head.z = (float) (-10.0 + kf(attack, 0.0, 0.0, 0.3, 0.5, 0.5, -1.5, 1.0, 0.0));
        // The head follows only 40% of the pitch and 60% of the yaw it is given, so it never turns
        // as far as the mob's view.
        head.xRot = (float) (0.0 + (headPitchRad * 0.4 + kf(attack, 0.0, 0.0, 0.3, -0.15, 0.5, 0.3, 1.0, 0.0)));
        head.yRot = (float) (0.0 + headYawRad * 0.6);
        head.zRot = 0.0F;
        mandR.x = -4.0F;
        mandR.y = 2.0F;
        mandR.z = -4.0F;
        mandR.xRot = 0.0F;
        // The left mandible below takes the same term negated, so both open together by 0.6 at
        // attack 0.3 and snap shut to -0.25 at 0.5.
        mandR.yRot = (float) (0.3141592653589793 + 1.0 * (sin(time * 0.2) * 0.06 + kf(attack, 0.0, 0.0, 0.3, 0.6, 0.5, -0.25, 1.0, 0.0)));
        mandR.zRot = 0.0F;
        mandL.x = 4.0F;
        mandL.y = 2.0F;
        mandL.z = -4.0F;
        mandL.xRot = 0.0F;
        mandL.yRot = (float) (-0.3141592653589793 + -1.0 * (sin(time * 0.2) * 0.06 + kf(attack, 0.0, 0.0, 0.3, 0.6, 0.5, -0.25, 1.0, 0.0)));
        mandL.zRot = 0.0F;
        antR.x = -2.5F;
        antR.y = -3.0F;
        antR.z = -5.5F;
        // The antennae twitch on their own slow sine and bounce with walking, using the same
        // doubled abs(sin) rhythm as the body bob.
        antR.xRot = (float) (0.6108652381980153 + (sin(time * 0.15 + 0.0) * 0.12 + abs(sin(limbSwingD * 0.9)) * 0.2 * limbAmount));
        antR.yRot = 0.0F;
        antR.zRot = (float) (-0.20943951023931956 + -1.0 * sin(time * 0.11) * 0.08);
        antL.x = 2.5F;
        antL.y = -3.0F;
        antL.z = -5.5F;
        antL.xRot = (float) (0.6108652381980153 + (sin(time * 0.15 + 1.1) * 0.12 + abs(sin(limbSwingD * 0.9)) * 0.2 * limbAmount));
        antL.yRot = 0.0F;
        antL.zRot = (float) (0.20943951023931956 + 1.0 * sin(time * 0.11) * 0.08);
        legR0.x = -5.0F;
        legR0.y = 0.0F;
        legR0.z = -8.0F;
        legR0.xRot = 0.0F;
        // legR0, legL1 and legR2 use the unshifted phase and the other three add PI, giving two
        // alternating tripods; cos swings each leg fore and aft.
        legR0.yRot = (float) (0.0 + cos(limbSwingD * 0.9) * 0.45 * limbAmount);
        // max(0, sin) lifts a leg only during half the cycle; when sin = 1 and limbSwingAmount =
        // 1, legR0.zRot = 0.35 while legL0 gets max(0, -1) = 0 and stays planted.
        legR0.zRot = (float) (0.0 + 1.0 * max(0.0, sin(limbSwingD * 0.9)) * 0.35 * limbAmount);
        legL0.x = 5.0F;
        legL0.y = 0.0F;
        legL0.z = -8.0F;
        legL0.xRot = 0.0F;
        legL0.yRot = (float) (0.0 + cos(limbSwingD * 0.9 + PI) * 0.45 * limbAmount);
        // The -1 mirrors the lift for left legs, whose feet lie on the +x side, so both sides
        // raise their feet upward.
        legL0.zRot = (float) (0.0 + -1.0 * max(0.0, sin(limbSwingD * 0.9 + PI)) * 0.35 * limbAmount);
        legR1.x = -5.0F;
        legR1.y = 0.0F;
        legR1.z = -1.0F;
        legR1.xRot = 0.0F;
        legR1.yRot = (float) (0.0 + cos(limbSwingD * 0.9 + PI) * 0.45 * limbAmount);
        legR1.zRot = (float) (0.0 + 1.0 * max(0.0, sin(limbSwingD * 0.9 + PI)) * 0.35 * limbAmount);
        legL1.x = 5.0F;
        legL1.y = 0.0F;
        legL1.z = -1.0F;
        legL1.xRot = 0.0F;
        legL1.yRot = (float) (0.0 + cos(limbSwingD * 0.9) * 0.45 * limbAmount);
        legL1.zRot = (float) (0.0 + -1.0 * max(0.0, sin(limbSwingD * 0.9)) * 0.35 * limbAmount);
        legR2.x = -5.0F;
        legR2.y = 0.0F;
        legR2.z = 6.0F;
        legR2.xRot = 0.0F;
        legR2.yRot = (float) (0.0 + cos(limbSwingD * 0.9) * 0.45 * limbAmount);
        legR2.zRot = (float) (0.0 + 1.0 * max(0.0, sin(limbSwingD * 0.9)) * 0.35 * limbAmount);
        legL2.x = 5.0F;
        legL2.y = 0.0F;
        legL2.z = 6.0F;
        legL2.xRot = 0.0F;
        legL2.yRot = (float) (0.0 + cos(limbSwingD * 0.9 + PI) * 0.45 * limbAmount);
        legL2.zRot = (float) (0.0 + -1.0 * max(0.0, sin(limbSwingD * 0.9 + PI)) * 0.35 * limbAmount);
    }

    @Override
    public void renderToBuffer(final PoseStack poseStack, final VertexConsumer consumer, final int light, final int overlay, final int color) {
        // The packed color int is passed through unchanged and tints every part alike.
        root.render(poseStack, consumer, light, overlay, color);
    }

    private static double sin(final double a) {
        return Math.sin(a);
    }

    private static double cos(final double a) {
        return Math.cos(a);
    }

    private static double abs(final double a) {
        return Math.abs(a);
    }

    private static double max(final double a, final double b) {
        return Math.max(a, b);
    }

    private static double min(final double a, final double b) {
        return Math.min(a, b);
    }

    /**
     * Limits x to the range 0 to 1, so smooth never sees values outside one segment.
     */
    private static double clamp(final double x) {
        return max(0.0, min(1.0, x));
    }

    private static double smooth(double x) {
        x = clamp(x);
        // This is the smoothstep 3x² - 2x³: it eases in and out, e.g. 0.25 gives 0.15625 and 0.5
        // gives 0.5.
        return x * x * (3.0 - 2.0 * x);
    }

    /** kf(x, t0, v0, t1, v1, ...) — smoothstep keyframe interpolation */
    private static double kf(final double x, final double... tv) {
        // tv holds (time, value) pairs in ascending time order and must have even length; x at or
        // before the first time returns the first value.
        if (x <= tv[0]) return tv[1];
        for (int i = 2; i < tv.length; i += 2) {
            // The first key time at or above x closes the segment. For example, x = 0.4 with keys
            // (0.3, -0.05) and (0.5, 0.08) gives u = 0.5 and -0.05 + 0.13 * 0.5 = 0.015.
            if (x <= tv[i]) {
                final double u = (x - tv[i - 2]) / (tv[i] - tv[i - 2]);
                return tv[i - 1] + (tv[i + 1] - tv[i - 1]) * smooth(u);
            }
        }
        // Past the last key the last value holds, so attack curves ending in 0.0 leave no offset
        // once attackTime exceeds 1.
        return tv[tv.length - 1];
    }
}
