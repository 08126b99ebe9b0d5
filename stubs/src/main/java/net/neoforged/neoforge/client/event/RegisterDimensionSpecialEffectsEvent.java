// Stand-in for NeoForge: net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.client.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

// Keeps each dimension type's sky effects, by id.
public class RegisterDimensionSpecialEffectsEvent extends Event {
    private final Map<ResourceLocation, DimensionSpecialEffects> effects = new LinkedHashMap<>();

    public void register(ResourceLocation dimensionType, DimensionSpecialEffects effects) {
        this.effects.put(dimensionType, effects);
    }

    public Map<ResourceLocation, DimensionSpecialEffects> getEffects() {
        return Collections.unmodifiableMap(effects);
    }
}
