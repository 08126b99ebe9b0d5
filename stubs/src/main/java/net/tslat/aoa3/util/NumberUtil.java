// Stand-in for the host mod: net.tslat.aoa3.util.NumberUtil, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.util;

public class NumberUtil {
    private static final String[] SUFFIXES = {"", "K", "M", "B", "T"};

    // Floors to a whole number, shortened with a thousands suffix: 1234 -> "1.2K" ("1.2k" when lowercase).
    public static String floorAndAppendSuffix(double value, boolean lowercase) {
        double abs = Math.floor(Math.abs(value));
        int i = 0;
        while (abs >= 1000 && i < SUFFIXES.length - 1) {
            abs /= 1000;
            i++;
        }
        String num = i == 0 ? String.valueOf((long)abs) : String.valueOf(Math.floor(abs * 10) / 10).replaceAll("\\.0$", "");
        String suffix = lowercase ? SUFFIXES[i].toLowerCase() : SUFFIXES[i];
        return (value < 0 ? "-" : "") + num + suffix;
    }
}
