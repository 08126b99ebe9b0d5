/*
 * Builds and animates a blocky entity model for a snail-like mob: foot and mid segments hang from
 * the root, the neck hangs from mid and carries two stalks and two tentacles, and the shell rides
 * on the foot. Each frame, setupAnim rewrites every cached part's position and rotation. Each part
 * starts from the rest values baked into createLayer, plus sine-wave offsets driven by limb swing,
 * age ticks and the inherited attackTime. The attackTime offsets are shaped through the kf
 * keyframe curve. Rendering draws the root, which carries the whole tree.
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
 * Giant Snail model with 8 animated parts on a 128×128 texture.
 */
public class GiantSnailModel<T extends Mob> extends EntityModel<T> {

    private final ModelPart root, foot, mid, neck, stalkN1, tentN1, stalk1, tent1, shell;

    /**
     * Lookups follow the nesting from createLayer: the neck and its four children are found under
     * mid, and the shell under foot, so both methods must agree on names and parents.
     */
    public GiantSnailModel(ModelPart root) {
        this.root   = root;
        this.foot   = root.getChild("foot");
        this.mid    = root.getChild("mid");
        this.neck   = mid.getChild("neck");
        this.stalkN1= neck.getChild("stalkN1");
        this.tentN1 = neck.getChild("tentN1");
        this.stalk1 = neck.getChild("stalk1");
        this.tent1  = neck.getChild("tent1");
        this.shell  = foot.getChild("shell");
    }

    /**
     * Negative CubeDeformation values shrink a box along that axis only. Every PartPose here
     * matches the rest values setupAnim writes back each frame, so changing a pose means changing
     * both places.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition r = m.getRoot();

        PartDefinition foot = r.addOrReplaceChild("foot", CubeListBuilder.create()
                .texOffs(0,30).addBox(-5f,-3.25f,-6f,10,5,14, new CubeDeformation(0f,-0.25f,0f))
                .texOffs(88,62).addBox(-3f,-1.5f,8f,6,3,5)
                .texOffs(28,72).addBox(-1.5f,-0.5f,12.75f,3,2,3, new CubeDeformation(0f,0f,-0.25f))
                .texOffs(56,0).addBox(-5.5f,0.3f,-6f,11,2,19, new CubeDeformation(-0.1f,-0.3f,0f)),
                PartPose.offsetAndRotation(0f,22f,4f,0f,0f,0f));

        PartDefinition mid = r.addOrReplaceChild("mid", CubeListBuilder.create()
                .texOffs(48,30).addBox(-4.5f,-3.15f,-4.25f,9,5,11, new CubeDeformation(0f,-0.35f,-0.25f))
                .texOffs(0,49).addBox(-5f,0.3f,-4.25f,10,2,11, new CubeDeformation(-0.1f,-0.3f,-0.25f)),
                PartPose.offsetAndRotation(0f,22f,-8f,0f,0f,0f));

        PartDefinition neck = mid.addOrReplaceChild("neck", CubeListBuilder.create()
                .texOffs(88,30).addBox(-3.5f,-8f,-4f,7,9,5)
                .texOffs(68,62).addBox(-3f,-9f,-7.5f,6,5,4),
                PartPose.offsetAndRotation(0f,-1f,-3f,-0.2094f,0f,0f));

        neck.addOrReplaceChild("stalkN1", CubeListBuilder.create()
                .texOffs(0,62).addBox(-1f,-7.75f,-1f,2,8,2, new CubeDeformation(-0.25f,-0.25f,-0.25f))
                .texOffs(110,62).addBox(-1.5f,-10f,-1.5f,3,3,3),
                PartPose.offsetAndRotation(-1.5f,-8.5f,-5f,-0.5236f,0f,-0.2793f));
        neck.addOrReplaceChild("tentN1", CubeListBuilder.create()
                .texOffs(112,72).addBox(-0.5f,0f,-2.75f,1,1,3, new CubeDeformation(0f,0f,-0.25f)),
                PartPose.offsetAndRotation(-2f,-5f,-7.5f,0.6109f,0f,0.3491f));
        neck.addOrReplaceChild("stalk1", CubeListBuilder.create()
                .texOffs(8,62).addBox(-1f,-7.75f,-1f,2,8,2, new CubeDeformation(-0.25f,-0.25f,-0.25f))
                .texOffs(0,72).addBox(-1.5f,-10f,-1.5f,3,3,3),
                PartPose.offsetAndRotation(1.5f,-8.5f,-5f,-0.5236f,0f,0.2793f));
        neck.addOrReplaceChild("tent1", CubeListBuilder.create()
                .texOffs(120,72).addBox(-0.5f,0f,-2.75f,1,1,3, new CubeDeformation(0f,0f,-0.25f)),
                PartPose.offsetAndRotation(2f,-5f,-7.5f,0.6109f,0f,-0.3491f));

        // As a child of foot, the shell inherits the foot's walking bob; its offset is measured
        // from the foot's pivot.
        foot.addOrReplaceChild("shell", CubeListBuilder.create()
                .texOffs(0,0).addBox(-6f,-15.5f,-9f,12,14,16)
                .texOffs(42,49).addBox(-5.5f,-17.5f,-6f,11,2,10)
                .texOffs(40,72).addBox(-5f,-18.5f,-3f,10,1,4)
                .texOffs(84,49).addBox(-5.5f,-1.5f,-6f,11,2,10)
                .texOffs(16,62).addBox(-5.5f,-12.5f,-11f,11,8,2)
                .texOffs(68,72).addBox(-5f,-10.5f,-12f,10,4,1)
                .texOffs(42,62).addBox(-5.5f,-12.5f,7f,11,8,2)
                .texOffs(90,72).addBox(-5f,-10.5f,9f,10,4,1)
                .texOffs(12,72).addBox(-7f,-10f,-2.5f,1,3,3)
                .texOffs(20,72).addBox(6f,-10f,-2.5f,1,3,3),
                PartPose.offsetAndRotation(0f,-3f,0f,-0.1047f,0f,0f));

        return LayerDefinition.create(m, 128, 128);
    }

    @Override
    public void setupAnim(T e, float ls, float la, float t, float yaw, float pitch) {
        // attackTime comes from EntityModel; math runs in double and is cast to float on
        // assignment.
        double lsd=ls, lad=la, td=t, yr=Math.toRadians(yaw), pr=Math.toRadians(pitch), atk=attackTime;

        // Only the positive half of the sine moves the foot. With la=1 at the wave's peak,
        // y=22-0.4=21.6; on the negative half, or when la=0, y stays at 22.
        foot.x=0f; foot.y=(float)(22.0+(-max(0.0,sin(lsd*0.45))*0.4)*lad);
        foot.z=4.0f; foot.xRot=0f; foot.yRot=0f; foot.zRot=0f;

        // The same wave, 1.2 rad behind the foot, makes the two segments rise one after the other.
        mid.x=0f; mid.y=(float)(22.0+(-max(0.0,sin(lsd*0.45-1.2))*0.4)*lad);
        mid.z=-8.0f; mid.xRot=0f; mid.yRot=0f; mid.zRot=0f;

        neck.x=0f; neck.y=-1.0f;
        // The attack curve reads 0 at t≤0, 0.5 at 0.3, -1.5 at 0.5, -0.4 at 0.7 and 0 at 1. The
        // neck first draws back, then lunges toward the head end at negative z.
        neck.z=(float)(-3.0+(sin(lsd*0.45)*0.5*lad+kf(atk,0.0,0.0,0.3,0.5,0.5,-1.5,0.7,-0.4,1.0,0.0)));
        // Rest tilt plus a slow ±0.04 idle nod. During an attack the neck dips to -0.55 by 0.3,
        // then swings to +0.35 by 0.5.
        neck.xRot=(float)(-0.20943951023931956+(sin(td*0.05)*0.04+kf(atk,0.0,0.0,0.3,-0.55,0.5,0.35,0.7,0.1,1.0,0.0)));
        neck.yRot=0f; neck.zRot=0f;

        stalkN1.x=-1.5f; stalkN1.y=-8.5f; stalkN1.z=-5.0f;
        // Both stalks share this attack curve, holding +0.9 rad between 0.3 and 0.5. Their idle
        // waves differ in phase by 1.3, so they never sway in step.
        stalkN1.xRot=(float)(-0.5235987755982988+(sin(td*0.07+0.0)*0.12+kf(atk,0.0,0.0,0.3,0.9,0.5,0.9,0.7,0.3,1.0,0.0)));
        stalkN1.yRot=0f;
        stalkN1.zRot=(float)(-0.2792526803190927+-1.0*sin(td*0.05)*0.08);

        tentN1.x=-2.0f; tentN1.y=-5.0f; tentN1.z=-7.5f;
        // The tentacles' phases of -1 and +1 keep them apart; their zRot values are createLayer's
        // constants, mirrored.
        tentN1.xRot=(float)(0.6108652381980153+sin(td*0.09+-1.0)*0.15);
        tentN1.yRot=0f; tentN1.zRot=0.3491f;

        stalk1.x=1.5f; stalk1.y=-8.5f; stalk1.z=-5.0f;
        stalk1.xRot=(float)(-0.5235987755982988+(sin(td*0.07+1.3)*0.12+kf(atk,0.0,0.0,0.3,0.9,0.5,0.9,0.7,0.3,1.0,0.0)));
        stalk1.yRot=0f;
        stalk1.zRot=(float)(0.2792526803190927+1.0*sin(td*0.05)*0.08);

        tent1.x=2.0f; tent1.y=-5.0f; tent1.z=-7.5f;
        tent1.xRot=(float)(0.6108652381980153+sin(td*0.09+1.0)*0.15);
        tent1.yRot=0f; tent1.zRot=-0.3491f;

        shell.x=0f; shell.y=-3.0f; shell.z=0f;
        // Combines a walking rock scaled by la, a slow idle wobble, and a small attack tip of
        // +0.05, then -0.08.
        shell.xRot=(float)(-0.10471975511965978+(sin(lsd*0.45)*0.03*lad+sin(td*0.04)*0.02+kf(atk,0.0,0.0,0.3,0.05,0.5,-0.08,0.7,0.0,1.0,0.0)));
        shell.yRot=0f; shell.zRot=0f;
    }

    /**
     * Rendering the root draws every child part through the hierarchy.
     */
    public void renderToBuffer(PoseStack p, VertexConsumer c, int l, int o, int col) { root.render(p,c,l,o,col); }

    private static final double PI = Math.PI;
    private static double sin(double x){return Math.sin(x);}
    private static double cos(double x){return Math.cos(x);}
    private static double abs(double x){return Math.abs(x);}
    private static double max(double a,double b){return Math.max(a,b);}
    private static double min(double a,double b){return Math.min(a,b);}
    /**
     * Limits v to the 0–1 range used by smooth.
     */
    private static double clamp(double v){return Math.max(0.0,Math.min(1.0,v));}
    private static double frac(double x){return x-Math.floor(x);}
    /**
     * Smoothstep 3t²−2t³ on the clamped input: smooth(0.5)=0.25·2=0.5, and smooth(0.25)=0.15625.
     */
    private static double smooth(double t){t=clamp(t);return t*t*(3-2*t);}
    /** Smoothstep interpolation over (time, value) keyframe pairs. */
    private static double kf(double x,double... kv){
        if(x<=kv[0])return kv[1];
        for(int i=2;i<kv.length;i+=2){if(x<=kv[i])return kv[i-1]+(kv[i+1]-kv[i-1])*smooth((x-kv[i-2])/(kv[i]-kv[i-2]));}
        // Past the last key the last value holds, as the first value does before the first key.
        return kv[kv.length-1];
    }
}
