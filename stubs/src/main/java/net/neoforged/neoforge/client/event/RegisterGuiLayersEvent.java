// Stand-in for NeoForge: net.neoforged.neoforge.client.event.RegisterGuiLayersEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

// Keeps the GUI layers in drawing order.
public class RegisterGuiLayersEvent extends Event {
    private final List<ResourceLocation> ids = new ArrayList<>();
    private final List<LayeredDraw.Layer> layers = new ArrayList<>();

    // Placed right after the named layer, or last when that layer is not among those registered here.
    public void registerAbove(ResourceLocation other, ResourceLocation id, LayeredDraw.Layer layer) {
        // The list starts empty, so vanilla names such as CAMERA_OVERLAYS are never found here,
        // whereas NeoForge already holds the vanilla layers and throws on an unknown name or a
        // repeated id.
        int index = ids.indexOf(other);
        int at = index < 0 ? ids.size() : index + 1;
        ids.add(at, id);
        layers.add(at, layer);
    }

    public List<ResourceLocation> getLayerIds() {
        return Collections.unmodifiableList(ids);
    }

    public List<LayeredDraw.Layer> getLayers() {
        return Collections.unmodifiableList(layers);
    }
}
