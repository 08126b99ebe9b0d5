package com.minovel.aoaplus.world.density;

import com.mojang.serialization.MapCodec;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.util.KeyDispatchDataCodec;
import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Memoizes the wrapped density function per column (x,z).
 *
 * <p>The cache is a direct-mapped table of 8192 slots, one per worker thread via {@link ThreadLocal}.
 * Each slot stores the column key and the owning instance's id next to the value, so a hit needs
 * both to match; a miss computes the value and overwrites the slot. A collision therefore only costs
 * a recomputation, never a wrong value.
 *
 * <p>Every instance gets its own id, so instances sharing a thread's table can't read each other's
 * entries.
 */
public record ColumnCache(DensityFunction argument, int id) implements DensityFunction {
    /** Source of per-instance ids; starts at 1 so never-filled slots (id 0) can't match. */
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    /**
     * Each decode takes a fresh id, so two decodes of the same definition never share cached
     * entries.
     */
    public static final MapCodec<ColumnCache> MAP_CODEC = DensityFunction.HOLDER_HELPER_CODEC
            .fieldOf("argument")
            .xmap(fn -> new ColumnCache(fn, NEXT.getAndIncrement()), ColumnCache::argument);
    public static final KeyDispatchDataCodec<ColumnCache> CODEC = KeyDispatchDataCodec.of(MAP_CODEC);

    private static final int SIZE = 8192;
    private static final int MASK = SIZE - 1;

    /**
     * Per-worker direct-mapped table of cached columns, as flat parallel arrays of key, owner id and
     * value. Empty slots have {@code id==0}; real ids are &ge;&nbsp;1.
     */
    private static final class Table {
        final long[] keys = new long[SIZE];
        final int[] ids = new int[SIZE];
        final double[] vals = new double[SIZE];
    }

    private static final ThreadLocal<Table> TABLE = ThreadLocal.withInitial(Table::new);

    @Override
    public double compute(FunctionContext context) {
        int x = context.blockX();
        int z = context.blockZ();
        // x goes in the high 32 bits. z is masked to its unsigned low 32 bits so a negative z
        // can't sign-extend over x. For example, x=1, z=-1 gives 0x00000001FFFFFFFF.
        long key = (((long) x) << 32) ^ (z & 0xFFFFFFFFL);
        // golden-ratio multiply by the id so different instances spread over different slots, then mask.
        int idx = (int) (key ^ (key >>> 29) ^ (id * 0x9E3779B9L)) & MASK;
        Table t = TABLE.get();
        // hit: both the id and the key match, so this slot really holds this column for this instance.
        if (t.ids[idx] == id && t.keys[idx] == key) return t.vals[idx];
        // The key ignores y, so argument must not vary with y. Otherwise the first y computed in a
        // column is returned for the whole column.
        double v = argument.compute(context);
        t.ids[idx] = id;
        t.keys[idx] = key;
        t.vals[idx] = v;
        return v;
    }

    @Override
    public void fillArray(double[] densities, ContextProvider contextProvider) {
        // Fill directly so every position goes through the column cache.
        contextProvider.fillAllDirectly(densities, this);
    }

    @Override
    public DensityFunction mapAll(Visitor visitor) {
        // The rebuilt function gets a new id, so it never reads values cached by the one it was
        // mapped from.
        return visitor.apply(new ColumnCache(argument.mapAll(visitor), NEXT.getAndIncrement()));
    }

    @Override
    public double minValue() {
        return argument.minValue();
    }

    @Override
    public double maxValue() {
        return argument.maxValue();
    }

    @Override
    public KeyDispatchDataCodec<? extends DensityFunction> codec() {
        return CODEC;
    }
}
