/*
 * Builds and animates a client-side model of a four-legged shelled mob. createLayer lays out a
 * hierarchy: the shell and four legs hang off the root, the neck, head and jaw chain and the tail
 * hang off the shell, and textures come from one 128 by 128 sheet. The constructor fetches those
 * parts back by the same names. Each frame, setupAnim overwrites every part's position and
 * rotation with its rest pose plus walk, idle, head-look and attack motion. renderToBuffer then
 * draws everything through the root.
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
 * Works for any Mob, but reads nothing from the entity itself: motion comes only from the
 * setupAnim arguments and the inherited attackTime.
 */
public class TortioneModel<T extends Mob> extends EntityModel<T> {

    /**
     * Kept only so renderToBuffer can draw the whole tree in one call; the other fields are cached
     * children so setupAnim need not look them up by name each frame.
     */
    private final ModelPart root;
    private final ModelPart shell;
    private final ModelPart neck;
    private final ModelPart head;
    private final ModelPart jaw;
    private final ModelPart legFR;
    private final ModelPart legFL;
    private final ModelPart legBR;
    private final ModelPart legBL;
    private final ModelPart tail;

    private static final double PI = Math.PI;

    /**
     * Every name and parent used here must match createLayer exactly, since each part is found by
     * name under the parent it was added to there.
     */
    public TortioneModel(ModelPart root) {
        this.root = root;

        this.shell = root.getChild("shell");
        // Neck, head and jaw are nested, so pitch and yaw set on the neck carry the head and jaw
        // with it.
        this.neck = shell.getChild("neck");
        this.head = neck.getChild("head");
        this.jaw = head.getChild("jaw");

        // The legs sit under the root rather than the shell, so the shell's bob and roll never
        // move them.
        this.legFR = root.getChild("legFR");
        this.legFL = root.getChild("legFL");
        this.legBR = root.getChild("legBR");
        this.legBL = root.getChild("legBL");

        this.tail = shell.getChild("tail");
    }

    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition meshRoot = mesh.getRoot();

        // Negative CubeDeformation values shrink a box on each side of the given axis while its
        // texture is still laid out for the full size. For example, -0.3 on y makes the 2-unit top
        // plate draw 1.4 units tall.
        PartDefinition shellPart = meshRoot.addOrReplaceChild("shell",
                CubeListBuilder.create()
                        // Bottom plate
                        .texOffs(0, 49).addBox(-6.5f, 3.0f, -9.0f, 13.0f, 2.0f, 18.0f)
                        // Main shell body (wide flat)
                        .texOffs(0, 0).addBox(-8.0f, 0.0f, -11.0f, 16.0f, 3.0f, 22.0f)
                        // Upper shell (dome)
                        .texOffs(0, 25).addBox(-7.0f, -4.0f, -10.0f, 14.0f, 4.0f, 20.0f)
                        .texOffs(62, 49).addBox(-5.5f, -7.0f, -8.5f, 11.0f, 3.0f, 17.0f)
                        // Top plate
                        .texOffs(0, 69).addBox(-3.0f, -8.7f, -6.5f, 6.0f, 2.0f, 13.0f, new CubeDeformation(0.0f, -0.3f, 0.0f))
                        // Top ridge
                        .texOffs(24, 110).addBox(-1.0f, -9.2f, -5.75f, 2.0f, 1.0f, 3.0f, new CubeDeformation(0.0f, -0.2f, -0.25f))
                        .texOffs(34, 110).addBox(-1.0f, -9.2f, -1.75f, 2.0f, 1.0f, 3.0f, new CubeDeformation(0.0f, -0.2f, -0.25f))
                        .texOffs(44, 110).addBox(-1.0f, -9.2f, 2.25f, 2.0f, 1.0f, 3.0f, new CubeDeformation(0.0f, -0.2f, -0.25f))
                        // Side panels right
                        .texOffs(36, 84).addBox(-7.5f, -3.5f, -9.0f, 1.0f, 3.0f, 5.0f, new CubeDeformation(-0.1f, 0.0f, 0.0f))
                        .texOffs(48, 84).addBox(-7.5f, -3.5f, -3.5f, 1.0f, 3.0f, 5.0f, new CubeDeformation(-0.1f, 0.0f, 0.0f))
                        .texOffs(60, 84).addBox(-7.5f, -3.5f, 2.0f, 1.0f, 3.0f, 5.0f, new CubeDeformation(-0.1f, 0.0f, 0.0f))
                        .texOffs(16, 102).addBox(-6.0f, -7.0f, -7.0f, 1.0f, 3.0f, 4.0f, new CubeDeformation(-0.1f, -0.4f, 0.0f))
                        .texOffs(26, 102).addBox(-6.0f, -7.0f, -1.5f, 1.0f, 3.0f, 4.0f, new CubeDeformation(-0.1f, -0.4f, 0.0f))
                        .texOffs(36, 102).addBox(-6.0f, -7.0f, 4.0f, 1.0f, 3.0f, 4.0f, new CubeDeformation(-0.1f, -0.4f, 0.0f))
                        // Side panels left
                        .texOffs(72, 84).addBox(6.5f, -3.5f, -9.0f, 1.0f, 3.0f, 5.0f, new CubeDeformation(-0.1f, 0.0f, 0.0f))
                        .texOffs(84, 84).addBox(6.5f, -3.5f, -3.5f, 1.0f, 3.0f, 5.0f, new CubeDeformation(-0.1f, 0.0f, 0.0f))
                        .texOffs(96, 84).addBox(6.5f, -3.5f, 2.0f, 1.0f, 3.0f, 5.0f, new CubeDeformation(-0.1f, 0.0f, 0.0f))
                        .texOffs(46, 102).addBox(5.0f, -7.0f, -7.0f, 1.0f, 3.0f, 4.0f, new CubeDeformation(-0.1f, -0.4f, 0.0f))
                        .texOffs(56, 102).addBox(5.0f, -7.0f, -1.5f, 1.0f, 3.0f, 4.0f, new CubeDeformation(-0.1f, -0.4f, 0.0f))
                        .texOffs(66, 102).addBox(5.0f, -7.0f, 4.0f, 1.0f, 3.0f, 4.0f, new CubeDeformation(-0.1f, -0.4f, 0.0f)),
                PartPose.offsetAndRotation(0.0f, 14.0f, 0.0f, 0.0f, 0.0f, 0.0f));

        // Offsets are relative to the parent: the neck sits 11 units forward of the shell's pivot,
        // which itself is 14 units down from the root.
        PartDefinition neckPart = shellPart.addOrReplaceChild("neck",
                CubeListBuilder.create()
                        .texOffs(68, 69).addBox(-2.5f, -2.25f, -5.0f, 5.0f, 5.0f, 6.0f, new CubeDeformation(0.0f, -0.25f, 0.0f)),
                PartPose.offsetAndRotation(0.0f, 1.0f, -11.0f, 0.0f, 0.0f, 0.0f));

        PartDefinition headPart = neckPart.addOrReplaceChild("head",
                CubeListBuilder.create()
                        .texOffs(38, 69).addBox(-4.5f, -5.0f, -5.0f, 9.0f, 6.0f, 6.0f)
                        .texOffs(108, 84).addBox(-3.0f, -4.25f, -8.0f, 6.0f, 5.0f, 3.0f, new CubeDeformation(0.0f, -0.25f, 0.0f))
                        .texOffs(76, 102).addBox(-1.5f, -4.25f, -10.0f, 3.0f, 5.0f, 2.0f, new CubeDeformation(0.0f, -0.25f, 0.0f))
                        .texOffs(110, 102).addBox(-1.0f, -0.4f, -10.9f, 2.0f, 3.0f, 2.0f, new CubeDeformation(0.0f, -0.4f, -0.3f)),
                PartPose.offsetAndRotation(0.0f, -0.5f, -5.0f, 0.0f, 0.0f, 0.0f));

        // The jaw pivots 1 unit below and 1 unit behind the head pivot, so a positive xRot swings
        // its forward-reaching boxes downward to open the mouth.
        headPart.addOrReplaceChild("jaw",
                CubeListBuilder.create()
                        .texOffs(0, 94).addBox(-4.0f, -0.2f, -4.25f, 8.0f, 2.0f, 6.0f, new CubeDeformation(0.0f, -0.2f, -0.25f))
                        .texOffs(0, 110).addBox(-2.5f, -0.2f, -7.0f, 5.0f, 2.0f, 3.0f, new CubeDeformation(0.0f, -0.2f, 0.0f))
                        .texOffs(16, 110).addBox(-1.0f, -1.05f, -8.9f, 2.0f, 3.0f, 2.0f, new CubeDeformation(0.0f, -0.35f, -0.1f))
                        .texOffs(86, 102).addBox(-3.5f, -0.6f, -3.75f, 7.0f, 1.0f, 5.0f, new CubeDeformation(0.0f, -0.3f, -0.25f)),
                PartPose.offsetAndRotation(0.0f, 1.0f, -1.0f, 0.0f, 0.0f, 0.0f));

        // The front legs splay outward by ±0.1396 radians about z and carry two thin front plates
        // that the back legs lack. setupAnim repeats these exact offsets and angles.
        meshRoot.addOrReplaceChild("legFR",
                CubeListBuilder.create()
                        .texOffs(90, 69).addBox(-2.0f, -1.0f, -2.25f, 4.0f, 5.0f, 5.0f, new CubeDeformation(0.0f, 0.0f, -0.25f))
                        .texOffs(54, 110).addBox(-2.5f, -1.2f, -2.75f, 5.0f, 3.0f, 1.0f, new CubeDeformation(-0.2f, -0.4f, -0.05f))
                        .texOffs(66, 110).addBox(-2.5f, 1.3f, -2.75f, 5.0f, 3.0f, 1.0f, new CubeDeformation(-0.2f, -0.4f, -0.05f))
                        .texOffs(28, 94).addBox(-2.5f, 4.0f, -2.75f, 5.0f, 2.0f, 6.0f, new CubeDeformation(0.0f, 0.0f, -0.25f))
                        .texOffs(108, 110).addBox(-1.8f, 5.0f, -3.3f, 1.0f, 1.0f, 1.0f)
                        .texOffs(112, 110).addBox(-0.3f, 5.0f, -3.3f, 1.0f, 1.0f, 1.0f)
                        .texOffs(116, 110).addBox(1.2f, 5.0f, -3.3f, 1.0f, 1.0f, 1.0f),
                PartPose.offsetAndRotation(-6.0f, 18.0f, -7.0f, 0.0f, 0.0f, -0.1396f));

        meshRoot.addOrReplaceChild("legFL",
                CubeListBuilder.create()
                        .texOffs(108, 69).addBox(-2.0f, -1.0f, -2.25f, 4.0f, 5.0f, 5.0f, new CubeDeformation(0.0f, 0.0f, -0.25f))
                        .texOffs(78, 110).addBox(-2.5f, -1.2f, -2.75f, 5.0f, 3.0f, 1.0f, new CubeDeformation(-0.2f, -0.4f, -0.05f))
                        .texOffs(90, 110).addBox(-2.5f, 1.3f, -2.75f, 5.0f, 3.0f, 1.0f, new CubeDeformation(-0.2f, -0.4f, -0.05f))
                        .texOffs(50, 94).addBox(-2.5f, 4.0f, -2.75f, 5.0f, 2.0f, 6.0f, new CubeDeformation(0.0f, 0.0f, -0.25f))
                        .texOffs(120, 110).addBox(-1.8f, 5.0f, -3.3f, 1.0f, 1.0f, 1.0f)
                        .texOffs(124, 110).addBox(-0.3f, 5.0f, -3.3f, 1.0f, 1.0f, 1.0f)
                        .texOffs(0, 115).addBox(1.2f, 5.0f, -3.3f, 1.0f, 1.0f, 1.0f),
                PartPose.offsetAndRotation(6.0f, 18.0f, -7.0f, 0.0f, 0.0f, 0.1396f));

        meshRoot.addOrReplaceChild("legBR",
                CubeListBuilder.create()
                        .texOffs(0, 84).addBox(-2.0f, -1.0f, -2.25f, 4.0f, 5.0f, 5.0f, new CubeDeformation(0.0f, 0.0f, -0.25f))
                        .texOffs(72, 94).addBox(-2.5f, 4.0f, -2.75f, 5.0f, 2.0f, 6.0f, new CubeDeformation(0.0f, 0.0f, -0.25f))
                        .texOffs(4, 115).addBox(-1.8f, 5.0f, -3.3f, 1.0f, 1.0f, 1.0f)
                        .texOffs(8, 115).addBox(-0.3f, 5.0f, -3.3f, 1.0f, 1.0f, 1.0f)
                        .texOffs(12, 115).addBox(1.2f, 5.0f, -3.3f, 1.0f, 1.0f, 1.0f),
                PartPose.offsetAndRotation(-6.0f, 18.0f, 6.5f, 0.0f, 0.0f, -0.1396f));

        meshRoot.addOrReplaceChild("legBL",
                CubeListBuilder.create()
                        .texOffs(18, 84).addBox(-2.0f, -1.0f, -2.25f, 4.0f, 5.0f, 5.0f, new CubeDeformation(0.0f, 0.0f, -0.25f))
                        .texOffs(94, 94).addBox(-2.5f, 4.0f, -2.75f, 5.0f, 2.0f, 6.0f, new CubeDeformation(0.0f, 0.0f, -0.25f))
                        .texOffs(16, 115).addBox(-1.8f, 5.0f, -3.3f, 1.0f, 1.0f, 1.0f)
                        .texOffs(20, 115).addBox(-0.3f, 5.0f, -3.3f, 1.0f, 1.0f, 1.0f)
                        .texOffs(24, 115).addBox(1.2f, 5.0f, -3.3f, 1.0f, 1.0f, 1.0f),
                PartPose.offsetAndRotation(6.0f, 18.0f, 6.5f, 0.0f, 0.0f, 0.1396f));

        // A 0.5236 radian (30 degree) x rotation lifts the tail tip, which extends toward +z,
        // upward.
        shellPart.addOrReplaceChild("tail",
                CubeListBuilder.create()
                        .texOffs(0, 102).addBox(-1.5f, -1.25f, 0.0f, 3.0f, 3.0f, 5.0f, new CubeDeformation(0.0f, -0.25f, 0.0f))
                        .texOffs(102, 110).addBox(-0.5f, -0.75f, 5.0f, 1.0f, 2.0f, 2.0f, new CubeDeformation(0.0f, -0.25f, 0.0f)),
                PartPose.offsetAndRotation(0.0f, 2.0f, 10.0f, 0.5236f, 0.0f, 0.0f));

        // Every texOffs above must fit inside this 128 by 128 texture size.
        return LayerDefinition.create(mesh, 128, 128);
    }

    /**
     * Assigns absolute values to every part field, restating the poses from createLayer. If a rest
     * pose changes there, it must change here too, or this method will overwrite it.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        double ls = limbSwing;
        double la = limbSwingAmount;
        double t = ageInTicks;
        double hy = Math.toRadians(netHeadYaw);
        double hp = Math.toRadians(headPitch);
        // attackTime runs from 0 to 1 over an attack. At 0, every kf call below returns its first
        // value, 0.0, so outside an attack only walking, idling and looking move the model.
        double atk = this.attackTime;

        // === SHELL ===
        this.shell.x = 0.0f;
        // In model space, smaller y is higher, so subtracting lifts the shell. The abs makes it
        // rise twice per leg cycle, by up to 0.5 units at full limb swing. The idle term adds a
        // 0.15-unit bob with a period of about 126 ticks (2π/0.05).
        this.shell.y = (float)(14.0
                + -Math.abs(sin(ls * 0.6662)) * 0.5 * la
                + sin(t * 0.05) * 0.15);
        this.shell.z = 0.0f;
        // The shell dips slightly at 0.25, rises at 0.45 and settles back to 0 by the end of the
        // attack. For example, at attackTime 0.35 kf gives -0.04 + 0.10 × smooth(0.5) = 0.01
        // radians.
        this.shell.xRot = (float)(0.0
                + kf(atk, 0.0, 0.0, 0.25, -0.04, 0.45, 0.06, 0.6, 0.02, 1.0, 0.0));
        this.shell.yRot = 0.0f;
        // Rolls the shell in step with the front-right and back-left legs, by at most 0.035
        // radians at full swing.
        this.shell.zRot = (float)(0.0 + cos(ls * 0.6662) * 0.035 * la);

        // === NECK ===
        this.neck.x = 0.0f;
        this.neck.y = 1.0f;
        // During an attack the neck draws back 1 unit by 0.25, then thrusts 3 units forward at
        // 0.45, easing back to its rest z of -11.
        this.neck.z = (float)(-11.0
                + kf(atk, 0.0, 0.0, 0.25, 1.0, 0.45, -3.0, 0.6, -2.0, 1.0, 0.0));
        this.neck.xRot = (float)(0.0
                + (hp * 0.3
                + sin(t * 0.05) * 0.03
                + kf(atk, 0.0, 0.0, 0.25, -0.15, 0.45, 0.25, 0.6, 0.2, 1.0, 0.0)));
        // Yaw is split 0.4 to the neck and 0.6 to its child head. With no pitch, a 30 degree
        // netHeadYaw becomes 12 plus 18, so the head faces the full 30 degrees. Pitch is split 0.3
        // and 0.5, so only 0.8 of headPitch reaches the head.
        this.neck.yRot = (float)(0.0 + hy * 0.4);
        this.neck.zRot = 0.0f;

        // === HEAD ===
        this.head.x = 0.0f;
        this.head.y = -0.5f;
        this.head.z = -5.0f;
        this.head.xRot = (float)(0.0
                + (hp * 0.5
                + kf(atk, 0.0, 0.0, 0.25, -0.2, 0.45, 0.3, 0.6, 0.1, 1.0, 0.0)));
        this.head.yRot = (float)(0.0 + hy * 0.6);
        this.head.zRot = 0.0f;

        // === JAW ===
        this.jaw.x = 0.0f;
        this.jaw.y = 1.0f;
        this.jaw.z = -1.0f;
        // The jaw snaps open to 0.55 radians at a quarter of the attack and is shut again by 0.45,
        // before the neck's forward thrust ends.
        this.jaw.xRot = (float)(0.0
                + kf(atk, 0.0, 0.0, 0.25, 0.55, 0.45, 0.0, 0.6, 0.0, 1.0, 0.0));
        this.jaw.yRot = 0.0f;
        this.jaw.zRot = 0.0f;

        // === LEG FR ===
        this.legFR.x = -6.0f;
        this.legFR.y = 18.0f;
        this.legFR.z = -7.0f;
        // The 0.6662 stride frequency with amplitude 0.55 × limbSwingAmount drives all four legs.
        // Front-right and back-left share a phase, while the other diagonal pair is offset by PI,
        // giving a trotting gait.
        this.legFR.xRot = (float)(0.0 + cos(ls * 0.6662) * 0.55 * la);
        this.legFR.yRot = 0.0f;
        this.legFR.zRot = -0.1396f;

        // === LEG FL ===
        this.legFL.x = 6.0f;
        this.legFL.y = 18.0f;
        this.legFL.z = -7.0f;
        this.legFL.xRot = (float)(0.0 + cos(ls * 0.6662 + PI) * 0.55 * la);
        this.legFL.yRot = 0.0f;
        this.legFL.zRot = 0.1396f;

        // === LEG BR ===
        this.legBR.x = -6.0f;
        this.legBR.y = 18.0f;
        this.legBR.z = 6.5f;
        this.legBR.xRot = (float)(0.0 + cos(ls * 0.6662 + PI) * 0.55 * la);
        this.legBR.yRot = 0.0f;
        this.legBR.zRot = -0.1396f;

        // === LEG BL ===
        this.legBL.x = 6.0f;
        this.legBL.y = 18.0f;
        this.legBL.z = 6.5f;
        this.legBL.xRot = (float)(0.0 + cos(ls * 0.6662) * 0.55 * la);
        this.legBL.yRot = 0.0f;
        this.legBL.zRot = 0.1396f;

        // === TAIL ===
        this.tail.x = 0.0f;
        this.tail.y = 2.0f;
        this.tail.z = 10.0f;
        // The tail tilt is fixed and only its yaw animates.
        this.tail.xRot = 0.5236f;
        // Combines an idle sway of ±0.2 radians with a period of about 90 ticks and a walking wag
        // of up to 0.15 radians that follows the front-right leg.
        this.tail.yRot = (float)(0.0 + sin(t * 0.07) * 0.2 + cos(ls * 0.6662) * 0.15 * la);
        this.tail.zRot = 0.0f;
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        // Drawing the root draws all of its children with the transforms set in setupAnim; light,
        // overlay and color pass through unchanged.
        this.root.render(poseStack, buffer, packedLight, packedOverlay, color);
    }

    private static double sin(double v) { return Math.sin(v); }
    private static double cos(double v) { return Math.cos(v); }
    private static double abs(double v) { return Math.abs(v); }
    private static double max(double a, double b) { return Math.max(a, b); }
    private static double min(double a, double b) { return Math.min(a, b); }
    /**
     * Limits x to the range 0 to 1, so smooth sees only fractions within a keyframe segment.
     */
    private static double clamp(double x) { return Math.max(0.0, Math.min(1.0, x)); }
    /**
     * The smoothstep curve 3x² − 2x³ has zero slope at 0 and 1, so each keyframe segment eases in
     * and out. For example, smooth(0.25) = 0.0625 × 2.5 = 0.15625.
     */
    private static double smooth(double x) { x = clamp(x); return x * x * (3.0 - 2.0 * x); }

    // Smoothly interpolates between (time, value) keyframe pairs given as a flat list
    private static double kf(double x, double... tv) {
        // tv must hold at least one time and value pair with times in ascending order. Before the
        // first time, the first value holds.
        if (x <= tv[0]) return tv[1];
        // i walks the time entries at even indices, so an even-length list guarantees that tv[i +
        // 1] exists.
        for (int i = 2; i < tv.length; i += 2) {
            if (x <= tv[i]) {
                // Finds the first time at or after x and blends from the previous value to this
                // one by x's eased fraction of the gap. For example, x = 0.35 between times 0.25
                // and 0.45 gives fraction 0.5.
                return tv[i - 1] + (tv[i + 1] - tv[i - 1]) * smooth((x - tv[i - 2]) / (tv[i] - tv[i - 2]));
            }
        }
        // Past the last time, the final value holds, which is 0 in every call in setupAnim.
        return tv[tv.length - 1];
    }
}
