// Stand-in for Minecraft: net.minecraft.core.component.DataComponentMap, with only what com.minovel.aoaplus uses.
package net.minecraft.core.component;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

/** Typed component values (kept in a map; a null value removes the component). */
public final class DataComponentMap {
    private final Map<DataComponentType<?>, Object> values;

    public DataComponentMap() {
        this.values = new HashMap<>();
    }

    public DataComponentMap(DataComponentMap other) {
        this.values = new HashMap<>(other.values);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) values.get(type);
    }

    public boolean has(DataComponentType<?> type) {
        return values.containsKey(type);
    }

    /**
     * Minecraft's DataComponentMap is a read-only interface with no setter, whereas this stub
     * changes its own map in place.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T set(DataComponentType<? super T> type, @Nullable T value) {
        return value == null ? (T) values.remove(type) : (T) values.put(type, value);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T remove(DataComponentType<? extends T> type) {
        return (T) values.remove(type);
    }

    public Set<DataComponentType<?>> keySet() {
        return values.keySet();
    }

    public int size() {
        return values.size();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataComponentMap m && values.equals(m.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
