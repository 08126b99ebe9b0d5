// Stand-in for the host mod: net.tslat.aoa3.util.RenderUtil, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.util;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

// Drawing helpers; nothing is drawn in the stand-in.
public class RenderUtil {
    public static void drawRectangle(PoseStack poseStack, int x, int y, int width, int height, int colour) {
    }

    public static void renderScaledCustomSizedTexture(PoseStack poseStack, float x, float y, float u, float v, float uWidth, float vHeight,
                                                      float renderWidth, float renderHeight, float textureWidth, float textureHeight) {
    }

    public static void renderScaledText(PoseStack poseStack, Component text, float x, float y, float scale, int colour, TextRenderType renderType) {
    }

    public static void renderCenteredScaledText(PoseStack poseStack, Component text, float x, float y, float scale, int colour, TextRenderType renderType) {
    }

    public enum TextRenderType {
        NORMAL
    }
}
