// Stand-in for the host mod: net.tslat.aoa3.client.render.dimension.AoADimensionEffectsRenderer, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client.render.dimension;

public class AoADimensionEffectsRenderer {
}
