// Stand-in for NeoForge: net.neoforged.neoforge.common.ModConfigSpec, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The values of a config file, each with its path, default and comment. Values read their default until the file
 * is loaded; a missing or invalid value in the file keeps the default.
 */
public class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> sectionComments;
    private boolean loaded;

    private ModConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
        this.values = values;
        this.sectionComments = sectionComments;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Reads "[a.b]" section lines and "key = value" lines (# starts a comment), then marks the spec loaded. */
    public void load(String toml) {
        Map<String, String> read = new LinkedHashMap<>();
        String section = "";
        for (String raw : toml.split("\n")) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.startsWith("[") && line.endsWith("]")) {
                section = line.substring(1, line.length() - 1).trim();
                continue;
            }
            int eq = line.indexOf('=');
            if (eq < 0) continue;
            String value = line.substring(eq + 1).trim();
            int hash = value.indexOf('#');
            if (hash >= 0 && !value.startsWith("\"")) value = value.substring(0, hash).trim();
            String key = line.substring(0, eq).trim();
            read.put(section.isEmpty() ? key : section + "." + key, value);
        }
        for (ConfigValue<?> v : values) v.read(read.get(String.join(".", v.path)));
        loaded = true;
    }

    /** The file text for the current values, with the comments. */
    public String toToml() {
        StringBuilder sb = new StringBuilder();
        List<String> section = List.of();
        for (ConfigValue<?> v : values) {
            List<String> parent = v.path.subList(0, v.path.size() - 1);
            if (!parent.equals(section)) {
                section = parent;
                sb.append('\n');
                String c = sectionComments.get(parent);
                if (c != null) sb.append("#").append(c).append('\n');
                sb.append('[').append(String.join(".", parent)).append("]\n");
            }
            if (v.comment != null) sb.append("\t#").append(v.comment).append('\n');
            if (v instanceof IntValue iv) sb.append("\t#Range: ").append(iv.min).append(" ~ ").append(iv.max).append('\n');
            sb.append('\t').append(v.path.get(v.path.size() - 1)).append(" = ").append(v.get()).append('\n');
        }
        return sb.toString();
    }

    public abstract static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private T value;

        ConfigValue(List<String> path, T defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.value = defaultValue;
        }

        abstract T parseOrDefault(String text);

        /** Takes the value read from the file; null (absent) gives the default. */
        void read(String text) {
            value = text == null ? defaultValue : parseOrDefault(text);
        }

        public List<String> getPath() {
            return path;
        }

        public T getDefault() {
            return defaultValue;
        }

        /**
         * NeoForge throws IllegalStateException when a value is read before its config is loaded,
         * whereas here get gives the default.
         */
        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue, String comment) {
            super(path, defaultValue, comment);
        }

        @Override
        Boolean parseOrDefault(String text) {
            return text.equals("true") ? Boolean.TRUE : text.equals("false") ? Boolean.FALSE : getDefault();
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;

        IntValue(List<String> path, int defaultValue, int min, int max, String comment) {
            super(path, defaultValue, comment);
            this.min = min;
            this.max = max;
        }

        /** A number outside the range is corrected to the default. */
        @Override
        Integer parseOrDefault(String text) {
            try {
                int v = Integer.parseInt(text);
                // A number out of range becomes the default here, whereas NeoForge clamps it to
                // min or max.
                return v >= min && v <= max ? v : getDefault();
            } catch (NumberFormatException e) {
                return getDefault();
            }
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
        private final List<String> current = new ArrayList<>();
        private String comment;

        /** The comment of the next value or section. */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String section) {
            // A dotted name stays one section here, whereas NeoForge splits push("a.b") into two
            // sections; dotted keys passed to define stay one part too.
            current.add(section);
            if (comment != null) sectionComments.put(List.copyOf(current), comment);
            comment = null;
            return this;
        }

        public Builder pop() {
            if (current.isEmpty()) throw new IllegalArgumentException("Attempted to pop a section when none was pushed");
            current.remove(current.size() - 1);
            return this;
        }

        private List<String> path(String key) {
            List<String> p = new ArrayList<>(current);
            p.add(key);
            return List.copyOf(p);
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            return add(new BooleanValue(path(key), defaultValue, comment));
        }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            if (defaultValue < min || defaultValue > max) throw new IllegalArgumentException("Default " + defaultValue + " of " + key + " out of range");
            return add(new IntValue(path(key), defaultValue, min, max, comment));
        }

        public ModConfigSpec build() {
            if (!current.isEmpty()) throw new IllegalStateException("Section " + current + " was pushed but not popped");
            return new ModConfigSpec(List.copyOf(values), Map.copyOf(sectionComments));
        }
    }
}
