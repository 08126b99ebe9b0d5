// Stand-in for Minecraft: net.minecraft.world.level.block.state.StateDefinition, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

// The properties of an owner, and one shared state object per combination of values (made on first use).
public class StateDefinition<O, S> {
    private final O owner;
    private final List<Property<?>> properties;
    private final Factory<O, S> factory;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();

    private StateDefinition(O owner, List<Property<?>> properties, Factory<O, S> factory) {
        this.owner = owner;
        this.properties = List.copyOf(properties);
        this.factory = factory;
    }

    public Property<?> getProperty(String name) {
        for (Property<?> p : properties) if (p.getName().equals(name)) return p;
        return null;
    }

    // The state with each property at its first possible value.
    public S any() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : properties) values.put(p, p.getPossibleValues().iterator().next());
        return getState(values);
    }

    public synchronized S getState(Map<Property<?>, Comparable<?>> values) {
        Map<Property<?>, Comparable<?>> key = new LinkedHashMap<>();
        for (Property<?> p : properties) key.put(p, values.get(p));
        return states.computeIfAbsent(key, k -> factory.create(owner, Collections.unmodifiableMap(k)));
    }

    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> add(Property<?>... props) {
            for (Property<?> p : props) {
                // Only duplicate names are rejected; Minecraft also throws for names outside
                // lowercase letters, digits and underscore, and for properties with fewer than two
                // values.
                if (getIndex(p.getName()) >= 0) throw new IllegalArgumentException("Duplicate property " + p.getName() + " for " + owner);
                properties.add(p);
            }
            return this;
        }

        private int getIndex(String name) {
            for (int i = 0; i < properties.size(); i++) if (properties.get(i).getName().equals(name)) return i;
            return -1;
        }

        public StateDefinition<O, S> create(Factory<O, S> factory) {
            return new StateDefinition<>(owner, properties, factory);
        }
    }
}
