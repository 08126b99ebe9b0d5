// Stand-in for Minecraft: net.minecraft.world.level.BlockGetter, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter extends LevelHeightAccessor {
    BlockState getBlockState(BlockPos pos);

    BlockEntity getBlockEntity(BlockPos pos);

    default FluidState getFluidState(BlockPos pos) {
        return getBlockState(pos).getFluidState();
    }

    // Steps along the segment in small steps and stops at the first block whose shape holds the point.
    default BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom(), to = context.getTo();
        Vec3 d = to.subtract(from);
        int steps = Math.max(1, (int) Math.ceil(d.length() * 10.0));
        for (int i = 0; i <= steps; i++) {
            Vec3 p = from.add(d.scale((double) i / steps));
            BlockPos pos = BlockPos.containing(p);
            BlockState state = getBlockState(pos);
            boolean hit = context.getFluid() != ClipContext.Fluid.NONE && !state.getFluidState().isEmpty();
            for (AABB b : context.getBlock() == ClipContext.Block.OUTLINE ? state.getShape(this, pos).toAabbs()
                    : state.getCollisionShape(this, pos).toAabbs()) {
                double lx = p.x - pos.getX(), ly = p.y - pos.getY(), lz = p.z - pos.getZ();
                if (lx >= b.minX && lx <= b.maxX && ly >= b.minY && ly <= b.maxY && lz >= b.minZ && lz <= b.maxZ) hit = true;
            }
            // Always reports UP and the sampled point. Minecraft walks every block crossed and
            // returns the exact surface point and the face hit. Sampling every 0.1 blocks can skip
            // thinner shapes.
            if (hit) return new BlockHitResult(p, Direction.UP, pos, false);
        }
        return BlockHitResult.miss(to, Direction.UP, BlockPos.containing(to));
    }
}
