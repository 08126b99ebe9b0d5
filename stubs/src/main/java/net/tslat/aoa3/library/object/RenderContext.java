// Stand-in for the host mod: net.tslat.aoa3.library.object.RenderContext, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.library.object;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.FormattedCharSequence;
import net.tslat.aoa3.util.RenderUtil;

// Wraps the GuiGraphics a screen draws with; text is drawn plain.
public class RenderContext {
    private final GuiGraphics guiGraphics;

    private RenderContext(GuiGraphics guiGraphics) {
        this.guiGraphics = guiGraphics;
    }

    public static RenderContext of(GuiGraphics guiGraphics) {
        return new RenderContext(guiGraphics);
    }

    public GuiGraphics graphics() {
        return guiGraphics;
    }

    // Plain text at the point; the outline and light are not drawn.
    public void renderText(FormattedCharSequence text, float x, float y, int colour, int outlineColour, RenderUtil.TextRenderType renderType, int light) {
        guiGraphics.drawString(net.minecraft.client.Minecraft.getInstance().font, text, (int)x, (int)y, colour, false);
    }
}
