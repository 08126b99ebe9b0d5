// Stand-in for the host mod: net.tslat.aoa3.content.block.generation.plants.TangleThorns, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.generation.plants;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

// Thorns: anything inside is slowed and (server side) takes 1 damage.
public class TangleThorns extends Block {
    public TangleThorns(Properties properties) {
        super(properties);
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        entity.makeStuckInBlock(state, new Vec3(0.8f, 0.75f, 0.8f));
        if (!level.isClientSide)
            entity.hurt(level.damageSources().cactus(), 1f);
    }
}
