// Stand-in for Minecraft: net.minecraft.client.gui.GuiGraphics, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

// Keeps the pose stack; nothing is drawn. drawString returns the x where the text ends.
public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    public PoseStack pose() {
        return pose;
    }

    public int guiWidth() {
        return Minecraft.getInstance().getWindow().getGuiScaledWidth();
    }

    public int guiHeight() {
        return Minecraft.getInstance().getWindow().getGuiScaledHeight();
    }

    public void setColor(float red, float green, float blue, float alpha) {
    }

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        return x + font.width(text);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return x + font.width(text);
    }

    /**
     * The width comes from toString, which gives the text only for sequences made by the stub
     * Font, unlike Minecraft, which measures the sequence itself.
     */
    public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean dropShadow) {
        return x + font.width(text.toString());
    }

    public void blit(ResourceLocation texture, int x, int y, int blitOffset, float uOffset, float vOffset, int width, int height,
                     int textureWidth, int textureHeight) {
    }

    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
    }

    public void renderItem(ItemStack stack, int x, int y) {
    }

    public void renderFakeItem(ItemStack stack, int x, int y) {
    }

    public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
    }

    public void renderComponentTooltip(Font font, List<Component> tooltipLines, int mouseX, int mouseY) {
    }
}
