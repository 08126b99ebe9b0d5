// Stand-in for Minecraft: net.minecraft.client.model.geom.ModelLayerLocation, with only what com.minovel.aoaplus uses.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
    @Override
    public String toString() {
        return model + "#" + layer;
    }
}
