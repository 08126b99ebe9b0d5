// Stand-in for Minecraft: net.minecraft.stats.Stat, with only what com.minovel.aoaplus uses.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    protected Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    public StatType<T> getType() {
        return type;
    }

    public T getValue() {
        return value;
    }
}
