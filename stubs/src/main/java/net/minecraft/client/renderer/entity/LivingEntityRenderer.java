// Stand-in for Minecraft: net.minecraft.client.renderer.entity.LivingEntityRenderer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
        implements RenderLayerParent<T, M> {
    protected M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public final boolean addLayer(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    // Host side: the layers added, in order.
    public List<RenderLayer<T, M>> getLayers() {
        return layers;
    }

    @Override
    public M getModel() {
        return model;
    }

    // Hurt and death tints are not drawn by the stand-in.
    public static int getOverlayCoords(LivingEntity entity, float whiteOverlayProgress) {
        return OverlayTexture.NO_OVERLAY;
    }

    protected void scale(T entity, PoseStack poseStack, float partialTick) {
    }

    // Scales, poses and draws the model, then each layer in the order added; limb swing and head turn are left at 0.
    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        float ageInTicks = entity.tickCount + partialTick;
        poseStack.pushPose();
        // Minecraft first turns the pose by body yaw and flips it with scale(-1, -1, 1) and a
        // 1.501 drop; none of that is done here.
        scale(entity, poseStack, partialTick);
        model.prepareMobModel(entity, 0.0F, 0.0F, partialTick);
        model.setupAnim(entity, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        // Always drawn with the cutout type; Minecraft picks translucent or outline types for
        // invisible or glowing entities.
        model.renderToBuffer(poseStack, bufferSource.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(entity))), packedLight,
                getOverlayCoords(entity, 0.0F), -1);
        for (RenderLayer<T, M> layer : layers)
            layer.render(poseStack, bufferSource, packedLight, entity, 0.0F, 0.0F, partialTick, ageInTicks, 0.0F, 0.0F);
        poseStack.popPose();
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
