// Stand-in for Minecraft: net.minecraft.world.level.lighting.LightEngine, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.lighting;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class LightEngine {
    // How much light is lost going from one block into its neighbour: all of it when the block entered is solid, else the given opacity.
    public static int getLightBlockInto(BlockGetter level, BlockState from, BlockPos fromPos, BlockState to, BlockPos toPos,
                                        Direction direction, int opacity) {
        // The game also stops light where occlusion shapes cover the shared face.
        if (to.isSolidRender(level, toPos)) return 15;
        return opacity;
    }
}
