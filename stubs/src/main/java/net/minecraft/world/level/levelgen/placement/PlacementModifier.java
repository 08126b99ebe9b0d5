// Stand-in for Minecraft: net.minecraft.world.level.levelgen.placement.PlacementModifier, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

// Turns one candidate position of a placed feature into zero or more positions.
public abstract class PlacementModifier {
    public abstract Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos);

    public abstract PlacementModifierType<?> type();
}
