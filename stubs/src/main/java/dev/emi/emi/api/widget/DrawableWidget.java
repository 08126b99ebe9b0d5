// Stand-in for EMI: dev.emi.emi.api.widget.DrawableWidget, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.widget;

import net.minecraft.client.gui.GuiGraphics;

/**
 * Never calls the consumer, while EMI's widget calls it when rendering.
 */
public class DrawableWidget extends Widget {
    private final DrawableWidgetConsumer consumer;

    public DrawableWidget(int x, int y, DrawableWidgetConsumer consumer) {
        super(x, y);
        this.consumer = consumer;
    }

    @FunctionalInterface
    public interface DrawableWidgetConsumer {
        void render(GuiGraphics draw, int mouseX, int mouseY, float delta);
    }
}
