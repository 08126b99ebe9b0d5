// Stand-in for the host mod: net.tslat.aoa3.content.block.functional.light.LampBlock, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.functional.light;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

// A decorative lamp, lit or not (unlit when placed).
public class LampBlock extends Block {
    public LampBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(RedstoneLampBlock.LIT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(RedstoneLampBlock.LIT);
    }
}
