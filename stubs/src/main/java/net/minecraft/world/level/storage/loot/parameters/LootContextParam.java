// Stand-in for Minecraft: net.minecraft.world.level.storage.loot.parameters.LootContextParam, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.storage.loot.parameters;

// A named value a loot roll may read (the killed entity, the origin...).
public record LootContextParam<T>(String name) {
}
