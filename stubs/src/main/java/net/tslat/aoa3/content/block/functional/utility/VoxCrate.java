// Stand-in for the host mod: net.tslat.aoa3.content.block.functional.utility.VoxCrate, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.functional.utility;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

// A crate with a creature inside: breaking it (server side) lets the creature out where the crate was.
public class VoxCrate extends Block {
    private final Supplier<? extends EntityType<?>> contents;

    public VoxCrate(Properties properties, Supplier<? extends EntityType<?>> contents) {
        super(properties);
        this.contents = contents;
    }

    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        if (!level.isClientSide) {
            Entity entity = contents.get().create(level);
            if (entity != null) {
                entity.moveTo(pos.getX(), pos.getY(), pos.getZ(), level.random.nextFloat() * 360f, 0f);
                level.addFreshEntity(entity);
            }
        }

        return super.playerWillDestroy(level, pos, state, player);
    }
}
