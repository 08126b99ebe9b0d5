// Stand-in for EMI: dev.emi.emi.api.widget.TextWidget, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.widget;

import net.minecraft.network.chat.Component;

public class TextWidget extends Widget {
    private final Component text;
    private final int color;
    private final boolean shadow;
    private Alignment horizontalAlignment = Alignment.START;

    public TextWidget(Component text, int x, int y, int color, boolean shadow) {
        super(x, y);
        this.text = text;
        this.color = color;
        this.shadow = shadow;
    }

    public TextWidget horizontalAlign(Alignment alignment) {
        this.horizontalAlignment = alignment;
        return this;
    }

    /**
     * This lacks CENTER, which EMI's alignment also offers.
     */
    public enum Alignment {
        START,
        END
    }
}
