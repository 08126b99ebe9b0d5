// Stand-in for DataFixerUpper: com.mojang.serialization.JsonOps, reading Gson trees.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    protected JsonOps() {
    }

    @Override
    public DataResult<Number> getNumberValue(JsonElement input) {
        // A JSON boolean is not read as a number here; DataFixerUpper's JsonOps reads true as 1
        // and false as 0.
        if (input != null && input.isJsonPrimitive() && input.getAsJsonPrimitive().isNumber())
            return DataResult.success(input.getAsNumber());
        return DataResult.error(() -> "Not a number: " + input);
    }

    @Override
    public DataResult<String> getStringValue(JsonElement input) {
        if (input != null && input.isJsonPrimitive() && input.getAsJsonPrimitive().isString())
            return DataResult.success(input.getAsString());
        return DataResult.error(() -> "Not a string: " + input);
    }

    @Override
    public DataResult<Boolean> getBooleanValue(JsonElement input) {
        if (input != null && input.isJsonPrimitive()) {
            JsonPrimitive p = input.getAsJsonPrimitive();
            if (p.isBoolean()) return DataResult.success(p.getAsBoolean());
            if (p.isNumber()) return DataResult.success(p.getAsNumber().byteValue() != 0);
        }
        return DataResult.error(() -> "Not a boolean: " + input);
    }

    @Override
    public DataResult<List<JsonElement>> getList(JsonElement input) {
        if (input == null || !input.isJsonArray()) return DataResult.error(() -> "Not a list: " + input);
        List<JsonElement> out = new ArrayList<>();
        input.getAsJsonArray().forEach(out::add);
        return DataResult.success(out);
    }

    @Override
    public DataResult<Map<String, JsonElement>> getMap(JsonElement input) {
        if (input == null || !input.isJsonObject()) return DataResult.error(() -> "Not a map: " + input);
        Map<String, JsonElement> out = new LinkedHashMap<>();
        input.getAsJsonObject().entrySet().forEach(e -> out.put(e.getKey(), e.getValue()));
        return DataResult.success(out);
    }
}
