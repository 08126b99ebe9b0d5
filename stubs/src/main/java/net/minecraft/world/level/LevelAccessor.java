// Stand-in for Minecraft: net.minecraft.world.level.LevelAccessor, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
    // Flags: 1 updates neighbours, 2 sends the change to clients (the stand-in only stores the state).
    boolean setBlock(BlockPos pos, BlockState state, int flags);

    default boolean removeBlock(BlockPos pos, boolean moving) {
        // The moving argument is ignored here, whereas Minecraft adds flag 64 to the update when
        // it is true.
        return setBlock(pos, getFluidState(pos).createLegacyBlock(), 3);
    }

    // Fluid ticks are not run by the stand-in; a level runs its block ticks (standin.BlockTicks).
    default void scheduleTick(BlockPos pos, Fluid fluid, int delay) {
    }

    default void scheduleTick(BlockPos pos, Block block, int delay) {
    }

    RandomSource getRandom();

    @Nullable
    MinecraftServer getServer();

    Difficulty getDifficulty();

    default DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        // The result is built from the level's difficulty alone, whereas Minecraft also weighs day
        // time, moon phase and the chunk's inhabited time.
        return new DifficultyInstance(getDifficulty());
    }

    long getGameTime();

    long getDayTime();

    <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, java.util.function.Predicate<? super T> filter);

    default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, e -> true);
    }

    List<? extends Player> players();

    // The closest player within range (any range when negative), spectators included unless excluded.
    @Nullable
    default Player getNearestPlayer(double x, double y, double z, double range, boolean creativeToo) {
        Player best = null;
        double bestD = Double.MAX_VALUE;
        // The creativeToo argument is ignored and no player is skipped by game mode here, whereas
        // Minecraft's filter always leaves spectators out.
        for (Player p : players()) {
            double dx = p.getX() - x, dy = p.getY() - y, dz = p.getZ() - z, d = dx * dx + dy * dy + dz * dz;
            if ((range < 0 || d < range * range) && d < bestD) {
                best = p;
                bestD = d;
            }
        }
        return best;
    }

    @Nullable
    default Player getNearestPlayer(Entity entity, double range) {
        return getNearestPlayer(entity.getX(), entity.getY(), entity.getZ(), range, false);
    }

    // Sounds, particles and game events reach no client in the stand-in.
    default void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    default void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    default void gameEvent(GameEvent event, BlockPos pos, GameEvent.Context context) {
    }
}
