// Stand-in for the game's block ticking on the server: scheduled ticks run when due (if the block is still there);
// randomly ticking blocks (those whose class has its own randomTick or tick) get a random tick with the game's odds of
// 3 in 4096 a tick; a changed block tells its six neighbours (updateShape, unless the change was flagged 16, where a
// neighbour that can't survive becomes air; neighborChanged when flagged 1).
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockTicks {
    private record Scheduled(BlockPos pos, Block block, long due) {
    }

    private static final Map<Level, List<Scheduled>> SCHEDULED = new WeakHashMap<>();
    private static final Map<Level, Set<BlockPos>> TICKING = new WeakHashMap<>();
    private static final Map<Class<?>, Boolean> RANDOMLY_TICKING = new java.util.concurrent.ConcurrentHashMap<>();
    private static int depth;

    private BlockTicks() {
    }

    public static void schedule(Level level, BlockPos pos, Block block, int delay) {
        SCHEDULED.computeIfAbsent(level, l -> new ArrayList<>()).add(new Scheduled(pos.immutable(), block, level.getGameTime() + Math.max(1, delay)));
    }

    /** A block at pos changed from old to now: keeps the randomly ticking set and tells the neighbours. */
    public static void changed(Level level, BlockPos pos, BlockState old, BlockState now, int flags) {
        Set<BlockPos> ticking = TICKING.computeIfAbsent(level, l -> new HashSet<>());
        if (randomlyTicking(now.getBlock())) ticking.add(pos.immutable());
        else ticking.remove(pos);
        // Past 64 nested changes the neighbours are not told at all, unlike the game, which queues
        // its neighbour updates instead of recursing.
        if (depth > 64) return;
        depth++;
        try {
            for (Direction d : Direction.values()) {
                BlockPos at = pos.relative(d);
                BlockState neighbour = level.getBlockState(at);
                if (neighbour.isAir()) continue;
                if ((flags & 16) == 0) {
                    BlockState shaped = neighbour.updateShape(d.getOpposite(), now, level, at, pos);
                    if (shaped != neighbour) {
                        if (shaped.isAir()) WorldLog.say(net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(neighbour.getBlock()) + " at " + WorldLog.at(at) + " can't survive and is removed");
                        level.setBlock(at, shaped, flags & ~1);
                        continue;
                    }
                }
                if ((flags & 1) != 0) neighbour.handleNeighborChanged(level, at, now.getBlock(), pos, false);
            }
        } finally {
            depth--;
        }
    }

    private static boolean randomlyTicking(Block block) {
        return RANDOMLY_TICKING.computeIfAbsent(block.getClass(), c -> {
            for (Class<?> k = c; k != null && k != BlockBehaviour.class; k = k.getSuperclass())
                for (var m : k.getDeclaredMethods())
                    if ((m.getName().equals("randomTick") || m.getName().equals("tick")) && m.getParameterCount() == 4 && m.getParameterTypes()[0] == BlockState.class) return true;
            return false;
        });
    }

    public static void tick(ServerLevel level) {
        List<Scheduled> list = SCHEDULED.get(level);
        if (list != null && !list.isEmpty()) {
            List<Scheduled> due = new ArrayList<>();
            // Due ticks run in the order they were scheduled, not sorted by due time and priority
            // as the game's tick queue runs them.
            list.removeIf(s -> s.due <= level.getGameTime() && due.add(s));
            for (Scheduled s : due) {
                BlockState state = level.getBlockState(s.pos);
                if (state.is(s.block)) state.tick(level, s.pos, level.random);
            }
        }
        Set<BlockPos> ticking = TICKING.get(level);
        if (ticking == null) return;
        RandomSource random = level.random;
        List<BlockPos> picked = new ArrayList<>();
        // Each position is rolled on its own, whereas the game picks three random spots in each 16
        // by 16 by 16 section, which gives these odds only on average.
        for (BlockPos pos : ticking) if (random.nextInt(4096) < 3) picked.add(pos);
        for (BlockPos pos : picked) {
            BlockState state = level.getBlockState(pos);
            state.randomTick(level, pos, random);
            BlockState after = level.getBlockState(pos);
            if (after != state) WorldLog.say("random tick: " + state + " at " + WorldLog.at(pos) + " became " + after);
        }
    }
}
