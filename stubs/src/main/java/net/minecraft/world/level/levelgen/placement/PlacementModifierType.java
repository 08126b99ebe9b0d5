// Stand-in for Minecraft: net.minecraft.world.level.levelgen.placement.PlacementModifierType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.MapCodec;

public interface PlacementModifierType<P extends PlacementModifier> {
    MapCodec<P> codec();
}
