// Stand-in for Minecraft: net.minecraft.world.level.storage.loot.BuiltInLootTables, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.storage.loot;

public class BuiltInLootTables {
}
