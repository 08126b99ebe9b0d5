// Stand-in for Minecraft: net.minecraft.advancements.AdvancementHolder, with only what com.minovel.aoaplus uses.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/** A loaded advancement, known by its id, with the names of its criteria (none known: any criterion). */
public record AdvancementHolder(ResourceLocation id, Set<String> criteria) {
    public AdvancementHolder(ResourceLocation id) {
        this(id, Set.of());
    }
}
