// Stand-in for Minecraft: net.minecraft.world.level.block.state.properties.Property, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
    private final String name;

    /**
     * The value class is ignored; unlike Minecraft, which compares name and class, only the same
     * instance equals this.
     */
    protected Property(String name, Class<T> valueClass) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    // In declaration order; the first one is the default of a fresh block.
    public abstract Collection<T> getPossibleValues();

    public abstract String getName(T value);

    public abstract Optional<T> getValue(String name);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + "}";
    }
}
