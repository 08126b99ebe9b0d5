// Stand-in for NeoForge: net.neoforged.neoforge.client.gui.VanillaGuiLayers, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.client.gui;

import net.minecraft.resources.ResourceLocation;

public class VanillaGuiLayers {
    public static final ResourceLocation CAMERA_OVERLAYS = ResourceLocation.withDefaultNamespace("camera_overlays");
}
