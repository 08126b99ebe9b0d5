// Stand-in for DataFixerUpper: com.mojang.serialization.Codec, with only what com.minovel.aoaplus uses.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    /** Decodes a whole value. */
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    Codec<Integer> INT = new Codec<>() {
        @Override
        public <T> DataResult<Integer> parse(DynamicOps<T> ops, T input) {
            return ops.getNumberValue(input).map(Number::intValue);
        }
    };

    Codec<Float> FLOAT = new Codec<>() {
        @Override
        public <T> DataResult<Float> parse(DynamicOps<T> ops, T input) {
            return ops.getNumberValue(input).map(Number::floatValue);
        }
    };

    Codec<Boolean> BOOL = new Codec<>() {
        @Override
        public <T> DataResult<Boolean> parse(DynamicOps<T> ops, T input) {
            return ops.getBooleanValue(input);
        }
    };

    Codec<String> STRING = new Codec<>() {
        @Override
        public <T> DataResult<String> parse(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input);
        }
    };

    static Codec<Integer> intRange(int min, int max) {
        return INT.comapFlatMap(v -> v >= min && v <= max ? DataResult.success(v)
                : DataResult.error(() -> "Value " + v + " outside of range [" + min + ":" + max + "]"), v -> v);
    }

    /**
     * The from function is never called, since this stub only decodes; DataFixerUpper's codecs
     * also encode and use it for that.
     */
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> DataResult<S> parse(DynamicOps<T> ops, T input) {
                return self.parse(ops, input).flatMap(a -> (DataResult<S>) to.apply(a));
            }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return comapFlatMap(a -> DataResult.success(to.apply(a)), from);
    }

    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<List<A>> parse(DynamicOps<T> ops, T input) {
                DataResult<List<T>> list = ops.getList(input);
                if (!list.isSuccess()) return DataResult.error(() -> list.error().get());
                List<A> out = new ArrayList<>();
                for (T t : list.getOrThrow()) {
                    DataResult<A> r = self.parse(ops, t);
                    // Decoding stops at the first failing element and keeps only its message;
                    // DataFixerUpper goes through the whole list and keeps the decoded elements as
                    // a partial result.
                    if (!r.isSuccess()) return DataResult.error(() -> r.error().get());
                    out.add(r.getOrThrow());
                }
                return DataResult.success(List.copyOf(out));
            }
        };
    }

    /** A required field of a map. */
    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
                T v = input.get(name);
                if (v == null) return DataResult.error(() -> "No key " + name + " in " + input.keySet());
                return self.parse(ops, v);
            }
        };
    }

    /** A field that may be absent (then empty); a present but malformed value is an error. */
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override
            public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, Map<String, T> input) {
                T v = input.get(name);
                if (v == null) return DataResult.success(Optional.empty());
                return self.parse(ops, v).map(Optional::of);
            }
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), Optional::ofNullable);
    }
}
