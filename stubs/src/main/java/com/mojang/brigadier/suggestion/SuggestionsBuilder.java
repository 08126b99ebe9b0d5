// Stand-in for Brigadier: com.mojang.brigadier.suggestion.SuggestionsBuilder, collects completions for the text typed so far.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
    private final String input;
    private final int start;
    private final List<String> result = new ArrayList<>();

    public SuggestionsBuilder(String input, int start) {
        this.input = input;
        this.start = start;
    }

    /** The text typed for the argument so far. */
    public String getRemaining() {
        return input.substring(start);
    }

    public SuggestionsBuilder suggest(String text) {
        if (!text.equals(getRemaining())) result.add(text);
        return this;
    }

    public CompletableFuture<Suggestions> buildFuture() {
        // Suggestions stay in the order given, duplicates included; Brigadier drops duplicates and
        // sorts them ignoring case.
        return CompletableFuture.completedFuture(new Suggestions(result));
    }
}
