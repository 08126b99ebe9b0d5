// Stand-in for Minecraft: net.minecraft.world.entity.ai.attributes.AttributeSupplier, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.Holder;

/** The attributes an entity type has, with their base values. */
public class AttributeSupplier {
    private final Map<Holder<Attribute>, Double> baseValues;

    private AttributeSupplier(Map<Holder<Attribute>, Double> baseValues) {
        this.baseValues = Map.copyOf(baseValues);
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean hasAttribute(Holder<Attribute> attribute) {
        return baseValues.containsKey(attribute);
    }

    public double getBaseValue(Holder<Attribute> attribute) {
        Double v = baseValues.get(attribute);
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + attribute.value().getDescriptionId());
        return v;
    }

    public double getValue(Holder<Attribute> attribute) {
        return attribute.value().sanitizeValue(getBaseValue(attribute));
    }

    @Nullable
    public AttributeInstance createInstance(Holder<Attribute> attribute) {
        Double v = baseValues.get(attribute);
        return v == null ? null : new AttributeInstance(attribute, v);
    }

    public static class Builder {
        private final Map<Holder<Attribute>, Double> baseValues = new LinkedHashMap<>();

        public Builder() {
        }

        /** A builder holding the supplier's values, to change or add some (NeoForge's attribute modification event). */
        public Builder(AttributeSupplier supplier) {
            baseValues.putAll(supplier.baseValues);
        }

        public Builder add(Holder<Attribute> attribute) {
            return add(attribute, attribute.value().getDefaultValue());
        }

        public Builder add(Holder<Attribute> attribute, double baseValue) {
            baseValues.put(attribute, baseValue);
            return this;
        }

        /**
         * The builder stays usable after this; Minecraft's builder throws
         * UnsupportedOperationException on an add after build.
         */
        public AttributeSupplier build() {
            return new AttributeSupplier(baseValues);
        }
    }
}
