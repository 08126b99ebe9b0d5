// Stand-in for Minecraft: net.minecraft.advancements.AdvancementHolder, with only what com.minovel.aoaplus uses.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

/** A loaded advancement, known by its id. */
public record AdvancementHolder(ResourceLocation id) {
}
