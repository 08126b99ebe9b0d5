// Stand-in for Minecraft: net.minecraft.world.level.block.Portal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.portal.DimensionTransition;

/** A block that sends entities standing in it to another place. */
public interface Portal {
    @Nullable
    DimensionTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos);
}
