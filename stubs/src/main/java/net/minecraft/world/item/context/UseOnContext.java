// Stand-in for Minecraft: net.minecraft.world.item.context.UseOnContext, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.context;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Using an item on a block: where, on which face, by whom and with what. */
public class UseOnContext {
    private final Level level;
    @Nullable private final Player player;
    private final InteractionHand hand;
    private final ItemStack itemStack;
    private final BlockPos clickedPos;
    private final Direction clickedFace;

    /**
     * Takes a position and face where Minecraft takes a BlockHitResult, so there is no exact click
     * point.
     */
    public UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack itemStack, BlockPos clickedPos, Direction clickedFace) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.itemStack = itemStack;
        this.clickedPos = clickedPos;
        this.clickedFace = clickedFace;
    }

    public Level getLevel() {
        return level;
    }

    @Nullable
    public Player getPlayer() {
        return player;
    }

    public InteractionHand getHand() {
        return hand;
    }

    public ItemStack getItemInHand() {
        return itemStack;
    }

    public BlockPos getClickedPos() {
        return clickedPos;
    }

    public Direction getClickedFace() {
        return clickedFace;
    }
}
