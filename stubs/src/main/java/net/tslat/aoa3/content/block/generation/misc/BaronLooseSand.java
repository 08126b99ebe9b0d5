// Stand-in for the host mod: net.tslat.aoa3.content.block.generation.misc.BaronLooseSand, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.generation.misc;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

// Loose sand: entities inside it move slowly.
public class BaronLooseSand extends Block {
    public BaronLooseSand(Properties properties) {
        super(properties);
    }

    public int getDustColor(BlockState state, BlockGetter level, BlockPos pos) {
        return 0xC9A66B;
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        entity.makeStuckInBlock(state, new Vec3(0.9f, 0.5f, 0.9f));
    }
}
