// Stand-in for EMI: dev.emi.emi.api.widget.TextWidget, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.widget;

public class TextWidget {

    public static class Alignment {
    }
}
