// Stand-in for DataFixerUpper: com.mojang.serialization.DataResult, the outcome of a decode (a value or an error).
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R value;
    private final String message;

    private DataResult(R value, String message) {
        this.value = value;
        this.message = message;
    }

    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(value, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        // The message supplier is called at once; DataFixerUpper calls it only when the error
        // message is read.
        return new DataResult<>(null, message.get());
    }

    public boolean isSuccess() {
        return message == null;
    }

    public Optional<R> result() {
        return isSuccess() ? Optional.ofNullable(value) : Optional.empty();
    }

    public Optional<String> error() {
        return Optional.ofNullable(message);
    }

    public R getOrThrow() {
        if (!isSuccess()) throw new IllegalStateException(message);
        return value;
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> f) {
        // An error keeps only its message; DataFixerUpper can also carry a partial result through
        // map.
        return isSuccess() ? success(f.apply(value)) : new DataResult<>(null, message);
    }

    public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> f) {
        return isSuccess() ? f.apply(value) : new DataResult<>(null, message);
    }

    @Override
    public String toString() {
        return isSuccess() ? "DataResult.success[" + value + "]" : "DataResult.error[" + message + "]";
    }
}
