// Stand-in for Minecraft: net.minecraft.world.level.block.state.properties.IntegerProperty, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

public class IntegerProperty extends Property<Integer> {
    private final List<Integer> values = new ArrayList<>();

    protected IntegerProperty(String name, int min, int max) {
        super(name, Integer.class);
        // Minecraft rejects a negative min or a max not above min; this stub accepts any range.
        for (int i = min; i <= max; i++) values.add(i);
    }

    public static IntegerProperty create(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }

    @Override
    public Collection<Integer> getPossibleValues() {
        return values;
    }

    @Override
    public String getName(Integer value) {
        return value.toString();
    }

    @Override
    public Optional<Integer> getValue(String name) {
        try {
            Integer v = Integer.valueOf(name);
            return values.contains(v) ? Optional.of(v) : Optional.empty();
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }
}
