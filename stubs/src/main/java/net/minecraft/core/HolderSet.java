// Stand-in for Minecraft: net.minecraft.core.HolderSet, with only what com.minovel.aoaplus uses.
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    Stream<Holder<T>> stream();

    int size();

    boolean contains(Holder<T> holder);

    @SafeVarargs
    static <T> HolderSet<T> direct(Holder<T>... holders) {
        List<Holder<T>> list = List.of(holders);
        return new HolderSet<>() {
            @Override public Stream<Holder<T>> stream() { return list.stream(); }
            @Override public int size() { return list.size(); }
            @Override public boolean contains(Holder<T> holder) { return list.contains(holder); }
            @Override public java.util.Iterator<Holder<T>> iterator() { return list.iterator(); }
        };
    }
}
