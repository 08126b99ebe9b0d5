// Stand-in for the host mod: net.tslat.aoa3.util.RenderUtil, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.util;

public class RenderUtil {

    public static class TextRenderType {
    }
}
