// Stand-in for Minecraft: net.minecraft.world.level.storage.loot.parameters.LootContextParamSets, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
}
