// Stand-in for EMI: dev.emi.emi.api.widget.WidgetHolder, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.widget;

public class WidgetHolder {
}
