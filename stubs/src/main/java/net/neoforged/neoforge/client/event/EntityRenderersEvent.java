// Stand-in for NeoForge: net.neoforged.neoforge.client.event.EntityRenderersEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.client.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.Event;

/**
 * Both events keep registrations in maps read by the getters; NeoForge's events pass each straight
 * to the game and have no such getters.
 */
public abstract class EntityRenderersEvent extends Event {

    // Keeps each layer's definition supplier, by layer.
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> definitions = new LinkedHashMap<>();

        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> definition) {
            definitions.put(layer, definition);
        }

        public Map<ModelLayerLocation, Supplier<LayerDefinition>> getDefinitions() {
            return Collections.unmodifiableMap(definitions);
        }
    }

    // Keeps each entity type's renderer provider, by type.
    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
            renderers.put(entityType, provider);
        }

        public Map<EntityType<?>, EntityRendererProvider<?>> getRenderers() {
            return Collections.unmodifiableMap(renderers);
        }
    }
}
