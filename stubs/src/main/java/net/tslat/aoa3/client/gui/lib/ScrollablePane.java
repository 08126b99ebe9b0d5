// Stand-in for the host mod: net.tslat.aoa3.client.gui.lib.ScrollablePane, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client.gui.lib;

import net.minecraft.client.gui.GuiGraphics;

// A scrolling area of a screen: its contents (getFullPaneHeight tall) are drawn shifted up by the distance scrolled.
public abstract class ScrollablePane {
    protected int top;
    protected int left;
    protected int right;
    protected int bottom;
    protected float distanceScrolled = 0;

    protected ScrollablePane(int top, int left, int right, int bottom) {
        this.top = top;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    public abstract int getFullPaneHeight();

    public abstract void drawPaneContents(GuiGraphics guiGraphics, int top, int left, int right, int bottom, float scroll, float partialTicks);

    public void render(GuiGraphics guiGraphics, float partialTicks) {
        drawPaneContents(guiGraphics, top - (int)distanceScrolled, left, right, bottom, distanceScrolled, partialTicks);
    }

    // Scrolls by the amount, within the contents.
    public void handleMouseScroll(double amount) {
        float max = Math.max(0, getFullPaneHeight() - (bottom - top));
        distanceScrolled = (float)Math.max(0, Math.min(max, distanceScrolled - amount));
    }

    // True when the click falls inside the pane.
    public boolean handleMouseClick(double mouseX, double mouseY, int button) {
        return mouseX >= left && mouseX < right && mouseY >= top && mouseY < bottom;
    }
}
