// Stand-in for Minecraft: net.minecraft.advancements.AdvancementHolder, with only what com.minovel.aoaplus uses.
package net.minecraft.advancements;

import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * A loaded advancement, known by its id, with the names of its criteria (none known: any criterion) and its
 * requirements: groups of criteria, each met by any one of its criteria (by default one group per criterion).
 */
public record AdvancementHolder(ResourceLocation id, Set<String> criteria, List<Set<String>> requirements) {
    /**
     * Minecraft's holder pairs the id with an Advancement, not with criteria sets.
     */
    public AdvancementHolder(ResourceLocation id, Set<String> criteria) {
        this(id, criteria, criteria.stream().map(Set::of).toList());
    }

    public AdvancementHolder(ResourceLocation id) {
        this(id, Set.of());
    }
}
