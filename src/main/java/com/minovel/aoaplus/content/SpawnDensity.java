package com.minovel.aoaplus.content;

import com.minovel.aoaplus.world.volcano.VolcanoSites;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;
import net.neoforged.neoforge.event.entity.living.SpawnClusterSizeEvent;

/**
 * Thins out natural and chunk-generation spawns in {@code aoa3:} dimensions.
 *
 * <p>This pass watches {@link MobSpawnEvent.PositionCheck} and FAILs the position check
 * if too many same-category mobs on the same layer (surface or underground) already sit
 * within {@link #RADIUS} blocks of the spawn point, or around the nearest player. It also
 * blocks spawns on Baron loose sand, hostile spawns in tagged structures and above the
 * Barathos volcano crater, and caps spawn cluster sizes at {@link #MAX_GROUP}.
 */
public final class SpawnDensity {

    private SpawnDensity() {}

    /** Radius (blocks) around the spawn point we inspect for same-category mobs. */
    public static final int RADIUS = 40;

    /** Max hostile mobs allowed inside the radius before spawns start failing. */
    public static final int MAX_MONSTERS = 4;

    /** Same rule for passive mobs. */
    public static final int MAX_CREATURES = 4;

    /** Max pack size per spawn cluster in AoA dimensions. */
    public static final int MAX_GROUP = 2;

    /**
     * Player-centric wider check — density of monsters within 96 blocks of the nearest
     * player.
     */
    public static final int MAX_MONSTERS_AROUND_PLAYER = 24;
    public static final int PLAYER_RADIUS = 96;

    /**
     * Budget around the player for underground spawns (sky not visible at the spawn point).
     * The local radius allows 6 mobs underground.
     */
    public static final int MAX_MONSTERS_UNDERGROUND = 20;

    /** Max passive mobs allowed within the player-radius. */
    public static final int MAX_CREATURES_AROUND_PLAYER = 12;

    private static boolean aoaDim(Mob mob) {
        // This covers every dimension in the aoa3 namespace.
        return mob.level().dimension().location().getNamespace().equals("aoa3");
    }

    public static void init() {
        NeoForge.EVENT_BUS.addListener(SpawnDensity::onPositionCheck);
        NeoForge.EVENT_BUS.addListener(SpawnDensity::onClusterSize);
    }

    private static void onPositionCheck(MobSpawnEvent.PositionCheck ev) {
        // Only natural and chunk-generation spawns are thinned. Every other MobSpawnType passes
        // through untouched.
        if (ev.getSpawnType() != MobSpawnType.NATURAL && ev.getSpawnType() != MobSpawnType.CHUNK_GENERATION) return;

        Mob mob = ev.getEntity();
        if (!aoaDim(mob)) return;

        // No spawns in, on or under Baron loose sand.
        net.minecraft.core.BlockPos p = net.minecraft.core.BlockPos.containing(ev.getX(), ev.getY(), ev.getZ());
        net.minecraft.world.level.LevelAccessor la = ev.getLevel();
        // The spawn block and the blocks directly above and below are all checked.
        if (la.getBlockState(p).getBlock() instanceof net.tslat.aoa3.content.block.generation.misc.BaronLooseSand
                || la.getBlockState(p.below()).getBlock() instanceof net.tslat.aoa3.content.block.generation.misc.BaronLooseSand
                || la.getBlockState(p.above()).getBlock() instanceof net.tslat.aoa3.content.block.generation.misc.BaronLooseSand) {
            ev.setResult(MobSpawnEvent.PositionCheck.Result.FAIL);
            return;
        }

        MobCategory category = mob.getType().getCategory();
        int categoryCap = category == MobCategory.MONSTER ? MAX_MONSTERS
                      : category == MobCategory.CREATURE ? MAX_CREATURES
                      : -1;
        // Any category other than MONSTER or CREATURE skips every check below, including the
        // structure and volcano rules.
        if (categoryCap < 0) return; // other categories = leave alone

        // Structures tagged aoaplus:no_monster_spawn suppress HOSTILE spawns inside their
        // pieces. Mobs already in the zone stay; only new-spawn attempts fail.
        if (category == MobCategory.MONSTER && inSafeStructure(ev)) {
            ev.setResult(MobSpawnEvent.PositionCheck.Result.FAIL);
            return;
        }

        // Barathos volcano — no monster spawns above Y 174 inside the crater column.
        if (category == net.minecraft.world.entity.MobCategory.MONSTER
                && "aoa3:barathos".equals(ev.getLevel().getLevel().dimension().location().toString())
                && VolcanoSites.inCrater(VolcanoSites.noise(ev.getLevel().getLevel()),
                    (int) Math.floor(ev.getX()), (int) Math.floor(ev.getZ()))
                && ev.getY() > 174) {
            ev.setResult(MobSpawnEvent.PositionCheck.Result.FAIL);
            return;
        }

        net.minecraft.server.level.ServerLevel sl = ev.getLevel().getLevel();
        // Layer is decided by sky visibility one block above the spawn point. sameLayer applies
        // the same test above each existing mob, so surface and cave populations never count
        // against each other.
        boolean underground = !sl.canSeeSky(net.minecraft.core.BlockPos.containing(ev.getX(), ev.getY() + 1, ev.getZ()));
        java.util.function.Predicate<Mob> sameLayer = e ->
            e.isAlive() && e.getType().getCategory() == category
            && sl.canSeeSky(e.blockPosition().above()) != underground;

        // Local radius (spawn-cluster protection) — RADIUS = 40 blocks, 6 mobs underground.
        AABB area = new AABB(ev.getX() - RADIUS, ev.getY() - 12, ev.getZ() - RADIUS,
                             ev.getX() + RADIUS, ev.getY() + 12, ev.getZ() + RADIUS);
        int sameCategoryNearby = ev.getLevel().getEntitiesOfClass(Mob.class, area, sameLayer).size();
        // The underground cap is a fixed 6, not categoryCap. The box spans ±40 horizontally and ±12
        // vertically. With >=, a fifth surface mob fails once 4 are already present.
        if (sameCategoryNearby >= (underground ? 6 : categoryCap)) {
            ev.setResult(MobSpawnEvent.PositionCheck.Result.FAIL);
            return;
        }

        // Passive-mob guard around the nearest player.
        if (category == MobCategory.CREATURE) {
            // Dustopia: drop 75 % of chunk-generation creature spawns.
            if (ev.getSpawnType() == MobSpawnType.CHUNK_GENERATION
                    && mob.level().dimension().location().getPath().equals("dustopia")
                    && mob.getRandom().nextFloat() < 0.75f) {
                ev.setResult(MobSpawnEvent.PositionCheck.Result.FAIL);
                return;
            }
            // With no player within 128 blocks, the player budget is skipped and the spawn
            // proceeds.
            net.minecraft.world.entity.player.Player nearest = ev.getLevel().getNearestPlayer(
                ev.getX(), ev.getY(), ev.getZ(), 128, false);
            if (nearest != null) {
                // Unlike the monster check, this counts creatures on both layers. The box is the
                // player's bounding box grown by 96 horizontally and 64 vertically.
                int creatures = ev.getLevel().getEntitiesOfClass(Mob.class,
                    nearest.getBoundingBox().inflate(PLAYER_RADIUS, 64, PLAYER_RADIUS),
                    e -> e.isAlive() && e.getType().getCategory() == MobCategory.CREATURE).size();
                if (creatures >= MAX_CREATURES_AROUND_PLAYER) {
                    ev.setResult(MobSpawnEvent.PositionCheck.Result.FAIL);
                    return;
                }
            }
            return;
        }
        if (category != MobCategory.MONSTER) return;

        // Wider player-sphere check for monsters on the same layer. Underground spawns
        // have their own (lower) ceiling.
        net.minecraft.world.entity.player.Player player = ev.getLevel().getNearestPlayer(
            ev.getX(), ev.getY(), ev.getZ(), 128, false);
        if (player != null) {
            AABB around = player.getBoundingBox().inflate(PLAYER_RADIUS, 64, PLAYER_RADIUS);
            int nearPlayer = ev.getLevel().getEntitiesOfClass(Mob.class, around, sameLayer).size();
            // The underground ceiling is 20, against 24 on the surface.
            if (nearPlayer >= (underground ? MAX_MONSTERS_UNDERGROUND : MAX_MONSTERS_AROUND_PLAYER))
                ev.setResult(MobSpawnEvent.PositionCheck.Result.FAIL);
        }
    }

    /** Tag for structures that should suppress hostile mob spawns inside their pieces. */
    public static final TagKey<Structure> NO_MONSTER_SPAWN = TagKey.create(
        Registries.STRUCTURE,
        ResourceLocation.parse("aoaplus:no_monster_spawn")
    );

    private static boolean inSafeStructure(MobSpawnEvent.PositionCheck ev) {
        return inSafeStructure(ev.getLevel().getLevel(), net.minecraft.core.BlockPos.containing(ev.getX(), ev.getY(), ev.getZ()));
    }

    /** Is this pos inside a no-hostile structure? */
    public static boolean inSafeStructure(net.minecraft.server.level.ServerLevel level, net.minecraft.core.BlockPos pos) {
        // True when pos lies inside a piece of any structure carrying the no_monster_spawn tag.
        return level.structureManager().getStructureWithPieceAt(pos, NO_MONSTER_SPAWN).isValid();
    }

    /**
     * Caps spawn clusters in AoA dimensions at {@link #MAX_GROUP} members.
     */
    private static void onClusterSize(SpawnClusterSizeEvent ev) {
        if (!aoaDim(ev.getEntity())) return;
        // Clusters are only shrunk. Sizes of 2 or less are left as they are.
        if (ev.getSize() > MAX_GROUP) ev.setSize(MAX_GROUP);
    }
}
