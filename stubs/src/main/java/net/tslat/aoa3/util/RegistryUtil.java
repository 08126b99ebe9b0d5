// Stand-in for the host mod: net.tslat.aoa3.util.RegistryUtil, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.util;

public class RegistryUtil {
}
