// Stand-in for the host mod: net.tslat.aoa3.content.world.teleporter.AoAPortal, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.world.teleporter;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

// A portal to a dimension.
public interface AoAPortal {
    // Where to arrive in the target level, near origin: on the ground at origin's x and z.
    default BlockPos findSuitablePortalLocation(Level level, Entity entity, BlockPos origin) {
        return new BlockPos(origin.getX(), level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, origin.getX(), origin.getZ()), origin.getZ());
    }
}
