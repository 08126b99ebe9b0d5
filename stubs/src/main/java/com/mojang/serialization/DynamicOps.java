// Stand-in for DataFixerUpper: com.mojang.serialization.DynamicOps, reduced to reading a tree of values.
package com.mojang.serialization;

import java.util.List;
import java.util.Map;

public interface DynamicOps<T> {
    DataResult<Number> getNumberValue(T input);

    DataResult<String> getStringValue(T input);

    DataResult<Boolean> getBooleanValue(T input);

    DataResult<List<T>> getList(T input);

    /** The entries of a map value, keyed by field name. */
    DataResult<Map<String, T>> getMap(T input);
}
