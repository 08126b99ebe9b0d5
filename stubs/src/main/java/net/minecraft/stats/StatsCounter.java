// Stand-in for Minecraft: net.minecraft.stats.StatsCounter, with only what com.minovel.aoaplus uses.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class StatsCounter {
    private final Map<Stat<?>, Integer> values = new HashMap<>();

    public void increment(Stat<?> stat, int amount) {
        // The sum wraps past Integer.MAX_VALUE, while the game caps it there.
        setValue(stat, getValue(stat) + amount);
    }

    public void setValue(Stat<?> stat, int value) {
        values.put(stat, value);
    }

    public int getValue(Stat<?> stat) {
        return values.getOrDefault(stat, 0);
    }
}
