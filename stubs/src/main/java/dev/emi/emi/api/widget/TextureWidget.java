// Stand-in for EMI: dev.emi.emi.api.widget.TextureWidget, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.widget;

public class TextureWidget extends Widget {
    public TextureWidget(int x, int y) {
        super(x, y);
    }
}
