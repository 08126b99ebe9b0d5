// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.bus.api.Event;

/** Collects changes to the default attribute values of existing entity types. */
public class EntityAttributeModificationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, Map<Holder<Attribute>, Double>> changes = new LinkedHashMap<>();

    public void add(EntityType<? extends LivingEntity> type, Holder<Attribute> attribute, double value) {
        changes.computeIfAbsent(type, t -> new LinkedHashMap<>()).put(attribute, value);
    }

    /** The base values set per type, by attribute. */
    public Map<EntityType<? extends LivingEntity>, Map<Holder<Attribute>, Double>> getChanges() {
        return changes;
    }
}
