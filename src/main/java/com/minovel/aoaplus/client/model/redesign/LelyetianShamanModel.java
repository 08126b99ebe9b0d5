/*
 * Builds and animates a model for a Mob, drawn on a 128×64 texture. createLayer defines a part
 * tree: the torso carries the flap, cape, head (with two antlers) and both arms, the left arm
 * carries the staff, and the staff carries the bulb and charm, while the two legs hang off the
 * root. The constructor looks up those same parts by name, so the names in both places must match
 * or the lookup fails. Each frame, setupAnim rewrites every part's offset and rotation from the
 * walk cycle, age and attackTime. renderToBuffer then draws the whole tree from the root.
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
 * Lelyetian Shaman.
 * The staff pounds, the head jerks, the robe sways.
 */
public class LelyetianShamanModel<T extends Mob> extends EntityModel<T> {
    /**
     * Child parts inherit their parent's transform, so turning armL also carries the staff, bulb
     * and charm along with it.
     */
    private final ModelPart root, torso, flap, cape, head,
            antlerR, antlerL, armR, armL, staff, bulb, charm, legR, legL;
    /**
     * Used as a half-cycle phase shift, so the right arm and left leg move opposite to the right
     * leg.
     */
    private static final double PI = 3.141592653589793;

    /**
     * Each parent is looked up before its children, because the children are fetched from the
     * parent's field.
     */
    public LelyetianShamanModel(ModelPart root) {
        this.root  = root;
        this.torso = root.getChild("torso");
        this.flap  = torso.getChild("flap");
        this.cape  = torso.getChild("cape");
        this.head  = torso.getChild("head");
        this.antlerR = head.getChild("antlerR");
        this.antlerL = head.getChild("antlerL");
        this.armR  = torso.getChild("armR");
        this.armL  = torso.getChild("armL");
        this.staff = armL.getChild("staff");
        this.bulb  = staff.getChild("bulb");
        this.charm = staff.getChild("charm");
        this.legR  = root.getChild("legR");
        this.legL  = root.getChild("legL");
    }

    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // The torso leans forward by 0.2094 rad and the head is given -0.2094, so the two cancel
        // (0.2094 - 0.2094 = 0) and the head sits level in the rest pose.
        PartDefinition torso = root.addOrReplaceChild("torso",
                CubeListBuilder.create()
                        .texOffs( 30,  0).addBox(-4.0F, -11.0F, -2.5F, 8.0F, 11.0F, 5.0F)
                        .texOffs( 68, 29).addBox(-3.5F, -11.5F,  1.5F, 7.0F,  5.0F, 2.0F),
                PartPose.offsetAndRotation(0, 16, 0, 0.2094F, 0, 0));
        torso.addOrReplaceChild("flap",
                CubeListBuilder.create()
                        .texOffs( 86, 29).addBox(-2.5F, 0, -1.0F, 5, 6, 1),
                PartPose.offsetAndRotation(0, -1, -2.5F, 0, 0, 0));
        torso.addOrReplaceChild("cape",
                CubeListBuilder.create()
                        .texOffs(  4,  0).addBox(-6.0F, 0, 0, 12, 19, 1),
                PartPose.offsetAndRotation(0, -12, 3.5F, 0, 0, 0));

        PartDefinition head = torso.addOrReplaceChild("head",
                CubeListBuilder.create()
                        .texOffs( 56,  0).addBox(-4.0F, -8.0F, -4.0F, 8, 8, 7)
                        .texOffs( 86,  0).addBox(-4.5F, -9.0F, -2.0F, 9, 5, 7),
                PartPose.offsetAndRotation(0, -11, -1, -0.2094F, 0, 0));

        head.addOrReplaceChild("antlerR",
                CubeListBuilder.create()
                        .texOffs( 98, 29).addBox(-0.5F,  -5.0F, -0.5F, 1,  5, 1)
                        .texOffs(108, 41).addBox(-3.5F,  -5.0F, -0.5F, 4,  1, 1)
                        .texOffs( 28, 41).addBox(-3.5F,  -8.0F, -0.5F, 1,  4, 1)
                        .texOffs(102, 29).addBox(-1.5F,  -8.0F, -1.5F, 3,  3, 3)
                        .texOffs(114, 29).addBox(-4.5F, -11.0F, -1.5F, 3,  3, 3),
                PartPose.offsetAndRotation(-3, -9, -0.5F, 0, 0, 0));
        head.addOrReplaceChild("antlerL",
                CubeListBuilder.create()
                        .texOffs(  0, 41).addBox(-0.5F,  -5.0F, -0.5F, 1,  5, 1)
                        .texOffs(118, 41).addBox(-0.5F,  -5.0F, -0.5F, 4,  1, 1)
                        .texOffs( 32, 41).addBox( 2.5F,  -8.0F, -0.5F, 1,  4, 1)
                        .texOffs(  4, 41).addBox(-1.5F,  -8.0F, -1.5F, 3,  3, 3)
                        .texOffs( 16, 41).addBox( 1.5F, -11.0F, -1.5F, 3,  3, 3),
                PartPose.offsetAndRotation(3, -9, -0.5F, 0, 0, 0));

        torso.addOrReplaceChild("armR",
                CubeListBuilder.create()
                        .texOffs(  0, 29).addBox(-1.5F, -1, -2, 3, 9, 3)
                        .texOffs( 80, 41).addBox(-1.5F,  8, -2, 1, 2, 1)
                        .texOffs( 84, 41).addBox(-0.5F,  8, -2, 1, 2, 1)
                        .texOffs( 88, 41).addBox( 0.5F,  8, -2, 1, 2, 1),
                PartPose.offsetAndRotation(-5.5F, -10, 0, 0.1745F, 0, 0.1396F));

        PartDefinition armL = torso.addOrReplaceChild("armL",
                CubeListBuilder.create()
                        .texOffs( 12, 29).addBox(-1.5F, -1, -2, 3, 9, 3),
                PartPose.offsetAndRotation(5.5F, -10, 0, -1.2217F, 0, 0));

        // The staff is pinned at y=7, which is the lower end of the arm box (it spans -1 to 8).
        // Its rest tilt of 1.0123 nearly cancels armL's -1.2217, leaving the staff about -0.21 rad
        // from upright. The last box's CubeDeformation of -0.25 on x trims each x side, so its
        // drawn width is 1.5 instead of 2.
        PartDefinition staff = armL.addOrReplaceChild("staff",
                CubeListBuilder.create()
                        // vertical shaft (0,0): 1×28×1
                        .texOffs(  0,  0).addBox( 0.5F, -16.0F, -0.5F, 1,  28, 1)
                        // crossbar (52,41): 5 wide, 1 tall, 3 deep
                        .texOffs( 52, 41).addBox(-1.5F, -16.0F, -1.5F, 5,   1, 3)
                        // crossbar end pegs (4 small vertical stubs)
                        .texOffs( 36, 41).addBox(-2.0F, -20.0F, -2.5F, 1,   4, 1)
                        .texOffs( 40, 41).addBox( 3.0F, -20.0F, -2.5F, 1,   4, 1)
                        .texOffs( 44, 41).addBox(-2.0F, -20.0F,  1.5F, 1,   4, 1)
                        .texOffs( 48, 41).addBox( 3.0F, -20.0F,  1.5F, 1,   4, 1)
                        // small bar beside the shaft, shrunk along x
                        .texOffs(  0, 47).addBox(1.25F,  -15.5F,  -0.5F, 2, 1, 1, new CubeDeformation(-0.25F, 0, 0)),
                PartPose.offsetAndRotation(0, 7, -0.5F, 1.0123F, 0, 0));

        staff.addOrReplaceChild("bulb",
                CubeListBuilder.create()
                        .texOffs( 52, 29).addBox(-2.0F, -2.5F, -2.0F, 4, 5, 4),
                PartPose.offsetAndRotation(1, -18.5F, 0, 0, 0, 0));
        staff.addOrReplaceChild("charm",
                CubeListBuilder.create()
                        .texOffs( 68, 41).addBox(-0.5F, 0, -0.5F, 1, 3, 1)
                        .texOffs( 72, 41).addBox(-1.0F, 3, -1.0F, 2, 2, 2),
                PartPose.offsetAndRotation(2.5F, -15, 0, 0, 0, 0));

        root.addOrReplaceChild("legR",
                CubeListBuilder.create()
                        .texOffs( 24, 29).addBox(-1.5F, 0, -2.0F, 3, 8, 4)
                        .texOffs( 92, 41).addBox(-1.5F, 6, -3.0F, 3, 2, 1)
                        .texOffs(  6, 47).addBox(-1.5F, 7, -4.0F, 1, 1, 1)
                        .texOffs( 10, 47).addBox( 0.5F, 7, -4.0F, 1, 1, 1),
                PartPose.offsetAndRotation(-2.5F, 16, 0, 0, 0, 0));
        root.addOrReplaceChild("legL",
                CubeListBuilder.create()
                        .texOffs( 38, 29).addBox(-1.5F, 0, -2.0F, 3, 8, 4)
                        .texOffs(100, 41).addBox(-1.5F, 6, -3.0F, 3, 2, 1)
                        .texOffs( 14, 47).addBox(-1.5F, 7, -4.0F, 1, 1, 1)
                        .texOffs( 18, 47).addBox( 0.5F, 7, -4.0F, 1, 1, 1),
                PartPose.offsetAndRotation(2.5F, 16, 0, 0, 0, 0));
        // The texture size must cover every texOffs used above, for example 118+ on x.
        return LayerDefinition.create(mesh, 128, 64);
    }

    @Override
    public void setupAnim(T e, float walk, float walkF, float age, float yaw, float pitch) {
        // Yaw and pitch arrive in degrees and are converted to radians before they are applied.
        double w=walk, wF=walkF, a=age, y=Math.toRadians(yaw), p=Math.toRadians(pitch);

        // ── TORSO — heavy step → bigger squat
        torso.x=0; torso.y=(float)(16.0+(-Math.abs(Math.cos(w*0.6662))*1.2*wF));
        // The y line raises or lowers the torso by up to 1.2 at full walk speed (wF=1), twice per
        // stride because of abs. xRot adds breathing plus an attack curve: -0.12 at 0.25, then
        // 0.28 held from 0.45 to 0.65, then back to 0 at 1.0.
        torso.z=0; torso.xRot = (float)(0.20943951023931956+(Math.sin(a*0.06)*0.03+kf(attackTime,0,0,0.25,-0.12,0.45,0.28,0.65,0.28,1.0,0)));
        // The roll depends only on the walk, so it is zero whenever wF is 0.
        torso.yRot=0; torso.zRot=(float)(cos(w*0.6662)*0.07*wF);

        // ── FLAP — heavy sway with kick on body movement
        flap.x=0; flap.y=-1; flap.z=-2.5F;
        // abs keeps the flap swinging to one side only, peaking twice per stride.
        flap.xRot=(float)(-Math.abs(sin(w*0.6662))*0.6*wF - sin(a*0.08)*0.04);
        flap.yRot=0; flap.zRot=0;

        // ── CAPE — heavy trail + long attack billow
        cape.x=0; cape.y=-12; cape.z=3.5F;
        // Even at rest the cape holds 0.15 plus breathing. At wF=1 the walk term alone lifts it to
        // 0.85, before the attack billow of up to 0.35.
        cape.xRot=(float)(0.0 + (0.15 + wF*0.7 + sin(a*0.09)*0.05 + kf(attackTime,0,0,0.25,0.10,0.45,0.35,0.65,0.35,1.0,0)));
        cape.yRot=0; cape.zRot=0;

        // ── HEAD — jerks (heavier)
        head.x=0; head.y=-11; head.z=-1;
        // The head follows only 60% of the look pitch but the full yaw.
        head.xRot=(float)(-0.20943951023931956+(p*0.6 + kf(attackTime,0,0,0.25,-0.25,0.45,0.10,0.65,0.10,1.0,0)));
        head.yRot=(float)(0+y);
        head.zRot=0;

        // ── ANTLERS — heavy shake on body sway (more pronounced)
        antlerR.x=-3;antlerR.y=-9;antlerR.z=-0.5F;
        antlerR.xRot=0;antlerR.yRot=0;
        // Both antlers use the same expression with mirrored sign. The left one adds a 1.7 phase
        // offset, so their idle shake is out of step. The walk term runs at double stride
        // frequency.
        antlerR.zRot=(float)(0+1*(-1*(sin(a*0.11+0)*0.07+sin(w*0.6662*2)*0.1*wF + kf(attackTime,0,0,0.25,0.25,0.45,0.05,0.65,0.05,1.0,0))));
        antlerL.x=3;antlerL.y=-9;antlerL.z=-0.5F;
        antlerL.xRot=0;antlerL.yRot=0;
        antlerL.zRot=(float)(0+1*(1*(sin(a*0.11+1.7)*0.07+sin(w*0.6662*2)*0.1*wF + kf(attackTime,0,0,0.25,0.25,0.45,0.05,0.65,0.05,1.0,0))));

        // ── ARMS — Shaman Slam: right arm swings back, then raises high (−1.7) and returns
        armR.x=-5.5F;armR.y=-10;armR.z=0;
        // During an attack the arm swings back to +0.5 at 0.25, then to -1.7, held from 0.45 to
        // 0.65. For example, at attackTime 0.35 the span gives t=smooth(0.5)=0.5, so the value is
        // 0.5+(-1.7-0.5)*0.5 = -0.6.
        armR.xRot=(float)(0.17453292519943295+(cos(w*0.6662+PI)*0.8*wF+sin(a*0.07)*0.05 + kf(attackTime,0,0,0.25,0.50,0.45,-1.7,0.65,-1.7,1.0,0)));
        armR.yRot=0;armR.zRot=(float)(0.13962634015954636+kf(attackTime,0,0,0.25,0.35,0.45,0.10,0.65,0.10,1.0,0));
        armL.x=5.5F;armL.y=-10;armL.z=0;
        // At attackTime 0.25 this arm reaches -1.2217-1.5 ≈ -2.72 while the staff reaches
        // 1.0123+1.62 ≈ 2.63. Because the staff is a child of the arm, these mostly offset each
        // other in how the staff is angled.
        armL.xRot=(float)(-1.2217304763960306+(cos(w*0.6662)*0.2*wF+sin(a*0.05)*0.03 + kf(attackTime,0,0,0.25,-1.5,0.45,-0.35,0.65,-0.35,1.0,0)));
        armL.yRot=0;armL.zRot=0;

        // ── STAFF — slams attack animation (tip of staff strikes at end of swing)
        staff.x=0;staff.y=7;staff.z=-0.5F;
        // The walk term is the negated armL walk term, scaled the same, so it cancels that sway
        // and keeps the staff steadier while walking.
        staff.xRot=(float)(1.0122909661567112+((-cos(w*0.6662)*0.2*wF) + kf(attackTime,0,0,0.25,1.62,0.45,1.0,0.65,1.0,1.0,0)));
        staff.yRot=0;staff.zRot=0;
        // Bulb spins steadily, with an extra turn during the attack
        bulb.x=1;bulb.y=-18.5F;bulb.z=0;
        // The steady spin grows with age without bound. The attack term has only four keys: it
        // rises to 2.50 by 0.45 and stays at 3.14 for any attackTime at or past 1.0.
        bulb.xRot=0;bulb.yRot=(float)(0+(a*0.06 + kf(attackTime,0,0,0.30,0.60,0.45,2.50,1.0,3.14)));
        bulb.zRot=0;
        // Bulb swells uniformly on strike — the ritual impact
        float bulbScale = (float) (1.0 + kf(attackTime, 0,0, 0.30,0.15, 0.42,0.90, 0.55,0.45, 0.80,0, 1.0,0));
        // The scale peaks at 1.9 at 0.42 and returns to 1 by 0.80. For example, at 0.36:
        // t=(0.36-0.30)/0.12=0.5 and smooth gives 0.5, so the value is 0.15+0.75*0.5 = 0.525 and
        // the scale is 1.525.
        bulb.zScale = bulbScale;
        bulb.yScale = bulbScale;
        bulb.xScale = bulbScale;

        // ── CHARM — heavy sway + wave flip
        charm.x=2.5F;charm.y=-15;charm.z=0;
        // The zRot on the next line is always negative. At rest it ranges from -0.22 to -0.38 as
        // (1+sin) runs from 0 to 2, and walking adds up to 0.25 more.
        charm.xRot=(float)(0+sin(a*0.08)*0.08+wF*0.3);
        charm.yRot=0;
        // DEFAULT_ZROT 0.22 + breathing dip pulse
        charm.zRot=(float)(0-(0.22+(1+sin(a*0.10))*0.08+Math.abs(sin(w*0.6662))*0.25*wF));

        legR.x=-2.5F;legR.y=16;legR.z=0;
        // The legs are PI apart, each swinging up to 1.1 rad at wF=1.
        legR.xRot=(float)(0+cos(w*0.6662)*1.1*wF);legR.yRot=0;legR.zRot=0;
        legL.x=2.5F;legL.y=16;legL.z=0;
        legL.xRot=(float)(0+cos(w*0.6662+PI)*1.1*wF);legL.yRot=0;legL.zRot=0;
    }

    /**
     * Passes its three int arguments unchanged to the root render, which draws every part because
     * all of them descend from root.
     */
    public void renderToBuffer(PoseStack ps, VertexConsumer vc, int l, int o, int c) {
        root.render(ps, vc, l, o, c);
    }

    // ── Math helpers
    private static double sin(double x) { return Math.sin(x); }
    private static double cos(double x) { return Math.cos(x); }
    private static double abs(double x) { return Math.abs(x); }
    private static double max(double a, double b) { return Math.max(a,b); }
    private static double min(double a, double b) { return Math.min(a,b); }
    /**
     * Restricts x to the range [0,1].
     */
    private static double clamp(double x) { return max(0, min(1,x)); }
    /**
     * Smoothstep, 3x²-2x³: it maps 0→0, 0.5→0.5 and 1→1 with zero slope at both ends, so keyframe
     * transitions ease in and out.
     */
    private static double smooth(double x) { x=clamp(x); return x*x*(3-2*x); }
    // Keyframe lookup: tv holds (time, value) pairs; eases between neighbouring keys
    private static double kf(double x, double... tv) {
        // tv is read as (time, value) pairs with times in ascending order. At or before the first
        // time, kf returns the first value.
        if(x<=tv[0])return tv[1];
        // Finds the first key whose time is at or past x and eases from the previous key toward
        // it. For example, with keys (0.45,0.28) and (0.65,0.28) a flat hold results.
        for(int i=2;i<tv.length;i+=2){if(x<=tv[i]){double t=smooth((x-tv[i-2])/(tv[i]-tv[i-2]));return tv[i-1]+(tv[i+1]-tv[i-1])*t;}}
        // Past the last key time, kf holds the last value.
        return tv[tv.length-1];
    }
}
