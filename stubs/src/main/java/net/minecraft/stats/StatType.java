// Stand-in for Minecraft: net.minecraft.stats.StatType, with only what com.minovel.aoaplus uses.
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

public class StatType<T> {
    private final String name;
    private final Map<T, Stat<T>> stats = new IdentityHashMap<>();

    public StatType(String name) {
        this.name = name;
    }

    // One Stat per value, so the same value always gives the same counter key.
    public synchronized Stat<T> get(T value) {
        return stats.computeIfAbsent(value, v -> new Stat<>(this, v));
    }

    public String getName() {
        return name;
    }
}
