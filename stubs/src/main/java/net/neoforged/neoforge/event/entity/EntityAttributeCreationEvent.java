// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;

/** Collects the default attributes of living entity types. */
public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();

    /** Sets the attributes of a type; a type can only be given attributes once. */
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        // Only repeats within this event throw here; NeoForge instead throws when the type already
        // has vanilla default attributes.
        if (attributes.putIfAbsent(type, supplier) != null) throw new IllegalStateException("Duplicate DefaultAttributes entry: " + type);
    }

    public Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }
}
