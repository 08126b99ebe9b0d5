// Stand-in for the game's natural spawning and entity tracking, run by each server level once a tick.
// Spawning: the candidates stand in for the biome spawn lists, which the stand-in does not have: the entity types with a
// registered spawn placement, by category, less the monsters that would never despawn far from players (bosses: the
// game's spawn lists hold none); monsters are tried each tick, creatures and ambient mobs every 400 ticks, while fewer than the
// category's cap (70, 10, 15) live within 128 blocks of players. One try per player and category picks a column within
// 40 blocks and the top of its highest block (in it, for water mobs), at least 24 blocks from every player, then up to 4 spawns within 6 blocks
// of it: each must fit its placement type, pass MobSpawnEvent.PositionCheck (or, left at DEFAULT, its placement rule
// and obstruction check), keep under the cluster size (SpawnClusterSizeEvent); then finalizeSpawn (NATURAL) and join.
// Tracking: a player within the type's tracking range (in chunks of 16 blocks, at least 4) sees the entity:
// startSeenByPlayer when it comes in range, stopSeenByPlayer when it leaves it or either is gone.
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.util.RandomSource;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;
import net.neoforged.neoforge.event.entity.living.SpawnClusterSizeEvent;

public final class NaturalSpawner {
    private static final Map<Entity, Set<ServerPlayer>> SEEN_BY = new WeakHashMap<>();
    private static final Map<EntityType<?>, Boolean> LISTED = new java.util.HashMap<>();

    private NaturalSpawner() {
    }

    public static void tick(ServerLevel level) {
        List<ServerPlayer> players = level.players();
        // Only these three categories spawn in this stub. Minecraft also runs the water creature,
        // underground water creature, water ambient and axolotl categories.
        if (!players.isEmpty() && level.getGameRules().getBoolean(GameRules.RULE_DOMOBSPAWNING))
            for (MobCategory category : List.of(MobCategory.MONSTER, MobCategory.CREATURE, MobCategory.AMBIENT))
                if ((category == MobCategory.MONSTER || level.getGameTime() % 400 == 0) && count(level, players, category) < cap(category))
                    for (ServerPlayer player : players) if (!player.isSpectator()) spawnAround(level, player, category);
        track(level, players);
    }

    /**
     * The cap is a fixed number in this stub. Minecraft scales each category's cap by the number
     * of chunks around players where mobs can spawn.
     */
    private static int cap(MobCategory category) {
        return category == MobCategory.MONSTER ? 70 : category == MobCategory.CREATURE ? 10 : 15;
    }

    private static long count(ServerLevel level, List<ServerPlayer> players, MobCategory category) {
        // Every mob of the category within 128 blocks of a player counts here, persistent ones
        // included. Minecraft counts mobs in the loaded chunks and skips those that require
        // persistence.
        return level.getEntities(null, players.get(0).getBoundingBox().inflate(1.0E7), e -> e instanceof Mob && e.getType().getCategory() == category
                && players.stream().anyMatch(p -> p.distanceToSqr(e) < 128 * 128)).size();
    }

    private static void spawnAround(ServerLevel level, ServerPlayer player, MobCategory category) {
        List<Map.Entry<EntityType<?>, RegisterSpawnPlacementsEvent.Placement>> candidates = new ArrayList<>();
        for (var e : Host.get().placements.getPlacements().entrySet()) if (e.getKey() != null && e.getKey().getCategory() == category && listed(level, e.getKey())) candidates.add(e);
        if (candidates.isEmpty()) return;
        RandomSource random = level.random;
        int x = player.blockPosition().getX() + random.nextInt(81) - 40, z = player.blockPosition().getZ() + random.nextInt(81) - 40;
        var pick = candidates.get(random.nextInt(candidates.size()));
        EntityType<?> type = pick.getKey();
        int spawned = 0;
        SpawnGroupData group = null;
        for (int i = 0; i < 4; i++) {
            int sx = x + random.nextInt(13) - 6, sz = z + random.nextInt(13) - 6;
            // The spawn height is always the top of the column here. Minecraft picks a random
            // height between the bottom of the level and that top, so it also spawns mobs in
            // caves.
            BlockPos top = new BlockPos(sx, level.getHeight(Heightmap.Types.MOTION_BLOCKING, sx, sz), sz);
            BlockPos pos = pick.getValue().placementType() == SpawnPlacementTypes.IN_WATER ? top.below() : top;
            if (pos.getY() <= level.getMinBuildHeight() || !pick.getValue().placementType().isSpawnPositionOk(level, pos, type)) continue;
            if (level.players().stream().anyMatch(p -> p.distanceToSqr(sx + 0.5, pos.getY(), sz + 0.5) < 24 * 24)) continue;
            if (!(type.create(level) instanceof Mob mob)) return;
            mob.moveTo(sx + 0.5, pos.getY(), sz + 0.5, random.nextFloat() * 360.0F, 0.0F);
            var check = NeoForge.EVENT_BUS.post(new MobSpawnEvent.PositionCheck(mob, level, MobSpawnType.NATURAL, mob.getX(), mob.getY(), mob.getZ()));
            if (check.getResult() == MobSpawnEvent.PositionCheck.Result.FAIL) continue;
            if (check.getResult() == MobSpawnEvent.PositionCheck.Result.DEFAULT
                    && !(pick.getValue().predicate().test(type, level, MobSpawnType.NATURAL, pos, random) && mob.checkSpawnObstruction(level))) continue;
            if (spawned >= NeoForge.EVENT_BUS.post(new SpawnClusterSizeEvent(mob, 4)).getSize()) return;
            group = mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.NATURAL, group);
            if (level.addFreshEntity(mob)) {
                spawned++;
                WorldLog.say("spawned " + WorldLog.name(mob) + " at " + WorldLog.at(pos));
            }
        }
    }

    /** A monster that never despawns far from players (a boss) is in no spawn list; made once to ask it. */
    private static boolean listed(ServerLevel level, EntityType<?> type) {
        return type.getCategory() != MobCategory.MONSTER || LISTED.computeIfAbsent(type, t -> t.create(level) instanceof Mob m && m.removeWhenFarAway(Double.MAX_VALUE));
    }

    private static void track(ServerLevel level, List<ServerPlayer> players) {
        // Players are left out of tracking in this stub. In Minecraft, players also start and stop
        // being seen by other players.
        for (Entity e : level.getEntities(null, new net.minecraft.world.phys.AABB(-3.0E7, -4096, -3.0E7, 3.0E7, 4096, 3.0E7), e -> !(e instanceof ServerPlayer)))
            SEEN_BY.computeIfAbsent(e, k -> new HashSet<>());
        for (var entry : new ArrayList<>(SEEN_BY.entrySet())) {
            Entity e = entry.getKey();
            double range = Math.max(4, e.getType().clientTrackingRange()) * 16.0;
            for (ServerPlayer p : new ArrayList<>(entry.getValue()))
                if (e.isRemoved() || p.isRemoved() || p.level() != e.level() || p.distanceToSqr(e) > range * range) {
                    entry.getValue().remove(p);
                    e.stopSeenByPlayer(p);
                }
            if (e.isRemoved()) SEEN_BY.remove(e);
            else if (e.level() == level)
                for (ServerPlayer p : players)
                    if (p.distanceToSqr(e) <= range * range && entry.getValue().add(p)) e.startSeenByPlayer(p);
        }
    }
}
