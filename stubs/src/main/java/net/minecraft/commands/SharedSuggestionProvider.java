// Stand-in for Minecraft: net.minecraft.commands.SharedSuggestionProvider, with only what com.minovel.aoaplus uses.
package net.minecraft.commands;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public interface SharedSuggestionProvider {
    /** Suggests the candidates that start with what was typed (ignoring case). */
    static CompletableFuture<Suggestions> suggest(Iterable<String> candidates, SuggestionsBuilder builder) {
        String typed = builder.getRemaining().toLowerCase(Locale.ROOT);
        for (String c : candidates)
            if (c.toLowerCase(Locale.ROOT).startsWith(typed)) builder.suggest(c);
        return builder.buildFuture();
    }
}
