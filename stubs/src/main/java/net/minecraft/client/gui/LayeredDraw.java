// Stand-in for Minecraft: net.minecraft.client.gui.LayeredDraw, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;

public class LayeredDraw {

    @FunctionalInterface
    public interface Layer {
        void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker);
    }
}
