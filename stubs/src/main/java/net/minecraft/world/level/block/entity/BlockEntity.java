// Stand-in for Minecraft: net.minecraft.world.level.block.entity.BlockEntity, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.entity;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    protected final BlockPos worldPosition;
    private final BlockState blockState;
    @Nullable
    protected Level level;

    /**
     * This constructor takes no block entity type argument, unlike Minecraft's.
     */
    public BlockEntity(BlockPos pos, BlockState state) {
        this.worldPosition = pos;
        this.blockState = state;
    }

    public void setLevel(Level level) {
        this.level = level;
    }
}
