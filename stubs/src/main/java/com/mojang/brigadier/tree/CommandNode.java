// Stand-in for Brigadier: com.mojang.brigadier.tree.CommandNode, one word of a command: a literal or an argument.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

public class CommandNode<S> {
    private final String name;
    private final boolean literal;
    private final ArgumentType<?> type;
    private final SuggestionProvider<S> suggestions;
    private final Predicate<S> requirement;
    private Command<S> command;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

    /** A literal node (type null) or an argument node. */
    public CommandNode(String name, ArgumentType<?> type, SuggestionProvider<S> suggestions, Predicate<S> requirement, Command<S> command) {
        this.name = name;
        this.literal = type == null;
        this.type = type;
        this.suggestions = suggestions;
        this.requirement = requirement;
        this.command = command;
    }

    public String getName() {
        return name;
    }

    public Command<S> getCommand() {
        return command;
    }

    public SuggestionProvider<S> getCustomSuggestions() {
        return suggestions;
    }

    public boolean canUse(S source) {
        return requirement.test(source);
    }

    /** Literals first, then arguments, each in the order added. */
    public Collection<CommandNode<S>> getChildren() {
        // Literals are listed before arguments here; Brigadier's getChildren keeps plain insertion
        // order.
        List<CommandNode<S>> out = new ArrayList<>();
        for (CommandNode<S> c : children.values()) if (c.literal) out.add(c);
        for (CommandNode<S> c : children.values()) if (!c.literal) out.add(c);
        return out;
    }

    /** Adds a child; a child of the same name is merged into the existing one. */
    public void addChild(CommandNode<S> node) {
        CommandNode<S> existing = children.get(node.name);
        if (existing == null) {
            children.put(node.name, node);
            return;
        }
        if (node.command != null) existing.command = node.command;
        for (CommandNode<S> grandChild : node.children.values()) existing.addChild(grandChild);
    }

    /** Reads this node's word at the reader and records an argument's value. */
    public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (literal) {
            String word = reader.getRemaining().split(" ", -1)[0];
            // A literal that does not match throws "Unknown command" at its start; Brigadier
            // reports an expected-literal error there instead.
            if (!word.equals(name)) throw new CommandSyntaxException("Unknown command", reader.getString(), start);
            reader.setCursor(start + word.length());
        } else {
            // Only the bare value is stored; Brigadier records a ParsedArgument that holds the
            // value and its start and end positions.
            arguments.put(name, type.parse(reader));
        }
    }
}
