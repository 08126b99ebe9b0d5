// Stand-in for Minecraft: net.minecraft.world.item.context.BlockPlaceContext, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.context;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Placing a block at the clicked position. */
public class BlockPlaceContext extends UseOnContext {
    /**
     * Places at the clicked block; Minecraft steps off the clicked face unless that block is
     * replaceable.
     */
    public BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack itemStack, BlockPos clickedPos, Direction clickedFace) {
        super(level, player, hand, itemStack, clickedPos, clickedFace);
    }
}
