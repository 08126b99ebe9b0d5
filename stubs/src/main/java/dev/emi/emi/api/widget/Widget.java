// Stand-in for EMI: dev.emi.emi.api.widget.Widget, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.widget;

// A recipe-view element placed at x, y; the stand-in keeps it and draws nothing.
public abstract class Widget {
    protected final int x;
    protected final int y;

    protected Widget(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
