// Stand-in for Minecraft: net.minecraft.world.level.storage.loot.parameters.LootContextParams, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParams {
}
