// Stand-in for Brigadier: com.mojang.brigadier.exceptions.CommandSyntaxException, a command that cannot be parsed or run.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String rawMessage;
    private final String input;
    private final int cursor;

    /** input may be null (then there is no position). */
    public CommandSyntaxException(String rawMessage, String input, int cursor) {
        super(rawMessage, null, false, false);
        this.rawMessage = rawMessage;
        this.input = input;
        this.cursor = cursor;
    }

    public String getRawMessage() {
        return rawMessage;
    }

    public String getInput() {
        return input;
    }

    public int getCursor() {
        return cursor;
    }

    /** The message, then where in the input it happened. */
    @Override
    public String getMessage() {
        if (input == null || cursor < 0) return rawMessage;
        // The whole input before the cursor is shown; Brigadier shows only the last ten
        // characters, led by "..." when more come before them.
        return rawMessage + " at position " + cursor + ": " + input.substring(0, Math.min(cursor, input.length())) + "<--[HERE]";
    }
}
