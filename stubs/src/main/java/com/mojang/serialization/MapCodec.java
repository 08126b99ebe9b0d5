// Stand-in for DataFixerUpper: com.mojang.serialization.MapCodec, with only what com.minovel.aoaplus uses.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public interface MapCodec<A> {
    /** Decodes from the fields of a map value. */
    <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input);

    static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
                return DataResult.success(value.get());
            }
        };
    }

    /**
     * The from function is never used, since this stub only decodes; DataFixerUpper's MapCodec
     * also encodes and uses it for that.
     */
    default <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            @Override
            public <T> DataResult<S> decode(DynamicOps<T> ops, Map<String, T> input) {
                return self.decode(ops, input).map(to);
            }
        };
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    /** The codec that reads a map value with these fields. */
    default Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                return ops.getMap(input).flatMap(m -> self.decode(ops, m));
            }
        };
    }
}
