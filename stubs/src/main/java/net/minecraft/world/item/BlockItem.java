// Stand-in for Minecraft: net.minecraft.world.item.BlockItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

/** The item of a block. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    /** Places the block into the clicked block when that one can be replaced, else into the neighbour on the clicked face
     *  when that one can; the block must survive there. EntityPlaceEvent cancelled takes it back. */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockPlaceContext place = new BlockPlaceContext(level, context.getPlayer(), context.getHand(), context.getItemInHand(), pos, context.getClickedFace());
        if (!level.getBlockState(pos).canBeReplaced(place)) {
            pos = pos.relative(context.getClickedFace());
            place = new BlockPlaceContext(level, context.getPlayer(), context.getHand(), context.getItemInHand(), pos, context.getClickedFace());
            if (!level.getBlockState(pos).canBeReplaced(place)) return InteractionResult.FAIL;
        }
        BlockState state = block.getStateForPlacement(place);
        // Unlike Minecraft, there is no check for entities in the way, no place sound, and
        // setPlacedBy is not called.
        if (state == null || !state.canSurvive(level, pos) || !placeBlock(level, pos, state)) return InteractionResult.FAIL;
        if (!level.isClientSide && NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, state, context.getPlayer())).isCanceled()) {
            level.removeBlock(pos, false);
            return InteractionResult.FAIL;
        }
        if (context.getPlayer() == null || !context.getPlayer().isCreative()) context.getItemInHand().shrink(1);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    protected boolean placeBlock(Level level, BlockPos pos, BlockState state) {
        return level.setBlock(pos, state, 11);
    }
}
