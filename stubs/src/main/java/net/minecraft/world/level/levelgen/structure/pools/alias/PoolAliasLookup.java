// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.pools.alias.PoolAliasLookup, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.pools.alias;

public class PoolAliasLookup {
}
