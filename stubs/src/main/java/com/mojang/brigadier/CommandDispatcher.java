// Stand-in for Brigadier: com.mojang.brigadier.CommandDispatcher, with only what com.minovel.aoaplus uses.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

/** The command tree: words separated by single spaces, matched from the root down. */
public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true, null);

    public CommandNode<S> getRoot() {
        return root;
    }

    /** Adds a command; one registered before under the same literal is merged with it. */
    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public ParseResults<S> parse(String input, S source) {
        return parseNodes(root, new StringReader(input), source, new LinkedHashMap<>());
    }

    /**
     * Returns the first child, in registration order, whose branch reads all the input without
     * error. Otherwise it returns one error, preferring an error from deeper in the tree that got
     * further into the input. Brigadier instead parses every usable child and ranks the results,
     * so the branch that wins can differ when two of them match.
     */
    private ParseResults<S> parseNodes(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) {
        CommandSyntaxException error = null;
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) continue;
            StringReader r = new StringReader(reader);
            Map<String, Object> args = new LinkedHashMap<>(arguments);
            try {
                child.parse(r, args);
                if (r.canRead() && r.peek() != ' ')
                    throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", r.getString(), r.getCursor());
            } catch (CommandSyntaxException e) {
                if (error == null) error = e;
                continue;
            }
            if (!r.canRead())
                return new ParseResults<>(new CommandContext<>(source, r.getString(), args, child.getCommand()), r, null);
            r.skip();
            ParseResults<S> deeper = parseNodes(child, r, source, args);
            if (deeper.getError() == null) return deeper;
            if (error == null || deeper.getError().getCursor() > error.getCursor()) error = deeper.getError();
        }
        if (error == null) error = new CommandSyntaxException("Unknown command", reader.getString(), reader.getCursor());
        return new ParseResults<>(null, reader, error);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(parse(input, source));
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.getError() != null) throw parse.getError();
        CommandContext<S> context = parse.getContext();
        if (context.getCommand() == null)
            throw new CommandSyntaxException("Unknown or incomplete command", context.getInput(), context.getInput().length());
        return context.getCommand().run(context);
    }
}
