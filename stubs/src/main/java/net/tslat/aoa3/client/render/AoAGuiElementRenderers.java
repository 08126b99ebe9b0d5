// Stand-in for the host mod: net.tslat.aoa3.client.render.AoAGuiElementRenderers, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client.render;

public class AoAGuiElementRenderers {
}
