/*
 * Draws bow-carrying humanoid mobs with a held-item layer, choosing the right arm pose each frame
 * from the main-hand item and the mob's aggressive flag.
 */
package com.minovel.aoaplus.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.BowItem;

/**
 * Humanoid renderer that shows a bow-draw arm pose while an aggressive mob
 * holds a bow in its main hand.
 */
public class BowHumanoidRenderer<T extends Mob> extends LegacyMobRenderer<T, BowHumanoidRenderer.Model<T>> {

    public BowHumanoidRenderer(EntityRendererProvider.Context ctx, ModelPart root, float shadow, ResourceLocation texture) {
        super(ctx, new Model<>(root), shadow, 1.0F, texture);
        // Without this layer the bow itself would not be drawn, only the arm pose.
        addLayer(new ItemInHandLayer<>(this, ctx.getItemInHandRenderer()));
    }

    public static class Model<T extends Mob> extends HumanoidModel<T> {
        public Model(ModelPart root) {
            super(root);
        }

        @Override
        public void prepareMobModel(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
            // Both poses are reset every frame because this renderer keeps one model for all the
            // mobs it draws, so a pose left by one mob would carry over to the next.
            this.rightArmPose = HumanoidModel.ArmPose.EMPTY;
            this.leftArmPose = HumanoidModel.ArmPose.EMPTY;
            if (entity.getMainHandItem().getItem() instanceof BowItem) {
                // A bow held while not aggressive is shown as a plain held item.
                this.rightArmPose = entity.isAggressive() ? HumanoidModel.ArmPose.BOW_AND_ARROW : HumanoidModel.ArmPose.ITEM;
            }
            super.prepareMobModel(entity, limbSwing, limbSwingAmount, partialTick);
        }
    }
}
