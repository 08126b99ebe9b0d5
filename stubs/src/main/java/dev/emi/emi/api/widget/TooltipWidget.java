// Stand-in for EMI: dev.emi.emi.api.widget.TooltipWidget, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.widget;

import java.util.List;

import net.minecraft.network.chat.Component;

public class TooltipWidget extends Widget {
    private final List<Component> text;

    public TooltipWidget(List<Component> text, int x, int y) {
        super(x, y);
        this.text = text;
    }
}
