// Stand-in for Minecraft: net.minecraft.world.entity.SpawnPlacementType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

/** Where a natural spawn may stand. */
public interface SpawnPlacementType {
    boolean isSpawnPositionOk(LevelReader level, BlockPos pos, @Nullable EntityType<?> type);
}
