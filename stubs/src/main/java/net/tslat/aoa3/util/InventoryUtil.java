// Stand-in for the host mod: net.tslat.aoa3.util.InventoryUtil, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.util;

public class InventoryUtil {
}
