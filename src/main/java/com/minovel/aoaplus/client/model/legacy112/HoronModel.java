/*
 * Builds and poses a blocky entity model of 36 boxes that all hang directly off one root part.
 * createLayer gives each box a texture offset, a size and a pivot on a 128 by 64 texture, and the
 * constructor looks each part up again by the same name, so the two lists must stay in step. Each
 * frame setupAnim first resets every part to its bind pose. It then turns the seven head parts
 * with the entity's yaw, swings the fifteen right-arm and seven left-arm parts in opposite phase,
 * and swings the four leg parts against the arm on their own side. renderToBuffer then draws the
 * whole tree through the root.
 */
package com.minovel.aoaplus.client.model.legacy112;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * Every part is a direct child of root, so no part inherits another part's rotation; pieces meant
 * to move together get the same pivot and the same angle instead.
 */
public class HoronModel<T extends Entity> extends EntityModel<T> {
  /**
   * The root is kept so renderToBuffer can draw every child in one call; the other fields point
   * into the same tree so setupAnim can rotate single parts.
   */
  private final ModelPart root;
  private final ModelPart body;
  private final ModelPart rightArm;
  private final ModelPart leftArm;
  private final ModelPart rightLeg;
  private final ModelPart leftLeg;
  private final ModelPart body2;
  private final ModelPart body3;
  private final ModelPart leftArm2;
  private final ModelPart rightArm2;
  private final ModelPart rightArm3;
  private final ModelPart rightArm4;
  private final ModelPart rightArm5;
  private final ModelPart rightArm6;
  private final ModelPart rightArm7;
  private final ModelPart rightArm8;
  private final ModelPart rightArm9;
  private final ModelPart leftArm3;
  private final ModelPart leftArm4;
  private final ModelPart leftArm5;
  private final ModelPart rightArm10;
  private final ModelPart leftArm6;
  private final ModelPart rightArm11;
  private final ModelPart head;
  private final ModelPart head2;
  private final ModelPart head3;
  private final ModelPart head4;
  private final ModelPart head5;
  private final ModelPart head6;
  private final ModelPart head7;
  private final ModelPart rightArm12;
  private final ModelPart rightArm13;
  private final ModelPart rightArm14;
  private final ModelPart rightArm15;
  private final ModelPart leftArm7;
  private final ModelPart leftLeg8;
  private final ModelPart rightLeg8;

  /**
   * Expects the root baked from createLayer; each getChild name must match a name registered
   * there, or construction fails at the first name that does not match.
   */
  public HoronModel(final ModelPart root) {
    this.root = root;
    this.body = root.getChild("body");
    this.rightArm = root.getChild("rightArm");
    this.leftArm = root.getChild("leftArm");
    this.rightLeg = root.getChild("rightLeg");
    this.leftLeg = root.getChild("leftLeg");
    this.body2 = root.getChild("body2");
    this.body3 = root.getChild("body3");
    this.leftArm2 = root.getChild("leftArm2");
    this.rightArm2 = root.getChild("rightArm2");
    this.rightArm3 = root.getChild("rightArm3");
    this.rightArm4 = root.getChild("rightArm4");
    this.rightArm5 = root.getChild("rightArm5");
    this.rightArm6 = root.getChild("rightArm6");
    this.rightArm7 = root.getChild("rightArm7");
    this.rightArm8 = root.getChild("rightArm8");
    this.rightArm9 = root.getChild("rightArm9");
    this.leftArm3 = root.getChild("leftArm3");
    this.leftArm4 = root.getChild("leftArm4");
    this.leftArm5 = root.getChild("leftArm5");
    this.rightArm10 = root.getChild("rightArm10");
    this.leftArm6 = root.getChild("leftArm6");
    this.rightArm11 = root.getChild("rightArm11");
    this.head = root.getChild("head");
    this.head2 = root.getChild("head2");
    this.head3 = root.getChild("head3");
    this.head4 = root.getChild("head4");
    this.head5 = root.getChild("head5");
    this.head6 = root.getChild("head6");
    this.head7 = root.getChild("head7");
    this.rightArm12 = root.getChild("rightArm12");
    this.rightArm13 = root.getChild("rightArm13");
    this.rightArm14 = root.getChild("rightArm14");
    this.rightArm15 = root.getChild("rightArm15");
    this.leftArm7 = root.getChild("leftArm7");
    this.leftLeg8 = root.getChild("leftLeg8");
    this.rightLeg8 = root.getChild("rightLeg8");
  }

  /**
   * Each part is registered with a texture offset, a box corner and size relative to its pivot,
   * and a pivot pose. addOrReplaceChild replaces an earlier part with the same name, so each name
   * must stay unique or a box disappears.
   */
  public static LayerDefinition createLayer() {
    final MeshDefinition md = new MeshDefinition();
    final PartDefinition root = md.getRoot();
    
    // --- 身体与四肢 ---
    root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(67, 48)
        .addBox(-8.0F, 0.0F, -3.0F, 14.0F, 8.0F, 8.0F),
        PartPose.offsetAndRotation(1.0F, -8.0F, -1.0F, 0.0F, 0.0F, 0.0F));

    // A zero depth makes this a flat panel rather than a solid box; leftArm below mirrors it
    // across the body, with pivot x 9 instead of -10.
    root.addOrReplaceChild("rightArm", CubeListBuilder.create().texOffs(46, 36)
        .addBox(-4.0F, -11.0F, 4.0F, 7.0F, 4.0F, 0.0F),
        PartPose.offsetAndRotation(-10.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("leftArm", CubeListBuilder.create().texOffs(46, 36)
        .addBox(-2.0F, -11.0F, 4.0F, 7.0F, 4.0F, 0.0F),
        PartPose.offsetAndRotation(9.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    // Legs pivot at y 9, so swinging rotates them about the hip; rightLeg and rightLeg8 share the
    // pivot (-4, 9, 0.5) and get the same angle, which keeps the flat strip and the solid leg
    // together.
    root.addOrReplaceChild("rightLeg", CubeListBuilder.create().texOffs(67, 31)
        .addBox(-7.0F, 0.0F, -1.0F, 3.0F, 15.0F, 0.0F),
        PartPose.offsetAndRotation(-4.0F, 9.0F, 0.5F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("leftLeg", CubeListBuilder.create().texOffs(74, 31)
        .addBox(3.0F, 0.0F, -1.0F, 3.0F, 15.0F, 0.0F),
        PartPose.offsetAndRotation(5.0F, 9.0F, 0.5F, 0.0F, 0.0F, 0.0F));

    // body, body2 and body3 are only ever set to zero in setupAnim, so the torso stays still while
    // the limbs and head move.
    root.addOrReplaceChild("body2", CubeListBuilder.create().texOffs(81, 32)
        .addBox(-3.0F, 0.0F, -3.0F, 6.0F, 8.0F, 6.0F),
        PartPose.offsetAndRotation(0.0F, 7.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("body3", CubeListBuilder.create().texOffs(0, 23)
        .addBox(-5.0F, 0.0F, -3.0F, 10.0F, 8.0F, 6.0F),
        PartPose.offsetAndRotation(0.0F, -1.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    // All seven left-arm parts share the pivot (9, -2, 0), so the single angle setupAnim gives
    // them turns them as one rigid arm.
    root.addOrReplaceChild("leftArm2", CubeListBuilder.create().texOffs(26, 38)
        .addBox(4.0F, 16.0F, -0.5F, 1.0F, 9.0F, 2.0F),
        PartPose.offsetAndRotation(9.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    // Right-arm parts use one of two pivots, (-11, 1, 0) or (-10, -2, 0); every right-arm part
    // gets the same xRot, so moving a part to the other pivot changes where it ends up during a
    // swing.
    root.addOrReplaceChild("rightArm2", CubeListBuilder.create().texOffs(27, 58)
        .addBox(-5.0F, 10.0F, -1.0F, 2.0F, 2.0F, 3.0F),
        PartPose.offsetAndRotation(-11.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("rightArm3", CubeListBuilder.create().texOffs(25, 50)
        .addBox(-3.0F, 11.0F, 1.0F, 2.0F, 3.0F, 2.0F),
        PartPose.offsetAndRotation(-10.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    // rightArm4, 8, 9, 12, 13 and 14 all start from texture offset (55, 0), so they draw from
    // overlapping texture regions even though their sizes differ.
    root.addOrReplaceChild("rightArm4", CubeListBuilder.create().texOffs(55, 0)
        .addBox(-5.0F, -17.0F, -2.0F, 2.0F, 2.0F, 2.0F),
        PartPose.offsetAndRotation(-11.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("rightArm5", CubeListBuilder.create().texOffs(23, 56)
        .addBox(-5.0F, 8.0F, -3.0F, 2.0F, 1.0F, 7.0F),
        PartPose.offsetAndRotation(-11.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("rightArm6", CubeListBuilder.create().texOffs(29, 58)
        .addBox(-5.0F, 9.0F, -2.0F, 2.0F, 1.0F, 5.0F),
        PartPose.offsetAndRotation(-11.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("rightArm7", CubeListBuilder.create().texOffs(0, 38)
        .addBox(-5.0F, -9.0F, -4.0F, 2.0F, 17.0F, 9.0F),
        PartPose.offsetAndRotation(-11.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("rightArm8", CubeListBuilder.create().texOffs(55, 0)
        .addBox(-5.0F, -11.0F, 5.0F, 2.0F, 2.0F, 2.0F),
        PartPose.offsetAndRotation(-11.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("rightArm9", CubeListBuilder.create().texOffs(55, 0)
        .addBox(-5.0F, -14.0F, 1.5F, 2.0F, 2.0F, 2.0F),
        PartPose.offsetAndRotation(-11.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("leftArm3", CubeListBuilder.create().texOffs(25, 50)
        .addBox(2.0F, 11.0F, 1.0F, 2.0F, 3.0F, 2.0F),
        PartPose.offsetAndRotation(9.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("leftArm4", CubeListBuilder.create().texOffs(34, 29)
        .addBox(4.0F, -2.0F, -1.0F, 1.0F, 18.0F, 3.0F),
        PartPose.offsetAndRotation(9.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("leftArm5", CubeListBuilder.create().texOffs(108, 36)
        .addBox(-1.0F, -2.0F, -2.0F, 5.0F, 13.0F, 5.0F),
        PartPose.offsetAndRotation(9.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    // leftArm5 and rightArm10 are the solid 5 by 13 by 5 upper arms: with their pivots added they
    // span x 8 to 13 and -13 to -8, an exact mirror, and both use the region at (108, 36).
    root.addOrReplaceChild("rightArm10", CubeListBuilder.create().texOffs(108, 36)
        .addBox(-3.0F, -2.0F, -2.0F, 5.0F, 13.0F, 5.0F),
        PartPose.offsetAndRotation(-10.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("leftArm6", CubeListBuilder.create().texOffs(25, 50)
        .addBox(2.0F, 11.0F, -2.0F, 2.0F, 3.0F, 2.0F),
        PartPose.offsetAndRotation(9.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("rightArm11", CubeListBuilder.create().texOffs(25, 50)
        .addBox(-3.0F, 11.0F, -2.0F, 2.0F, 3.0F, 2.0F),
        PartPose.offsetAndRotation(-10.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    // --- 头部部件 ---
    root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(21, 17)
        .addBox(4.0F, -12.0F, -5.0F, 3.0F, 3.0F, 1.0F),
        PartPose.offsetAndRotation(0.0F, -1.0F, -4.0F, -0.6108652F, 0.0F, 0.0F));

    // head2 is the only head part with no built-in pitch; the other six tilt by -0.6108652 radians
    // (about -35 degrees). setupAnim writes those same values back each frame, so a tilt changed
    // here must also be changed there.
    root.addOrReplaceChild("head2", CubeListBuilder.create().texOffs(0, 0)
        .addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F),
        PartPose.offsetAndRotation(0.0F, -4.0F, -4.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("head3", CubeListBuilder.create().texOffs(21, 17)
        .addBox(-7.0F, -12.0F, -5.0F, 3.0F, 3.0F, 1.0F),
        PartPose.offsetAndRotation(0.0F, -1.0F, -4.0F, -0.6108652F, 0.0F, 0.0F));

    // head4 and head5 mirror each other in x, as do head6 and head7. All four share the pivot (0,
    // -1, -4) with head and head3, while head2 pivots at (0, -4, -4), so yaw turns them about
    // slightly different points.
    root.addOrReplaceChild("head4", CubeListBuilder.create().texOffs(34, 17)
        .addBox(4.0F, -9.0F, -7.0F, 3.0F, 6.0F, 3.0F),
        PartPose.offsetAndRotation(0.0F, -1.0F, -4.0F, -0.6108652F, 0.0F, 0.0F));

    root.addOrReplaceChild("head5", CubeListBuilder.create().texOffs(34, 17)
        .addBox(-7.0F, -9.0F, -7.0F, 3.0F, 6.0F, 3.0F),
        PartPose.offsetAndRotation(0.0F, -1.0F, -4.0F, -0.6108652F, 0.0F, 0.0F));

    root.addOrReplaceChild("head6", CubeListBuilder.create().texOffs(48, 22)
        .addBox(4.0F, -15.0F, -7.0F, 3.0F, 6.0F, 1.0F),
        PartPose.offsetAndRotation(0.0F, -1.0F, -4.0F, -0.6108652F, 0.0F, 0.0F));

    root.addOrReplaceChild("head7", CubeListBuilder.create().texOffs(48, 22)
        .addBox(-7.0F, -15.0F, -7.0F, 3.0F, 6.0F, 1.0F),
        PartPose.offsetAndRotation(0.0F, -1.0F, -4.0F, -0.6108652F, 0.0F, 0.0F));

    root.addOrReplaceChild("rightArm12", CubeListBuilder.create().texOffs(55, 0)
        .addBox(-5.0F, -17.0F, -4.0F, 2.0F, 8.0F, 2.0F),
        PartPose.offsetAndRotation(-11.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("rightArm13", CubeListBuilder.create().texOffs(55, 0)
        .addBox(-5.0F, -14.0F, -0.5F, 2.0F, 5.0F, 2.0F),
        PartPose.offsetAndRotation(-11.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("rightArm14", CubeListBuilder.create().texOffs(55, 0)
        .addBox(-5.0F, -11.0F, 3.0F, 2.0F, 2.0F, 2.0F),
        PartPose.offsetAndRotation(-11.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("rightArm15", CubeListBuilder.create().texOffs(32, 4)
        .addBox(-4.0F, -7.0F, -3.0F, 7.0F, 5.0F, 7.0F),
        PartPose.offsetAndRotation(-10.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("leftArm7", CubeListBuilder.create().texOffs(32, 4)
        .addBox(-2.0F, -7.0F, -3.0F, 7.0F, 5.0F, 7.0F),
        PartPose.offsetAndRotation(9.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

    // leftLeg8 and rightLeg8 are the solid 5 by 15 by 5 legs; they reuse the pivots of leftLeg and
    // rightLeg so both pieces of each leg stay aligned when swung.
    root.addOrReplaceChild("leftLeg8", CubeListBuilder.create().texOffs(43, 44)
        .addBox(-2.0F, 0.0F, -3.0F, 5.0F, 15.0F, 5.0F),
        PartPose.offsetAndRotation(5.0F, 9.0F, 0.5F, 0.0F, 0.0F, 0.0F));

    root.addOrReplaceChild("rightLeg8", CubeListBuilder.create().texOffs(43, 44)
        .addBox(-4.0F, 0.0F, -3.0F, 5.0F, 15.0F, 5.0F),
        PartPose.offsetAndRotation(-4.0F, 9.0F, 0.5F, 0.0F, 0.0F, 0.0F));

    // Texture coordinates are the texOffs pixel values divided by these sizes, so 128 by 64 must
    // match the pixel size of the texture used with this model.
    return LayerDefinition.create(md, 128, 64);
  }

  /**
   * ModelPart rotations persist between calls, so every part is reset first; otherwise an angle
   * set for an earlier frame or entity would carry over into this pose.
   */
  @Override
  public void setupAnim(final T entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks,
      final float netHeadYaw, final float headPitch) {
    // 初始化所有部件
    this.body.xRot = 0.0F;
    this.body.yRot = 0.0F;
    this.body.zRot = 0.0F;
    this.rightArm.xRot = 0.0F;
    this.rightArm.yRot = 0.0F;
    this.rightArm.zRot = 0.0F;
    this.leftArm.xRot = 0.0F;
    this.leftArm.yRot = 0.0F;
    this.leftArm.zRot = 0.0F;
    this.rightLeg.xRot = 0.0F;
    this.rightLeg.yRot = 0.0F;
    this.rightLeg.zRot = 0.0F;
    this.leftLeg.xRot = 0.0F;
    this.leftLeg.yRot = 0.0F;
    this.leftLeg.zRot = 0.0F;
    this.body2.xRot = 0.0F;
    this.body2.yRot = 0.0F;
    this.body2.zRot = 0.0F;
    this.body3.xRot = 0.0F;
    this.body3.yRot = 0.0F;
    this.body3.zRot = 0.0F;
    this.leftArm2.xRot = 0.0F;
    this.leftArm2.yRot = 0.0F;
    this.leftArm2.zRot = 0.0F;
    this.rightArm2.xRot = 0.0F;
    this.rightArm2.yRot = 0.0F;
    this.rightArm2.zRot = 0.0F;
    this.rightArm3.xRot = 0.0F;
    this.rightArm3.yRot = 0.0F;
    this.rightArm3.zRot = 0.0F;
    this.rightArm4.xRot = 0.0F;
    this.rightArm4.yRot = 0.0F;
    this.rightArm4.zRot = 0.0F;
    this.rightArm5.xRot = 0.0F;
    this.rightArm5.yRot = 0.0F;
    this.rightArm5.zRot = 0.0F;
    this.rightArm6.xRot = 0.0F;
    this.rightArm6.yRot = 0.0F;
    this.rightArm6.zRot = 0.0F;
    this.rightArm7.xRot = 0.0F;
    this.rightArm7.yRot = 0.0F;
    this.rightArm7.zRot = 0.0F;
    this.rightArm8.xRot = 0.0F;
    this.rightArm8.yRot = 0.0F;
    this.rightArm8.zRot = 0.0F;
    this.rightArm9.xRot = 0.0F;
    this.rightArm9.yRot = 0.0F;
    this.rightArm9.zRot = 0.0F;
    this.leftArm3.xRot = 0.0F;
    this.leftArm3.yRot = 0.0F;
    this.leftArm3.zRot = 0.0F;
    this.leftArm4.xRot = 0.0F;
    this.leftArm4.yRot = 0.0F;
    this.leftArm4.zRot = 0.0F;
    this.leftArm5.xRot = 0.0F;
    this.leftArm5.yRot = 0.0F;
    this.leftArm5.zRot = 0.0F;
    this.rightArm10.xRot = 0.0F;
    this.rightArm10.yRot = 0.0F;
    this.rightArm10.zRot = 0.0F;
    this.leftArm6.xRot = 0.0F;
    this.leftArm6.yRot = 0.0F;
    this.leftArm6.zRot = 0.0F;
    this.rightArm11.xRot = 0.0F;
    this.rightArm11.yRot = 0.0F;
    this.rightArm11.zRot = 0.0F;
    // The tilted head parts are reset to their built-in -35 degree pitch rather than zero,
    // matching createLayer, so the reset does not flatten them.
    this.head.xRot = -0.6108652F;
    this.head.yRot = 0.0F;
    this.head.zRot = 0.0F;
    this.head2.xRot = 0.0F;
    this.head2.yRot = 0.0F;
    this.head2.zRot = 0.0F;
    this.head3.xRot = -0.6108652F;
    this.head3.yRot = 0.0F;
    this.head3.zRot = 0.0F;
    this.head4.xRot = -0.6108652F;
    this.head4.yRot = 0.0F;
    this.head4.zRot = 0.0F;
    this.head5.xRot = -0.6108652F;
    this.head5.yRot = 0.0F;
    this.head5.zRot = 0.0F;
    this.head6.xRot = -0.6108652F;
    this.head6.yRot = 0.0F;
    this.head6.zRot = 0.0F;
    this.head7.xRot = -0.6108652F;
    this.head7.yRot = 0.0F;
    this.head7.zRot = 0.0F;
    this.rightArm12.xRot = 0.0F;
    this.rightArm12.yRot = 0.0F;
    this.rightArm12.zRot = 0.0F;
    this.rightArm13.xRot = 0.0F;
    this.rightArm13.yRot = 0.0F;
    this.rightArm13.zRot = 0.0F;
    this.rightArm14.xRot = 0.0F;
    this.rightArm14.yRot = 0.0F;
    this.rightArm14.zRot = 0.0F;
    this.rightArm15.xRot = 0.0F;
    this.rightArm15.yRot = 0.0F;
    this.rightArm15.zRot = 0.0F;
    this.leftArm7.xRot = 0.0F;
    this.leftArm7.yRot = 0.0F;
    this.leftArm7.zRot = 0.0F;
    this.leftLeg8.xRot = 0.0F;
    this.leftLeg8.yRot = 0.0F;
    this.leftLeg8.zRot = 0.0F;
    this.rightLeg8.xRot = 0.0F;
    this.rightLeg8.yRot = 0.0F;
    this.rightLeg8.zRot = 0.0F;

    // 应用头部旋转
    this.head.yRot = netHeadYaw / 57.29578F;
    // 57.29578 is 180 divided by pi, which turns netHeadYaw from degrees into radians: 90 degrees
    // gives about 1.5708. Only yaw is applied here, so every head part keeps the fixed pitch set
    // above.
    this.head2.yRot = netHeadYaw / 57.29578F;
    this.head3.yRot = netHeadYaw / 57.29578F;
    this.head4.yRot = netHeadYaw / 57.29578F;
    this.head5.yRot = netHeadYaw / 57.29578F;
    this.head6.yRot = netHeadYaw / 57.29578F;
    this.head7.yRot = netHeadYaw / 57.29578F;

    // 应用手臂动画
    this.rightArm.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
    this.rightArm.zRot = 0.0F;
    // The factors 2.0 and 0.5 cancel, so each right-arm xRot is cos(limbSwing * 0.6662 + pi) *
    // limbSwingAmount. It peaks at plus or minus limbSwingAmount radians once every 2 pi / 0.6662,
    // about 9.43 units of limbSwing. At limbSwing 0 and amount 1, cos(pi) gives -1.
    this.rightArm2.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
    this.rightArm2.zRot = 0.0F;
    this.rightArm3.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
    this.rightArm3.zRot = 0.0F;
    this.rightArm4.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
    this.rightArm4.zRot = 0.0F;
    this.rightArm5.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
    this.rightArm5.zRot = 0.0F;
    this.rightArm6.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
    this.rightArm6.zRot = 0.0F;
    this.rightArm7.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
    this.rightArm7.zRot = 0.0F;
    this.rightArm8.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
    this.rightArm8.zRot = 0.0F;
    this.rightArm9.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
    this.rightArm9.zRot = 0.0F;
    this.rightArm10.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
    this.rightArm10.zRot = 0.0F;
    this.rightArm11.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
    this.rightArm11.zRot = 0.0F;
    this.rightArm12.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
    this.rightArm12.zRot = 0.0F;
    this.rightArm13.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
    this.rightArm13.zRot = 0.0F;
    this.rightArm14.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
    this.rightArm14.zRot = 0.0F;
    this.rightArm15.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
    this.rightArm15.zRot = 0.0F;
    // Left-arm parts use the same curve without the pi shift, so the two arms always sit at equal
    // and opposite angles: at limbSwing 0 and amount 1 the left arm gets +1 while the right arm
    // gets -1.
    this.leftArm.xRot = Mth.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
    this.leftArm.zRot = 0.0F;
    this.leftArm2.xRot = Mth.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
    this.leftArm2.zRot = 0.0F;
    this.leftArm3.xRot = Mth.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
    this.leftArm3.zRot = 0.0F;
    this.leftArm4.xRot = Mth.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
    this.leftArm4.zRot = 0.0F;
    this.leftArm5.xRot = Mth.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
    this.leftArm5.zRot = 0.0F;
    this.leftArm6.xRot = Mth.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
    this.leftArm6.zRot = 0.0F;
    this.leftArm7.xRot = Mth.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
    this.leftArm7.zRot = 0.0F;

    // 应用腿部动画
    this.rightLeg.xRot = Mth.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    // Legs swing at the same frequency but with 1.4 times limbSwingAmount. The right leg has no pi
    // shift, so it moves against the right arm: at limbSwing 0 and amount 1, rightLeg gets 1.4
    // while rightArm gets -1.
    this.rightLeg.yRot = 0.0F;
    this.rightLeg8.xRot = Mth.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    this.rightLeg8.yRot = 0.0F;
    // The left leg takes the pi shift, which keeps the legs opposite each other and each leg
    // opposite its own arm; the legs' yRot and zRot stay at the zero set by the reset.
    this.leftLeg.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
    this.leftLeg8.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
  }

  @Override
  public void renderToBuffer(PoseStack pose, VertexConsumer buffer, int light, int overlay, int color) {
    // Rendering the root draws every child with its current rotation in one pass, using the same
    // light, overlay and packed color, so setupAnim must run before this call for the frame's pose
    // to show.
    root.render(pose, buffer, light, overlay, color);
  }
}
