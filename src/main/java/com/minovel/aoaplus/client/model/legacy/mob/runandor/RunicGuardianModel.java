/*
 * Builds and animates a client-side model made of seventeen boxes, each a direct child of the
 * root. createLayer gives each box a texture offset, size, pivot and z-rotation on a 64 by 64
 * texture, and the constructor fetches the baked parts back by the same names. setupAnim swings
 * the two leg chains in opposite phase, turns the head and moves two orbs around the body, then
 * renderToBuffer draws every part.
 */
package com.minovel.aoaplus.client.model.legacy.mob.runandor;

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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;

public class RunicGuardianModel<T extends Mob> extends EntityModel<T> {

    /**
     * Order here is the draw order, and every name must also be added in createLayer because the
     * constructor looks each one up by name.
     */
    private static final String[] ROOTS = {
        "head", "chest", "rShoulder", "lShoulder", "rThigh", "lThigh",
        "rKnee", "lKnee", "rFoot", "lFoot",
        "rodHipR", "rodHipL", "rodArmR", "rodArmL", "neck",
        "orbA", "orbB"
    };
    /**
     * Filled parallel to ROOTS, so parts[i] is the child named ROOTS[i].
     */
    private final ModelPart[] parts = new ModelPart[ROOTS.length];

    // refs needed by setupAnim (leg walk swing, head look, orbits)
    private final ModelPart head, rThigh, rKnee, rFoot, lThigh, lKnee, lFoot, orbA, orbB;

    public static final float ORBIT_RADIUS = 11.0f;
    public static final float ORBIT_Y = -5.0f;
    /**
     * One full orbit every 60 ticks.
     */
    public static final float ORBIT_PERIOD_TICKS = 60.0f;

    public RunicGuardianModel(ModelPart root) {
        // The named fields below are the same part objects held in parts, so rotations set in
        // setupAnim show up when parts is rendered.
        for (int i = 0; i < ROOTS.length; i++) parts[i] = root.getChild(ROOTS[i]);
        head = root.getChild("head");
        rThigh = root.getChild("rThigh"); rKnee = root.getChild("rKnee"); rFoot = root.getChild("rFoot");
        lThigh = root.getChild("lThigh"); lKnee = root.getChild("lKnee"); lFoot = root.getChild("lFoot");
        orbA = root.getChild("orbA"); orbB = root.getChild("orbB");
    }

    /**
     * Box corner x,y,z is relative to the pivot px,py,pz; only the z rotation is ever set.
     */
    private static void cube(PartDefinition root, String name, int u, int v,
                             float x, float y, float z, float w, float h, float d,
                             float px, float py, float pz, float rz) {
        root.addOrReplaceChild(name,
            CubeListBuilder.create().texOffs(u, v)
                .addBox(x, y, z, w, h, d, CubeDeformation.NONE),
            PartPose.offsetAndRotation(px, py, pz, 0.0f, 0.0f, rz));
    }

    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition r = mesh.getRoot();

        cube(r, "head",      0, 0,  -4, -8, -3, 8, 8, 6,  0,   0,  -1,     0);
        cube(r, "chest",     28, 0, -4, 0,  -2, 8, 10, 4, 0,   2,  -1,     0);
        cube(r, "rShoulder", 0, 14, -4, -2, -2, 6, 8, 4,  -9,  5,  -1,     0);
        cube(r, "lShoulder", 0, 14, -2, -2, -2, 6, 8, 4,  9,   5,  -1,     0);
        cube(r, "rThigh",   20, 14, -3, 0,  -2, 6, 6, 4,   -6, 13, -1,     0);
        cube(r, "lThigh",   20, 14, -3, 0,  -2, 6, 6, 4,   6,  13, -1,     0);
        cube(r, "rKnee",    24, 30, -1, 6,  -1, 2, 2, 2,   -6, 13, -1,     0);
        cube(r, "lKnee",    24, 30, -1, 6,  -1, 2, 2, 2,   6,  13, -1,     0);
        cube(r, "rFoot",    40, 14, -3, 7,  -2, 6, 4, 4,   -6, 13, -1,     0);
        cube(r, "lFoot",    40, 14, -3, 7,  -2, 6, 4, 4,   6,  13, -1,     0);
        // Rotations are radians: 1.919862 and 1.22173 are about 110 and 70 degrees, mirrored
        // around 90 for the two hip rods.
        cube(r, "rodHipR",   0, 30, -3, -1, -1, 8, 2, 2,   -3, 12, -1,     1.919862f);
        cube(r, "rodHipL",   0, 30, -3, -1, -1, 8, 2, 2,   4,  12, -1,     1.22173f);
        cube(r, "rodArmR",   0, 30, -4, -1, -1, 8, 2, 2,   -6, 6,  -1,     0.3490659f);
        cube(r, "rodArmL",   0, 30, -4, -1, -1, 8, 2, 2,   6,  6,  -1,     -0.3490659f);
        cube(r, "neck",     24, 30, -1, -1, -1, 2, 2, 2,   0,  1,  -1,     0);
        // These pivots match the orbit radius and height, but setupAnim overwrites them every
        // frame.
        cube(r, "orbA",      0,36, -3, -3, -3, 6, 6, 6,    11, -5, -1,     0);
        cube(r, "orbB",      0,36, -3, -3, -3, 6, 6, 6,    -11,-5, -1,     0);

        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // walk swing: right and left legs in opposite phase
        float s = Mth.cos(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
        // Adding PI negates the cosine, so s2 is always -s; with limbSwing 0 and limbSwingAmount
        // 1, s is 1.4 and s2 is -1.4.
        float s2 = Mth.cos(limbSwing * 0.6662f + (float) Math.PI) * 1.4f * limbSwingAmount;
        // Thigh, knee and foot share one pivot, so each leg turns as a single rigid piece.
        rThigh.xRot = rKnee.xRot = rFoot.xRot = s;
        lThigh.xRot = lKnee.xRot = lFoot.xRot = s2;

        head.yRot = netHeadYaw * Mth.DEG_TO_RAD;
        // Pitch is halved, so a 30 degree look turns the head about 0.26 radians.
        head.xRot = headPitch * Mth.DEG_TO_RAD * 0.5f;

        // orbiting orbs, half a turn apart
        float ang = (ageInTicks / ORBIT_PERIOD_TICKS) * Mth.TWO_PI;
        // At ageInTicks 15, ang is 15/60 of a turn, or PI/2, placing orbA at x 0, z 10.
        orbit(orbA, ang, ageInTicks, 0.0f);
        orbit(orbB, ang + Mth.PI, ageInTicks, 1.0f);
    }

    private static void orbit(ModelPart orb, float ang, float t, float phase) {
        orb.x = Mth.cos(ang) * ORBIT_RADIUS;
        // Subtracting 1 centres the circle on z -1, the depth of the other parts.
        orb.z = Mth.sin(ang) * ORBIT_RADIUS - 1.0f;
        // Bobs one unit above and below ORBIT_Y; the phase of 1 shifts orbB's bob by 2 radians.
        orb.y = ORBIT_Y + Mth.sin(t * 0.1f + phase * 2.0f);
        // The orb spins 1.3 times as fast as it orbits, in the opposite sense.
        orb.yRot = -ang * 1.3f;
        orb.xRot = 0.35f;
    }

    @Override
    public void renderToBuffer(PoseStack ps,
                               VertexConsumer vc, int light, int overlay, int color) {
        for (ModelPart p : parts) p.render(ps, vc, light, overlay, color);
    }
}
