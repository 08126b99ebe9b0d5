// Stand-in for Minecraft: net.minecraft.client.renderer.MultiBufferSource, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

@FunctionalInterface
public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);
}
