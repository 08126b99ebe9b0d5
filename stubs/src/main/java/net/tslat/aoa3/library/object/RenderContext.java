// Stand-in for the host mod: net.tslat.aoa3.library.object.RenderContext, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.library.object;

public class RenderContext {
}
