// Stand-in for the host mod: net.tslat.aoa3.content.block.functional.misc.CarvedRuneOfPower, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.functional.misc;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.tslat.aoa3.content.item.misc.Realmstone;

// The portal frame block: a realmstone used on it fills the air enclosed by the frame next to it with that realm's
// portal.
public class CarvedRuneOfPower extends Block {
    private static final int MAX_PORTAL_SIZE = 21 * 21;

    public CarvedRuneOfPower(Properties properties) {
        super(properties);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(stack.getItem() instanceof Realmstone realmstone))
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;

        // Tries each side of the frame block that has air next to it.
        for (Direction face : Direction.values()) {
            if (realmstone.getPortalBlock() != null && !level.getBlockState(pos.relative(face)).isAir())
                continue;

            ItemInteractionResult result = fillPortal(level, pos, face, stack, player);
            if (result != ItemInteractionResult.FAIL || realmstone.getPortalBlock() == null)
                return result;
        }

        return ItemInteractionResult.FAIL;
    }

    public static ItemInteractionResult fillPortal(Level level, BlockPos clickedPos, Direction face, ItemStack stack, Player player) {
        if (!(stack.getItem() instanceof Realmstone realmstone))
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;

        DeferredBlock<Block> portal = realmstone.getPortalBlock();
        if (portal == null) {
            if (!level.isClientSide)
                player.sendSystemMessage(Component.translatable("message.feedback.portal.noDimension." + realmstone.getDimensionMsgSuffix()));
            return ItemInteractionResult.FAIL;
        }

        BlockPos start = clickedPos.relative(face);
        Set<BlockPos> area = null;
        for (Direction.Axis axis : List.of(Direction.Axis.X, Direction.Axis.Z)) {
            area = enclosedAir(level, start, axis);
            if (area != null)
                break;
        }

        if (area == null)
            return ItemInteractionResult.FAIL;

        if (!level.isClientSide) {
            BlockState portalState = portal.get().defaultBlockState();
            for (BlockPos pos : area)
                level.setBlockAndUpdate(pos, portalState);

            if (!player.getAbilities().instabuild)
                stack.shrink(1);

            level.playSound(null, start.getX(), start.getY(), start.getZ(), SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.BLOCKS, 1f, 1f);
        }

        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    // The air blocks connected to start in the vertical plane across the given axis, when they are all enclosed by
    // frame blocks; null when start isn't air or the region is open.
    private static Set<BlockPos> enclosedAir(Level level, BlockPos start, Direction.Axis axis) {
        if (!level.getBlockState(start).isAir())
            return null;

        Direction side = axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
        Set<BlockPos> found = new HashSet<>();
        ArrayDeque<BlockPos> queue = new ArrayDeque<>();
        queue.add(start);
        found.add(start);

        while (!queue.isEmpty()) {
            BlockPos pos = queue.poll();
            for (Direction dir : List.of(Direction.UP, Direction.DOWN, side, side.getOpposite())) {
                BlockPos next = pos.relative(dir);
                if (found.contains(next))
                    continue;

                BlockState nextState = level.getBlockState(next);
                if (nextState.getBlock() instanceof CarvedRuneOfPower)
                    continue;
                if (!nextState.isAir() || found.size() >= MAX_PORTAL_SIZE)
                    return null;

                found.add(next);
                queue.add(next);
            }
        }

        return found;
    }
}
