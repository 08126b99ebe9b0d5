// Stand-in for the host mod: net.tslat.aoa3.util.LocaleUtil, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.util;

public class LocaleUtil {

    public static class ItemDescriptionType {
    }

    public static class Keys {
    }
}
