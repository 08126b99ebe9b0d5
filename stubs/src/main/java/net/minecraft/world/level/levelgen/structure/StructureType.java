// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.StructureType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.MapCodec;

public interface StructureType<S extends Structure> {
    MapCodec<S> codec();
}
