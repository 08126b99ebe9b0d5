// Stand-in for Minecraft: net.minecraft.client.renderer.entity.layers.EyesLayer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Entity;

public abstract class EyesLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public EyesLayer(RenderLayerParent<T, M> renderer) {
        super(renderer);
    }

    public abstract RenderType renderType();

    // Draws the parent model again with the emissive render type.
    @Override
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float limbSwing,
                       float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // Passes the entity's light on, where Minecraft always uses full brightness, 15728640.
        getParentModel().renderToBuffer(poseStack, bufferSource.getBuffer(renderType()), packedLight, OverlayTexture.NO_OVERLAY, -1);
    }
}
