// Stand-in for Minecraft: net.minecraft.world.entity.ai.attributes.AttributeMap, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.Holder;

/** An entity's attribute instances, made from its type's supplier when first asked for. */
public class AttributeMap {
    private final AttributeSupplier supplier;
    private final Map<Holder<Attribute>, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        this.supplier = supplier;
    }

    @Nullable
    public AttributeInstance getInstance(Holder<Attribute> attribute) {
        // Unlike Minecraft's map, instances made here get no change callback, so nothing records
        // which attributes changed for updating or syncing.
        return instances.computeIfAbsent(attribute, supplier::createInstance);
    }

    public boolean hasAttribute(Holder<Attribute> attribute) {
        return instances.get(attribute) != null || supplier.hasAttribute(attribute);
    }

    public double getValue(Holder<Attribute> attribute) {
        AttributeInstance instance = instances.get(attribute);
        return instance != null ? instance.getValue() : supplier.getValue(attribute);
    }

    public double getBaseValue(Holder<Attribute> attribute) {
        AttributeInstance instance = instances.get(attribute);
        return instance != null ? instance.getBaseValue() : supplier.getBaseValue(attribute);
    }
}
