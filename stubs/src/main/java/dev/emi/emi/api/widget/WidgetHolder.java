// Stand-in for EMI: dev.emi.emi.api.widget.WidgetHolder, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

// Keeps the widgets a recipe adds, in order.
public class WidgetHolder {
    private final List<Widget> widgets = new ArrayList<>();

    public List<Widget> getWidgets() {
        return widgets;
    }

    /**
     * The texture, size and u, v are dropped, and only the position is kept.
     */
    public TextureWidget addTexture(ResourceLocation texture, int x, int y, int width, int height, int u, int v) {
        return add(new TextureWidget(x, y));
    }

    public TextureWidget addTexture(EmiTexture texture, int x, int y) {
        return add(new TextureWidget(x, y));
    }

    public SlotWidget addSlot(EmiIngredient stack, int x, int y) {
        return add(new SlotWidget(stack, x, y));
    }

    public TextWidget addText(Component text, int x, int y, int color, boolean shadow) {
        return add(new TextWidget(text, x, y, color, shadow));
    }

    /**
     * Width and height are dropped, and the consumer is never called.
     */
    public DrawableWidget addDrawable(int x, int y, int width, int height, DrawableWidget.DrawableWidgetConsumer consumer) {
        return add(new DrawableWidget(x, y, consumer));
    }

    public TooltipWidget addTooltipText(List<Component> text, int x, int y, int width, int height) {
        return add(new TooltipWidget(text, x, y));
    }

    private <W extends Widget> W add(W widget) {
        widgets.add(widget);
        return widget;
    }
}
