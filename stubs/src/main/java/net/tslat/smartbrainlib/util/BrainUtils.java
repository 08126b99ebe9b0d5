// Stand-in for the host mod's SmartBrainLib: net.tslat.smartbrainlib.util.BrainUtils, with only what com.minovel.aoaplus uses.
package net.tslat.smartbrainlib.util;

public class BrainUtils {
}
