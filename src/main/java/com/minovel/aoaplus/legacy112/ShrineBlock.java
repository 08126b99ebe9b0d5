/*
 * Moves a player between the Ancient Cavern's start and a boss arena set per instance, with
 * openSpot choosing landing points. A shrine near its own arena acts as the exit. Any other shrine
 * first makes sure the configured boss is near bossPos, then lands the player near arena. The boss
 * supplier is only resolved when a shrine is used.
 */
package com.minovel.aoaplus.legacy112;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Shrine in the Ancient Cavern. Activating it moves the player into its boss
 * arena, spawning the boss if it isn't already present. Activating a shrine
 * within 40 blocks of the arena returns the player to the cavern's start.
 */
public class ShrineBlock extends Block {

    private final Supplier<? extends EntityType<? extends Mob>> boss;
    private final BlockPos arena;
    private final BlockPos bossPos;

    public ShrineBlock(BlockBehaviour.Properties props,
            Supplier<? extends EntityType<? extends Mob>> boss, BlockPos arena, BlockPos bossPos) {
        super(props);
        this.boss = boss;
        this.arena = arena;
        this.bossPos = bossPos;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (level.isClientSide || player.isShiftKeyDown() || !level.dimension().equals(L112.ANCIENT_CAVERN)) {
            return InteractionResult.SUCCESS;
        }
        // Shrine inside the arena: return to the cavern's start.
        if (pos.distSqr(arena) < 40.0 * 40.0) {
            // The check above compares squared distances: a shrine at arena offset (30, 0, 20)
            // gives 900 + 400 = 1300, under 1600, so it counts as inside.
            player.teleportTo(0.5, 16, 0.5);
            return InteractionResult.SUCCESS;
        }
        // Spawn the boss if it isn't sitting in the arena already.
        boolean alive = !level.getEntitiesOfClass(Mob.class, new AABB(bossPos).inflate(40.0),
                e -> e.getType() == boss.get()).isEmpty();
        // The search box reaches 40 blocks from bossPos on every axis and counts only mobs of
        // exactly the boss type, so a boss farther away does not count and a new one is spawned.
        if (!alive) {
            Mob mob = boss.get().create(level);
            if (mob != null) {
                Vec3 spot = openSpot(level, mob.getType(), bossPos);
                mob.moveTo(spot.x, spot.y, spot.z, 0f, 0f);
                mob.finalizeSpawn((ServerLevel) level, level.getCurrentDifficultyAt(bossPos), MobSpawnType.TRIGGERED, null);
                level.addFreshEntity(mob);
            }
        }
        Vec3 landing = openSpot(level, EntityType.PLAYER, arena);
        player.teleportTo(landing.x, landing.y, landing.z);
        return InteractionResult.SUCCESS;
    }

    /** Nearest spot on solid floor where the entity fits with some clearance, or the center if none is found. */
    public static Vec3 openSpot(Level level, EntityType<?> type, BlockPos center) {
        // Fetching the chunk first means the block reads below are made against a loaded chunk.
        level.getChunk(center);
        Vec3 best = null;
        double bestScore = Double.MAX_VALUE;
        // Scans 8 layers of 33 by 33 columns. Each vertical step weighs four times a horizontal
        // one, so dx 3, dy -1, dz 4 scores 9 + 16 + 4 = 29. Candidates not strictly better than
        // the best so far are skipped before any block read, so ties keep the first found.
        for (int dy = -4; dy <= 3; dy++) {
            for (int dx = -16; dx <= 16; dx++) {
                for (int dz = -16; dz <= 16; dz++) {
                    double score = dx * dx + dz * dz + dy * dy * 4.0;
                    if (score >= bestScore) continue;
                    BlockPos feet = center.offset(dx, dy, dz);
                    BlockPos floor = feet.below();
                    if (level.getBlockState(floor).getCollisionShape(level, floor).isEmpty()) continue;
                    double x = feet.getX() + 0.5;
                    // Raises y only for floors taller than a block: a full block or a slab gives
                    // 0, and a shape topping out at 1.5 gives 0.5.
                    double y = feet.getY() + Math.max(0, level.getBlockState(floor).getCollisionShape(level, floor)
                            .max(Direction.Axis.Y) - 1);
                    double z = feet.getZ() + 0.5;
                    AABB box = type.getDimensions().makeBoundingBox(x, y, z);
                    // Needs one extra block on each horizontal side and half a block above the
                    // entity's box, with no liquid inside the box.
                    if (level.noCollision(box.inflate(1.0, 0, 1.0).expandTowards(0, 0.5, 0))
                            && !level.containsAnyLiquid(box)) {
                        best = new Vec3(x, y, z);
                        bestScore = score;
                    }
                }
            }
        }
        return best != null ? best : new Vec3(center.getX() + 0.5, center.getY(), center.getZ() + 0.5);
    }
}
