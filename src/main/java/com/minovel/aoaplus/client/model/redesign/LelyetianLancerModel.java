/*
 * Builds and animates an upright spear carrier. The torso carries a cape, a horned head and both
 * arms; the left arm holds a spear with a ribbon; the legs hang from the root. createLayer sets
 * the boxes and rest poses on a 128×64 texture, and the constructor fetches parts by those names
 * along the same parent chain. setupAnim rewrites every part's pose on each call, adding walk
 * swing, idle sway and a thrust driven by attackTime through kf. Many curves share the key times
 * 0.30, 0.42, 0.62 and 1.0, so parts move in step. Because children inherit parent rotation, the
 * head and spear counter-rotate to cancel torso and arm motion.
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
//  LELYETIAN LANCER — 长枪步兵
// ═══════════════════════════════════════════════════════════

public class LelyetianLancerModel<T extends Mob> extends EntityModel<T> {
    private final ModelPart root;
    private final ModelPart torso, cape, head, hornR, hornL, armR, armL, spear, ribbon, legR, legL;
    private static final double PI = 3.141592653589793;

    public LelyetianLancerModel(ModelPart root) {
        this.root = root;
        this.torso = root.getChild("torso");
        this.cape = torso.getChild("cape");
        this.head = torso.getChild("head");
        this.hornR = head.getChild("hornR");
        this.hornL = head.getChild("hornL");
        this.armR = torso.getChild("armR");
        this.armL = torso.getChild("armL");
        // The spear hangs from armL and the ribbon from the spear, so each follows every rotation
        // above it.
        this.spear = armL.getChild("spear");
        this.ribbon = spear.getChild("ribbon");
        this.legR = root.getChild("legR");
        this.legL = root.getChild("legL");
    }

    // ── Layer Definition  [纹理 128×64] ──
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // 躯干
        PartDefinition torso = root.addOrReplaceChild("torso",
                CubeListBuilder.create()
                        .texOffs(50, 0)
                        .addBox(-4, -10, -2, 8, 10, 4)
                        .texOffs(54, 41)
                        .addBox(-4.5f, -3, -2.5f, 9, 1, 5),
                PartPose.offsetAndRotation(0, 12, 0, 0, 0, 0));

        // 披风
        torso.addOrReplaceChild("cape",
                CubeListBuilder.create().texOffs(4, 0).addBox(-5, 0, -0.5f, 10, 18, 1),
                PartPose.offsetAndRotation(0, -10, 3, 0, 0, 0));

        // 头
        PartDefinition head = torso.addOrReplaceChild("head",
                CubeListBuilder.create()
                        .texOffs(74, 0)
                        .addBox(-3, -8, -3, 6, 8, 6)
                        .texOffs(0, 41)
                        .addBox(-1, -12, -3.5f, 2, 4, 6),
                PartPose.offsetAndRotation(0, -10, 0, 0, 0, 0));
        // The horns are mirrored: x = ±3 and zRot = ∓0.2443, so they splay outward symmetrically.
        head.addOrReplaceChild("hornR",
                CubeListBuilder.create().texOffs(38, 41).addBox(-0.5f, -6, -0.5f, 1, 6, 1),
                PartPose.offsetAndRotation(-3, -8, 0.5f, -0.3142f, 0, -0.2443f));
        head.addOrReplaceChild("hornL",
                CubeListBuilder.create().texOffs(42, 41).addBox(-0.5f, -6, -0.5f, 1, 6, 1),
                PartPose.offsetAndRotation(3, -8, 0.5f, -0.3142f, 0, 0.2443f));

        // 右臂
        torso.addOrReplaceChild("armR",
                CubeListBuilder.create()
                        .texOffs(98, 0)
                        .addBox(-1.5f, 0, -1.5f, 3, 10, 3)
                        .texOffs(16, 41)
                        .addBox(-2.5f, -2, -3, 5, 3, 6),
                PartPose.offsetAndRotation(-5.5f, -9, 0, 0, 0, 0.1047f));

        // 左臂 (持枪)  [pivot (5.5,-8,0)]
        PartDefinition armL = torso.addOrReplaceChild("armL",
                CubeListBuilder.create()
                        .texOffs(110, 0)
                        .addBox(-1.5f, -1, -1.5f, 3, 10, 3)
                        .texOffs(82, 41)
                        .addBox(-2, -1.5f, -2, 4, 2, 4),
                PartPose.offsetAndRotation(5.5f, -8, 0, -0.6981f, 0, 0));

        // 长枪 (手部偏移 + 正方向旋转抬至斜举)
        // 枪尖在手上方，枪杆朝向肩→手方向延伸
        PartDefinition spear = armL.addOrReplaceChild("spear",
                CubeListBuilder.create()
                        .texOffs(0, 0)
                        .addBox(-0.5f, -28, -0.5f, 1, 40, 1)
                        .texOffs(102, 41)
                        .addBox(-2f, -29, -1, 4, 1, 2)
                        .texOffs(46, 41)
                        .addBox(-1, -34, -1, 2, 5, 2)
                        .texOffs(114, 41)
                        .addBox(-0.5f, -36, -0.5f, 1, 2, 1)
                        .texOffs(122, 41)
                        .addBox(0.5f, -28.5f, -0.5f, 1, 1, 1),
                PartPose.offsetAndRotation(0, 8, 0, 0.6981f, 0, 0));
        // The ribbon pivot sits at y -28 on the shaft, just under the crossguard box at -29, so it
        // hangs from beneath the spearhead.
        spear.addOrReplaceChild("ribbon",
                CubeListBuilder.create()
                        .texOffs(98, 41)
                        .addBox(-0.5f, 0, -0.5f, 1, 5, 1)
                        .texOffs(118, 41)
                        .addBox(-0.5f, 5, -0.5f, 1, 2, 1),
                PartPose.offsetAndRotation(1.5f, -28, 0, 0, 0, 0));

        // 双腿
        root.addOrReplaceChild("legR",
                CubeListBuilder.create()
                        .texOffs(26, 0)
                        .addBox(-1.5f, 0, -1.5f, 3, 12, 3),
                PartPose.offsetAndRotation(-2, 12, 0, 0, 0, 0));
        // Legs are 12 tall with a pivot at y 12, ending at y 24.
        root.addOrReplaceChild("legL",
                CubeListBuilder.create()
                        .texOffs(38, 0)
                        .addBox(-1.5f, 0, -1.5f, 3, 12, 3),
                PartPose.offsetAndRotation(2, 12, 0, 0, 0, 0));

        // The 128×64 size is the texture space the texOffs above are laid out in.
        return LayerDefinition.create(mesh, 128, 64);
    }

    /**
     * Thrust curves here share one shape: 0 at 0, a wind-up value at 0.30, a strike value at 0.42
     * held unchanged to 0.62, then back to 0 at 1.0.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        double ls = limbSwing, la = limbSwingAmount, t = ageInTicks;
        double hy = Math.toRadians(netHeadYaw), hp = Math.toRadians(headPitch);
        // attackTime stays 0 outside a swing, so every attack curve then contributes 0.
        double atk = attackTime;

        // ── 躯干 ──
        torso.x = 0; torso.y = (float)(12 + -abs(cos(ls * 0.6662)) * 1.0 * la); torso.z = 0;
        // Idle breathing pitch. The torso.y set before it rises by up to 1.0 × la twice per
        // stride, because abs folds the cosine.
        double bodyRX = 0.025 * sin(t * 0.07);
        // A slight backward lean (-0.08) during the wind-up, then 0.22 forward, held through the
        // strike.
        double bodyRXA = kf(atk, 0,0, 0.30, -0.08,0.42, 0.22,0.62, 0.22, 1.0,0);
        torso.xRot = (float)(bodyRX + bodyRXA);
        // Walking twists the torso ±0.08 × la in step with the right leg.
        double bodyRY = 0.08 * cos(ls * 0.6662) * la;
        // The torso twists +0.25 to wind up, then -0.20 into the thrust.
        double bodyRYA = kf(atk, 0,0, 0.30, 0.25,0.42, -0.20,0.62, -0.20, 1.0,0);
        torso.yRot = (float)(bodyRY + bodyRYA);
        torso.zRot = 0;
        cape.x = 0; cape.y = -10; cape.z = 3;
        // The cape lifts its hem toward +Z, away from the front, as speed grows: at la = 1 it sits
        // near 0.85 rad with ±0.05 idle flutter. The attack adds up to 0.40 more.
        double capeRX = 0.05 + la * 0.80 + 0.05 * sin(t * 0.09);
        double capeRXA = kf(atk, 0,0, 0.30, 0.05,0.42, 0.40,0.62, 0.40, 1.0,0);
        cape.xRot = (float)(capeRX + capeRXA);
        cape.yRot = 0; cape.zRot = 0;
        // ── 头部 ──
        head.x = 0; head.y = -10; head.z = 0;
        double headRX = hp * 0.6;
        // This negates the torso's attack curve, because the head is the torso's child. At atk =
        // 0.5 the torso adds 0.22 and the head -0.22, so the head keeps its look pitch while the
        // torso leans.
        double headRXA = -kf(atk, 0,0, 0.30, -0.08,0.42, 0.22,0.62, 0.22, 1.0,0);
        head.xRot = (float)(headRX + headRXA);
        head.yRot = (float)hy; head.zRot = 0;
        hornR.x = -3; hornR.y = -8; hornR.z = 0.5f;
        // The bases repeat the ±0.2443 rest splay, and the sin term adds ±0.04 with opposite
        // signs, so the horns sway as mirror images.
        hornR.xRot = -0.3142f; hornR.yRot = 0; hornR.zRot = (float)(-0.24434609527920614 + -1.0 * sin(t * 0.10) * 0.04);
        hornL.x = 3; hornL.y = -8; hornL.z = 0.5f;
        hornL.xRot = -0.3142f; hornL.yRot = 0; hornL.zRot = (float)(0.24434609527920614 + 1.0 * sin(t * 0.10) * 0.04);

        // ── 右臂  [pivot (-5.5,-9,0)] ──
        armR.x = -5.5f; armR.y = -9; armR.z = 0;
        // The π offset swings the right arm against the right leg at 0.9 × la, with a small idle
        // sway on top.
        double armRRX = cos(ls * 0.6662 + PI) * 0.9 * la + sin(t * 0.07) * 0.04;
        // The arm draws back (-0.40), then swings to 0.70 and holds through the strike.
        double armRRXA = kf(atk, 0,0, 0.30, -0.40,0.42, 0.70,0.62, 0.70, 1.0,0);
        armR.xRot = (float)(armRRX + armRRXA);
        armR.yRot = 0;
        double armRZ = 0.10471975511965978;                                     // 固定外展 ~6°
        // The arm spreads further outward, by 0.20 at the wind-up and 0.35 during the strike.
        double armRZA = kf(atk, 0,0, 0.30, 0.20,0.42, 0.35,0.62, 0.35, 1.0,0);
        armR.zRot = (float)(armRZ + armRZA);

        // ── 左臂 (持枪)  [pivot (5.5,-8,0)] ──
        armL.x = 5.5f; armL.y = -8; armL.z = 0;
        // The base repeats the -0.6981 rest pitch from createLayer. The walk swing is only 0.25 ×
        // la, so the held spear stays steady.
        double armLRX = -0.6981317007977318 + cos(ls * 0.6662) * 0.25 * la;
        // The arm lifts by 1.30 at the wind-up, then drops to -0.85 for the strike.
        double armLRXA = kf(atk, 0,0, 0.30, 1.30,0.42, -0.85,0.62, -0.85, 1.0,0);
        armL.xRot = (float)(armLRX + armLRXA);
        armL.yRot = 0; armL.zRot = 0;

        // ── 长枪（手部偏移 + 正方向旋转） ──
        spear.x = 0; spear.y = 8; spear.z = 0;
        // The +0.698 base and the minus cosine term exactly cancel the arm's base pitch and walk
        // swing, so walking leaves the spear's angle to the torso unchanged.
        double spearRX = 0.6981317007977318 - cos(ls * 0.6662) * 0.25 * la;
        // Summed with armL: at 0.30 the net is 1.30 + 0.20 = 1.50, and from 0.42 to 0.62 it is
        // -0.85 + 2.42 = 1.57 rad, about a quarter turn from rest relative to the torso.
        double spearRXA = kf(atk, 0,0, 0.30, 0.20,0.42, 2.42,0.62, 2.42, 1.0,0);
        spear.xRot = (float)(spearRX + spearRXA);
        spear.yRot = 0; spear.zRot = 0;

        // ── 旗带 ──
        ribbon.x = 1.5f; ribbon.y = -28; ribbon.z = 0;
        // The ribbon tilts back by 0.60 during the strike hold.
        double ribbonRX = kf(atk, 0,0, 0.30, 0,0.42, -0.60,0.62, -0.60, 1.0,0);
        ribbon.xRot = (float)ribbonRX;
        // flutter stays within 0..2, so the ribbon's zRot ranges from -0.22 to -0.38 standing
        // still, and reaches -0.68 at la = 1.
        double flutter = 1.0 + sin(t * 0.13);
        ribbon.yRot = 0;
        double ribbonRZ = -(0.22 + flutter * 0.08 + la * 0.3);
        ribbon.zRot = (float)ribbonRZ;

        // ── 双腿 ──
        legR.x = -2; legR.y = 12; legR.z = 0;
        // The legs swing in opposite phase with a full la amplitude.
        double legRRX = cos(ls * 0.6662) * 1.0 * la;
        // During the strike the legs split apart, with the right leg at -0.45 and the left at
        // +0.30.
        double legRRXA = kf(atk, 0,0, 0.30, 0,0.42, -0.45,0.62, -0.45, 1.0,0);
        legR.xRot = (float)(legRRX + legRRXA);
        legR.yRot = 0; legR.zRot = 0;
        legL.x = 2; legL.y = 12; legL.z = 0;
        double legLRX = cos(ls * 0.6662 + PI) * 1.0 * la;
        double legLRXA = kf(atk, 0,0, 0.30, 0,0.42, 0.30,0.62, 0.30, 1.0,0);
        legL.xRot = (float)(legLRX + legLRXA);
        legL.yRot = 0; legL.zRot = 0;
    }

    /**
     * Only root is rendered, because each child is drawn relative to its parent's pose.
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
        // Clamped smoothstep: the ends map to 0 and 1 with zero slope, and 0.5 maps to 0.5.
        x = clamp(x);
        return x * x * (3.0 - 2.0 * x);
    }

    // 关键帧插值：tv 为 (时间, 值) 成对排列
    private static double kf(double x, double... tv) {
        // Times in tv must ascend in pairs. Any x at or before the first time gets the first
        // value.
        if (x <= tv[0]) {
            return tv[1];
        }
        // Eases toward the first key at or after x. x already exceeds the previous time, so the
        // divisor is positive.
        for (int i = 2; i < tv.length; i += 2) {
            if (x <= tv[i]) {
                return tv[i - 1] + (tv[i + 1] - tv[i - 1]) * smooth((x - tv[i - 2]) / (tv[i] - tv[i - 2]));
            }
        }
        // Beyond the last key, its value is held.
        return tv[tv.length - 1];
    }
}
