// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.pools.alias.PoolAliasLookup, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.pools.alias;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

// Replaces pool ids by aliases; EMPTY keeps every id.
public interface PoolAliasLookup {
    PoolAliasLookup EMPTY = key -> key;

    ResourceKey<StructureTemplatePool> lookup(ResourceKey<StructureTemplatePool> key);
}
