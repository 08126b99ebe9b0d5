// Stand-in for Brigadier: com.mojang.brigadier.ParseResults, the outcome of reading a command.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Either a context (its command may be null when the input stops at a node that runs nothing) or an error. */
public class ParseResults<S> {
    private final CommandContext<S> context;
    private final StringReader reader;
    private final CommandSyntaxException error;

    public ParseResults(CommandContext<S> context, StringReader reader, CommandSyntaxException error) {
        this.context = context;
        this.reader = reader;
        this.error = error;
    }

    public CommandContext<S> getContext() {
        return context;
    }

    public StringReader getReader() {
        return reader;
    }

    /**
     * A single error, unlike Brigadier's ParseResults, which maps each failed node to its
     * exception.
     */
    public CommandSyntaxException getError() {
        return error;
    }
}
