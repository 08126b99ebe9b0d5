// Stand-in for Minecraft: net.minecraft.world.item.BoneMealItem, with only what bone meal on a plant uses.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

/** Used on a block that bone meal can grow: one bone meal is spent, and the block grows when its own odds say so. */
public class BoneMealItem extends Item {
    public BoneMealItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockState state = context.getLevel().getBlockState(context.getClickedPos());
        if (!(state.getBlock() instanceof BonemealableBlock plant) || !plant.isValidBonemealTarget(context.getLevel(), context.getClickedPos(), state))
            return InteractionResult.PASS;
        if (context.getLevel() instanceof ServerLevel level) {
            if (plant.isBonemealSuccess(level, level.random, context.getClickedPos(), state)) plant.performBonemeal(level, level.random, context.getClickedPos(), state);
            context.getItemInHand().shrink(1);
        }
        return InteractionResult.SUCCESS;
    }
}
