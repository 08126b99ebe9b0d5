// Stand-in for the host mod: net.tslat.aoa3.content.block.functional.misc.DustopianLamp, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.functional.misc;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

// A lamp that is lit or not (unlit when placed).
public class DustopianLamp extends Block {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    public DustopianLamp(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(LIT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LIT);
    }
}
