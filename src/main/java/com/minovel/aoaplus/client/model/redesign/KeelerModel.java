/*
 * Builds and animates a four-legged creature. The body carries the tail and head, and the four
 * legs hang straight from the root. createLayer defines the boxes and rest poses on a 128×128
 * texture, and the constructor looks each part up by the same child names along the same parent
 * chain, so renaming or re-parenting a part means changing both. Each setupAnim call reassigns
 * every pivot and rotation. It mixes a walk cycle from limbSwing, idle sway from ageInTicks and an
 * attack lunge from attackTime, shaped by kf keyframe curves. renderToBuffer draws the root, and
 * every part is drawn with it.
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

// ═══════════════════════════════════════════════════════════
//  KEELER
// ═══════════════════════════════════════════════════════════

public class KeelerModel<T extends Mob> extends EntityModel<T> {
    private final ModelPart root;
    /**
     * tail and head are children of body, so they inherit its bob and pitch. The legs hang from
     * root and stay put when the body moves.
     */
    private final ModelPart body, tail, head;
    private final ModelPart legFR, legFL, legBR, legBL;
    /**
     * Added to a leg's cosine phase to put that leg half a stride out of step with its neighbour.
     */
    private static final double PI = 3.141592653589793;

    public KeelerModel(ModelPart root) {
        this.root = root;
        this.body = root.getChild("body");
        // Looked up on body rather than root, matching where createLayer attached tail and head.
        this.tail = body.getChild("tail");
        this.head = body.getChild("head");
        this.legFR = root.getChild("legFR");
        this.legFL = root.getChild("legFL");
        this.legBR = root.getChild("legBR");
        this.legBL = root.getChild("legBL");
    }

    // ── Layer Definition  [纹理 128×128] ──
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // 躯干
        PartDefinition body = root.addOrReplaceChild("body",
                CubeListBuilder.create()
                        .texOffs(0, 0)
                        .addBox(-7, -8, -9, 14, 12, 11)
                        .texOffs(50, 0)
                        .addBox(-5, -4, 2, 10, 9, 10)
                        .texOffs(38, 23)
                        .addBox(-12, -9, -9, 5, 9, 8)
                        .texOffs(64, 23)
                        .addBox(7, -9, -9, 5, 9, 8)
                        .texOffs(54, 41)
                        .addBox(-1, -13, -8, 2, 6, 4)
                        .texOffs(32, 52)
                        .addBox(-1, -12, -3, 2, 5, 4)
                        .texOffs(80, 52)
                        .addBox(-1, -8, 2, 2, 4, 4)
                        .texOffs(110, 52)
                        .addBox(-1, -7, 7, 2, 3, 4),
                PartPose.offsetAndRotation(0, 10, 0, 0, 0, 0));

        // 尾
        body.addOrReplaceChild("tail",
                CubeListBuilder.create()
                        .texOffs(0, 41)
                        .addBox(-1.5f, -2, 0, 3, 3, 8)
                        .texOffs(22, 41)
                        .addBox(-0.5f, 1, 6, 1, 6, 5),
                PartPose.offsetAndRotation(0, 1, 11, -0.3142f, 0, 0));

        // 头  [pivot (0,-2,-9)]
        body.addOrReplaceChild("head",
                CubeListBuilder.create()
                        .texOffs(34, 41)
                        .addBox(-3, -4, -3, 6, 7, 4)
                        .texOffs(0, 23)
                        .addBox(-5, -5, -12, 10, 9, 9)
                        .texOffs(92, 52)
                        .addBox(-3, 0, -15, 6, 5, 3)
                        .texOffs(66, 41)
                        .addBox(-1, -8, -11, 2, 3, 7)
                        .texOffs(84, 41)
                        .addBox(-8, -5, -9, 3, 3, 7)
                        .texOffs(104, 41)
                        .addBox(-9, -3, -3, 3, 7, 3)
                        .texOffs(44, 52)
                        .addBox(-9, 3, -8, 3, 3, 6)
                        .texOffs(0, 62)
                        .addBox(-8.5f, 2, -10, 2, 2, 2)
                        .texOffs(0, 52)
                        .addBox(5, -5, -9, 3, 3, 7)
                        .texOffs(20, 52)
                        .addBox(6, -3, -3, 3, 7, 3)
                        .texOffs(62, 52)
                        .addBox(6, 3, -8, 3, 3, 6)
                        .texOffs(8, 62)
                        .addBox(5.5f, 2, -10, 2, 2, 2),
                PartPose.offsetAndRotation(0, -2, -9, 0, 0, 0));

        // 四腿
        var legR = CubeListBuilder.create()
                .texOffs(90, 0)
                .addBox(-2, 0, -2.5f, 4, 14, 5)
                .texOffs(16, 62)
                .addBox(-2, 12, -4.5f, 1, 2, 2)
                .texOffs(22, 62)
                .addBox(-0.5f, 12, -4.5f, 1, 2, 2)
                .texOffs(28, 62)
                .addBox(1, 12, -4.5f, 1, 2, 2);

        // The legR builder is used only for the right front leg. The left front leg repeats its
        // boxes with its own texOffs, so each leg samples a separate area of the texture.
        root.addOrReplaceChild("legFR", legR,
                PartPose.offsetAndRotation(-9.5f, 10, -5.5f, 0, 0, 0));
        root.addOrReplaceChild("legFL",
                CubeListBuilder.create()
                        .texOffs(108, 0)
                        .addBox(-2, 0, -2.5f, 4, 14, 5)
                        .texOffs(34, 62)
                        .addBox(-2, 12, -4.5f, 1, 2, 2)
                        .texOffs(40, 62)
                        .addBox(-0.5f, 12, -4.5f, 1, 2, 2)
                        .texOffs(46, 62)
                        .addBox(1, 12, -4.5f, 1, 2, 2),
                PartPose.offsetAndRotation(9.5f, 10, -5.5f, 0, 0, 0));
        // Back legs are 9 tall with a pivot at y 15, so they end at y 24. That matches the 14-tall
        // front legs pivoted at y 10 (10 + 14 = 24), keeping all feet on one line.
        root.addOrReplaceChild("legBR",
                CubeListBuilder.create()
                        .texOffs(90, 23)
                        .addBox(-1.5f, 0, -2, 3, 9, 4),
                PartPose.offsetAndRotation(-5, 15, 8, 0, 0, 0));
        root.addOrReplaceChild("legBL",
                CubeListBuilder.create()
                        .texOffs(104, 23)
                        .addBox(-1.5f, 0, -2, 3, 9, 4),
                PartPose.offsetAndRotation(5, 15, 8, 0, 0, 0));

        // The 128×128 size is the texture space that every texOffs above is laid out in.
        return LayerDefinition.create(mesh, 128, 128);
    }

    // ── Animation ──
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        double ls = limbSwing, la = limbSwingAmount, t = ageInTicks;
        double hy = Math.toRadians(netHeadYaw), hp = Math.toRadians(headPitch);
        // attackTime is 0 when no swing is playing. Every kf curve here starts at (0, 0), so the
        // attack terms then add nothing.
        double atk = attackTime;

        // ── 躯干 ──
        body.x = 0; body.y = (float)(10 + -abs(cos(ls * 0.6662)) * 0.8 * la); body.z = 0;
        // Idle breathing pitch of ±0.015 rad. The Y bob set just before it lowers the pivot Y by
        // up to 0.8 × la, and abs folds each cosine half-period into a hump, so it bobs twice per
        // stride. For example, la = 1 at cos = ±1 gives y = 9.2.
        double bodyRX = sin(t * 0.08) * 0.015;
        // Pitch curve 0 → 0.06 at 0.35 → -0.05 at 0.6 → 0 at 1.0. At atk = 0.5: progress is (0.5 -
        // 0.35) / 0.25 = 0.6, and smooth(0.6) = 0.648. That gives 0.06 - 0.11 × 0.648 ≈ -0.011.
        double bodyRXA = kf(atk, 0, 0, 0.35, 0.06, 0.6, -0.05, 1.0, 0);
        body.xRot = (float)(bodyRX + bodyRXA);
        body.yRot = 0; body.zRot = 0;
        tail.x = 0; tail.y = 1; tail.z = 11;
        // The tail dips by 0.10 during the wind-up and lifts by 0.20 as the lunge lands, then
        // returns to rest.
        double tailRXA = kf(atk, 0, 0, 0.35, -0.10, 0.6, 0.20, 1.0, 0);
        // Slow idle yaw of ±0.15, plus ±0.25 × la on the same phase as the front right leg, so the
        // tail swings with the stride.
        double tailRY = sin(t * 0.07) * 0.15 + cos(ls * 0.6662) * 0.25 * la;
        // -π/10 repeats the -0.3142 rest tilt from createLayer. Since every field is overwritten
        // here, the tail would otherwise lose that tilt.
        tail.xRot = (float)(-0.3141592653589793 + tailRXA);
        tail.yRot = (float)tailRY;
        tail.zRot = 0;

        // ── 头部 ──
        head.x = 0; head.y = -2; head.z = (float)(-9 + kf(atk, 0, 0, 0.35, 0.50, 0.6, -2.50, 1.0, 0));
        // Before this, head.z follows kf: it pulls back 0.5 by 0.35, thrusts 2.5 toward the front
        // (z = -11.5) at 0.6, and is back at -9 by 1.0. The head takes 60% of the look pitch plus
        // a ±0.03 nod.
        double headRX = hp * 0.6 + sin(t * 0.06) * 0.03;
        double headRXA = kf(atk, 0, 0, 0.35, 0.55, 0.6, -0.30, 1.0, 0);
        head.xRot = (float)(headRX + headRXA);
        // Only 70% of the look yaw is applied to the head.
        head.yRot = (float)(hy * 0.7);
        head.zRot = 0;

        // ── 四腿（对角步态） ──
        legFR.x = -9.5f; legFR.y = 10; legFR.z = -5.5f;
        // FR and BL use the plain phase while FL and BR add π, giving a diagonal gait. The swing
        // amplitude equals la in radians, so la = 0.5 swings each leg ±0.5.
        legFR.xRot = (float)(cos(ls * 0.6662) * 1.0 * la); legFR.yRot = 0; legFR.zRot = 0;
        legFL.x = 9.5f; legFL.y = 10; legFL.z = -5.5f;
        legFL.xRot = (float)(cos(ls * 0.6662 + PI) * 1.0 * la); legFL.yRot = 0; legFL.zRot = 0;
        legBR.x = -5; legBR.y = 15; legBR.z = 8;
        legBR.xRot = (float)(cos(ls * 0.6662 + PI) * 1.0 * la); legBR.yRot = 0; legBR.zRot = 0;
        legBL.x = 5; legBL.y = 15; legBL.z = 8;
        legBL.xRot = (float)(cos(ls * 0.6662) * 1.0 * la); legBL.yRot = 0; legBL.zRot = 0;
    }

    /**
     * Only root is rendered, because each child is drawn relative to its parent's pose. l, o and c
     * pass through unchanged.
     */
    public void renderToBuffer(PoseStack ps, VertexConsumer vc, int l, int o, int c) {
        root.render(ps, vc, l, o, c);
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

    private static double clamp(double x) {
        return Math.max(0.0, Math.min(1.0, x));
    }

    // smoothstep 缓动
    private static double smooth(double x) {
        // Clamping keeps the curve flat outside 0..1. smooth(0) = 0, smooth(0.5) = 0.5 and
        // smooth(1) = 1, with zero slope at both ends, so joins between keyframes do not jerk.
        x = clamp(x);
        return x * x * (3.0 - 2.0 * x);
    }

    // 关键帧插值：tv 为 (时间, 值) 成对排列
    private static double kf(double x, double... tv) {
        // tv must hold ascending times in pairs, with at least one pair. Any x at or before the
        // first time returns the first value.
        if (x <= tv[0]) {
            return tv[1];
        }
        // Finds the first key whose time is ≥ x and eases from the previous key's value to it.
        // Here x > tv[i - 2], so the divisor is positive.
        for (int i = 2; i < tv.length; i += 2) {
            if (x <= tv[i]) {
                return tv[i - 1] + (tv[i + 1] - tv[i - 1]) * smooth((x - tv[i - 2]) / (tv[i] - tv[i - 2]));
            }
        }
        // Past the last key, the last value is held.
        return tv[tv.length - 1];
    }
}
