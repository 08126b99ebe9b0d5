/*
 * Builds and animates a humanoid mob model with a bag, a brimmed head, a two-piece goatee, arms,
 * legs with foot pieces, and coat flaps hanging from the legs. createLayer defines the part tree
 * and a 128x64 texture. The constructor fetches the same parts by name, so the names used in both
 * places must match. Each frame, setupAnim rewrites every part's pivot and rotation from rest
 * values plus sine and cosine sway, driven by the walk cycle and entity age. renderToBuffer then
 * draws from the root, so each child follows its parent's transform.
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
 * Works for any Mob subtype because setupAnim reads only the generic animation inputs and the
 * inherited attackTime.
 */
public class TslatLottomanModel<T extends Mob>
        extends EntityModel<T> {

    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart bag;
    private final ModelPart head;
    private final ModelPart goatee;
    private final ModelPart goatee_c1;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart leftLeg;
    private final ModelPart leftLeg_c3;
    private final ModelPart coat2;
    private final ModelPart rightLeg;
    private final ModelPart rightLeg_c3;
    private final ModelPart coat1;

    /**
     * Adding this to a limb's phase shifts it by half a stride, so paired limbs swing opposite
     * each other.
     */
    private static final double PI = 3.141592653589793;

    /**
     * Walks the same hierarchy that createLayer builds. The goatee piece, foot pieces and coat
     * flaps are looked up under their parent part, not under body.
     */
    public TslatLottomanModel(ModelPart root) {
        this.root = root;
        this.body = root.getChild("body");
        this.bag = this.body.getChild("bag");
        this.head = this.body.getChild("head");
        this.goatee = this.head.getChild("goatee");
        this.goatee_c1 = this.goatee.getChild("goatee_c1");
        this.rightArm = this.body.getChild("rightArm");
        this.leftArm = this.body.getChild("leftArm");
        this.leftLeg = this.body.getChild("leftLeg");
        this.leftLeg_c3 = this.leftLeg.getChild("leftLeg_c3");
        this.coat2 = this.leftLeg.getChild("coat2");
        this.rightLeg = this.body.getChild("rightLeg");
        this.rightLeg_c3 = this.rightLeg.getChild("rightLeg_c3");
        this.coat1 = this.rightLeg.getChild("coat1");
    }

    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        PartDefinition body = root.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(0, 0)
                .addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F),
            PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // The pivot is far below the body (y 29) while the boxes sit at about y -25; their sum
        // puts the bag near y 3 to 13 of body space before the 0.3491 rad tilt about z.
        body.addOrReplaceChild("bag", CubeListBuilder.create()
                .texOffs(46, 27)
                .addBox(-12.5F, -25.75F, 2.0F, 6.0F, 3.0F, 3.0F)
                .texOffs(0, 16)
                .addBox(-13.5F, -22.75F, 2.0F, 8.0F, 7.0F, 4.0F),
            PartPose.offsetAndRotation(1.5F, 29.0F, 0.0F, 0.0F, 0.0F, 0.3491F));

        // The last box is 1 deep and has a z deformation of -0.495, so it renders as a face plate
        // about 0.01 thick just in front of the 8x8x8 head cube.
        PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(24, 16)
                .addBox(-4.5F, -9.0F, -4.5F, 9.0F, 2.0F, 9.0F)
                .texOffs(88, 0)
                .addBox(-5.0F, -12.0F, -5.0F, 10.0F, 3.0F, 10.0F)
                .texOffs(24, 0)
                .addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F)
                .texOffs(28, 27)
                .addBox(-4.0F, -7.0F, -4.745F, 8.0F, 7.0F, 1.0F, new CubeDeformation(0.0F, 0.0F, -0.495F)),
            PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        PartDefinition goatee = head.addOrReplaceChild("goatee", CubeListBuilder.create()
                .texOffs(0, 36)
                .addBox(-2.0F, -1.5F, -1.0F, 4.0F, 2.0F, 2.0F),
            PartPose.offsetAndRotation(0.0F, 0.9368F, -3.4598F, -0.3054F, 0.0F, 0.0F));

        // The pivot offset (y 23.27) and the box offset (y -33.5) mostly cancel, giving about y
        // -10.23 in goatee space, so the 0.6981 rad tilt swings around a distant pivot.
        goatee.addOrReplaceChild("goatee_c1", CubeListBuilder.create()
                .texOffs(12, 36)
                .addBox(0.0F, -33.5F, -4.25F, 2.0F, 2.0F, 1.0F),
            PartPose.offsetAndRotation(-1.0F, 23.27F, 23.9806F, 0.6981F, 0.0F, 0.0F));

        body.addOrReplaceChild("rightArm", CubeListBuilder.create()
                .texOffs(56, 0)
                .addBox(-4.0F, -1.75F, -2.0F, 4.0F, 11.0F, 4.0F)
                .texOffs(88, 27)
                .addBox(-3.25F, 9.0F, -1.5F, 3.0F, 2.0F, 3.0F),
            PartPose.offsetAndRotation(-4.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        body.addOrReplaceChild("leftArm", CubeListBuilder.create()
                .texOffs(72, 0)
                .addBox(0.0F, -1.75F, -2.0F, 4.0F, 11.0F, 4.0F)
                .texOffs(100, 27)
                .addBox(0.25F, 9.0F, -1.5F, 3.0F, 2.0F, 3.0F),
            PartPose.offsetAndRotation(4.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        PartDefinition leftLeg = body.addOrReplaceChild("leftLeg", CubeListBuilder.create()
                .texOffs(60, 16)
                .addBox(-1.9F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F)
                .texOffs(92, 16)
                .addBox(-1.4F, 5.9F, -1.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.1F, 0.1F, 0.1F))
                .texOffs(64, 27)
                .addBox(-1.399F, 9.0F, -3.75F, 3.0F, 3.0F, 3.0F),
            PartPose.offsetAndRotation(1.9F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // The x pivot of -1.9 undoes the leg's own +1.9 offset, which is why the box x is shifted
        // to 1.001.
        leftLeg.addOrReplaceChild("leftLeg_c3", CubeListBuilder.create()
                .texOffs(112, 27)
                .addBox(1.001F, -3.0F, -3.75F, 2.0F, 3.0F, 2.0F),
            PartPose.offsetAndRotation(-1.9F, 9.7171F, -0.7749F, 0.6545F, 0.0F, 0.0F));

        // Hangs from the left leg but is pushed back toward the body by x 8.6 and tilted -0.4363
        // rad. coat1 mirrors it with the opposite signs.
        leftLeg.addOrReplaceChild("coat2", CubeListBuilder.create()
                .texOffs(104, 16)
                .addBox(-3.5F, -17.0F, -2.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.1F, 0.1F, 0.1F)),
            PartPose.offsetAndRotation(8.6F, 14.0F, 0.0F, 0.0F, 0.0F, -0.4363F));

        PartDefinition rightLeg = body.addOrReplaceChild("rightLeg", CubeListBuilder.create()
                .texOffs(76, 16)
                .addBox(-2.1F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F)
                .texOffs(0, 27)
                .addBox(-1.6F, 5.9F, -1.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.1F, 0.1F, 0.1F))
                .texOffs(76, 27)
                .addBox(-1.601F, 9.0F, -3.75F, 3.0F, 3.0F, 3.0F),
            PartPose.offsetAndRotation(-1.9F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        rightLeg.addOrReplaceChild("rightLeg_c3", CubeListBuilder.create()
                .texOffs(120, 27)
                .addBox(-3.001F, -3.0F, -3.75F, 2.0F, 3.0F, 2.0F),
            PartPose.offsetAndRotation(1.9F, 9.7171F, -0.7749F, 0.6545F, 0.0F, 0.0F));

        rightLeg.addOrReplaceChild("coat1", CubeListBuilder.create()
                .texOffs(12, 27)
                .addBox(-0.5F, -17.0F, -2.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.1F, 0.1F, 0.1F)),
            PartPose.offsetAndRotation(-8.6F, 14.0F, 0.0F, 0.0F, 0.0F, 0.4363F));

        // Texture width and height must match the texOffs layout above, or the UVs will sample the
        // wrong region.
        return LayerDefinition.create(mesh, 128, 64);
    }

    /**
     * Every field of every part is assigned on each call because ModelPart keeps the values from
     * the previous frame. The constant rest values repeat the poses in createLayer, so changing a
     * pose means editing both places.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        double t = limbSwing;
        double s = limbSwingAmount;
        double tm = ageInTicks;
        double yaw = Math.toRadians(netHeadYaw);
        double pitch = Math.toRadians(headPitch);
        double atk = this.attackTime;

        this.body.x = 0.0F;
        // Two dips per stride from -|cos|, plus a slow idle bob. With s=1 and t=0 the body drops
        // by 0.6, offset by sin(tm*0.08)*0.08.
        this.body.y = (float) (0 + -abs(cos(t * 0.6662)) * 0.6 * s + sin(tm * 0.08) * 0.08);
        this.body.z = 0.0F;
        this.body.xRot = 0.0F;
        this.body.yRot = 0.0F;
        // Sways side to side once per stride, scaled by swing amount, so it is zero when standing
        // still.
        this.body.zRot = (float) (0 + cos(t * 0.6662) * 0.04 * s);
        this.bag.x = 1.5F;
        this.bag.y = 29.0F;
        this.bag.z = 0.0F;
        this.bag.xRot = 0.0F;
        this.bag.yRot = 0.0F;
        // The rest tilt equals the 0.3491 in createLayer; walking and idle sway are added to it.
        this.bag.zRot = (float) (0.3490658503988659 + sin(t * 0.6662) * 0.08 * s + sin(tm * 0.05) * 0.02);
        this.head.x = 0.0F;
        this.head.y = 0.0F;
        this.head.z = 0.0F;
        // Follows the entity's look pitch with a small idle nod. yaw comes straight from
        // netHeadYaw, converted to radians above.
        this.head.xRot = (float) (0 + pitch + sin(tm * 0.03) * 0.02);
        this.head.yRot = (float) (0 + yaw);
        this.head.zRot = 0.0F;
        this.goatee.x = 0.0F;
        this.goatee.y = 0.9368F;
        this.goatee.z = -3.4598F;
        this.goatee.xRot = -0.3054F;
        this.goatee.yRot = 0.0F;
        this.goatee.zRot = 0.0F;
        this.goatee_c1.x = -1.0F;
        this.goatee_c1.y = 23.27F;
        this.goatee_c1.z = 23.9806F;
        this.goatee_c1.xRot = 0.6981F;
        this.goatee_c1.yRot = 0.0F;
        this.goatee_c1.zRot = 0.0F;
        this.rightArm.x = -4.0F;
        this.rightArm.y = 2.0F;
        this.rightArm.z = 0.0F;
        // The PI phase puts this arm opposite the left arm: at t=0 and s=1, this gives -0.8 rad
        // against +0.8 for the left. The zRot term ranges from 0 to 0.08, mirrored on the left arm
        // as -0.08 to 0.
        this.rightArm.xRot = (float) (0 + cos(t * 0.6662 + PI) * 0.8 * s + sin(tm * 0.067) * 0.05);
        this.rightArm.yRot = 0.0F;
        this.rightArm.zRot = (float) (0 + cos(tm * 0.09) * 0.04 + 0.04);
        this.leftArm.x = 4.0F;
        this.leftArm.y = 2.0F;
        this.leftArm.z = 0.0F;
        this.leftArm.xRot = (float) (0 + cos(t * 0.6662) * 0.8 * s - sin(tm * 0.067) * 0.05);
        this.leftArm.yRot = 0.0F;
        this.leftArm.zRot = (float) (0 + -cos(tm * 0.09) * 0.04 - 0.04);
        this.leftLeg.x = 1.9F;
        this.leftLeg.y = 12.0F;
        this.leftLeg.z = 0.0F;
        // Uses the PI phase, so it moves opposite the left arm and with the right arm; the
        // amplitude is 1.1 instead of the arms' 0.8.
        this.leftLeg.xRot = (float) (0 + cos(t * 0.6662 + PI) * 1.1 * s);
        this.leftLeg.yRot = 0.0F;
        this.leftLeg.zRot = 0.0F;
        this.leftLeg_c3.x = -1.9F;
        this.leftLeg_c3.y = 9.7171F;
        this.leftLeg_c3.z = -0.7749F;
        this.leftLeg_c3.xRot = 0.6545F;
        this.leftLeg_c3.yRot = 0.0F;
        this.leftLeg_c3.zRot = 0.0F;
        this.coat2.x = 8.6F;
        this.coat2.y = 14.0F;
        this.coat2.z = 0.0F;
        // abs keeps the flap swinging only toward positive xRot, between 0 and 0.3*s, twice per
        // stride, plus a small idle drift.
        this.coat2.xRot = (float) (0 + abs(sin(t * 0.6662)) * 0.3 * s + sin(tm * 0.06) * 0.03);
        this.coat2.yRot = 0.0F;
        this.coat2.zRot = -0.4363F;
        this.rightLeg.x = -1.9F;
        this.rightLeg.y = 12.0F;
        this.rightLeg.z = 0.0F;
        this.rightLeg.xRot = (float) (0 + cos(t * 0.6662) * 1.1 * s);
        this.rightLeg.yRot = 0.0F;
        this.rightLeg.zRot = 0.0F;
        this.rightLeg_c3.x = 1.9F;
        this.rightLeg_c3.y = 9.7171F;
        this.rightLeg_c3.z = -0.7749F;
        this.rightLeg_c3.xRot = 0.6545F;
        this.rightLeg_c3.yRot = 0.0F;
        this.rightLeg_c3.zRot = 0.0F;
        this.coat1.x = -8.6F;
        this.coat1.y = 14.0F;
        this.coat1.z = 0.0F;
        // Same formula as coat2, so both flaps move together rather than alternating like the
        // legs.
        this.coat1.xRot = (float) (0 + abs(sin(t * 0.6662)) * 0.3 * s + sin(tm * 0.06) * 0.03);
        this.coat1.yRot = 0.0F;
        this.coat1.zRot = 0.4363F;
    }

    /**
     * Only the root is rendered; the nested children are drawn through it with the transforms set
     * in setupAnim.
     */
    public void renderToBuffer(PoseStack pose, VertexConsumer vertex, 
                               int packedLight, int packedOverlay, int color) {
        this.root.render(pose, vertex, packedLight, packedOverlay, color);
    }

    /**
     * These wrappers work in doubles; the results are cast to float only when assigned to the
     * parts.
     */
    private static double sin(double a) { return Math.sin(a); }
    private static double cos(double a) { return Math.cos(a); }
    private static double abs(double a) { return Math.abs(a); }
    private static double max(double a, double b) { return Math.max(a, b); }
    private static double min(double a, double b) { return Math.min(a, b); }
    /**
     * Limits x to the range [0, 1].
     */
    private static double clamp(double x) { return Math.max(0, Math.min(1, x)); }
    /**
     * Fractional part toward negative infinity, so -0.25 gives 0.75.
     */
    private static double frac(double x) { return x - Math.floor(x); }
    /**
     * Smoothstep easing on the clamped input: 0.5 gives 0.5, and 0.25 gives 0.15625.
     */
    private static double smooth(double x) { x = clamp(x); return x * x * (3 - 2 * x); }

    /**
     * Expects an even count of time and value pairs with ascending times. It returns the first
     * value at or before the first time. Otherwise it eases between the surrounding pair with
     * smooth; for example, kf(5, 0,0, 10,1) gives f=0.5 and returns 0.5.
     */
    private static double kf(double x, double... tv) {
        // tv = time0, val0, time1, val1, ...
        if (x <= tv[0]) return tv[1];
        // Scans the times at the even indexes and stops at the first one not less than x.
        for (int i = 2; i < tv.length; i += 2) {
            if (x <= tv[i]) {
                double prev_t = tv[i-2], prev_v = tv[i-1];
                double next_t = tv[i], next_v = tv[i+1];
                double f = (x - prev_t) / (next_t - prev_t);
                return prev_v + (next_v - prev_v) * smooth(f);
            }
        }
        // Past the last time, the value holds at the final keyframe.
        return tv[tv.length - 1];
    }
}
