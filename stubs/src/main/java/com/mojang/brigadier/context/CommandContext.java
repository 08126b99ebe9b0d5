// Stand-in for Brigadier: com.mojang.brigadier.context.CommandContext, the source and the parsed arguments of a command.
package com.mojang.brigadier.context;

import java.util.Map;

import com.mojang.brigadier.Command;

public class CommandContext<S> {
    private final S source;
    private final String input;
    private final Map<String, Object> arguments;
    private final Command<S> command;

    public CommandContext(S source, String input, Map<String, Object> arguments, Command<S> command) {
        this.source = source;
        this.input = input;
        this.arguments = arguments;
        this.command = command;
    }

    public S getSource() {
        return source;
    }

    public String getInput() {
        return input;
    }

    public Command<S> getCommand() {
        return command;
    }

    public <V> V getArgument(String name, Class<V> type) {
        Object value = arguments.get(name);
        if (value == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        if (!type.isInstance(value) && !(type.isPrimitive() && wrap(type).isInstance(value)))
            throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + type);
        @SuppressWarnings("unchecked") V v = (V) value;
        return v;
    }

    private static Class<?> wrap(Class<?> primitive) {
        // Only int, boolean, double, float and long are wrapped, so asking for a byte, short or
        // char argument by its primitive class throws here; Brigadier wraps every primitive.
        return primitive == int.class ? Integer.class : primitive == boolean.class ? Boolean.class
                : primitive == double.class ? Double.class : primitive == float.class ? Float.class : primitive == long.class ? Long.class : primitive;
    }
}
