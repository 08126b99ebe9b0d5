// Stand-in for Minecraft: net.minecraft.world.level.storage.loot.parameters.LootContextParamSet, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

// The parameters a kind of loot roll must have.
public record LootContextParamSet(Set<LootContextParam<?>> required) {
}
