/*
 * Exercises the spawn rules that listen on the NeoForge event bus. check() posts a PositionCheck
 * for a mob that is created and placed but never added to the level, so it never counts itself. It
 * then reads back FAIL for a refused spawn or DEFAULT for one left to the game. Mobs added with
 * mob(..., true) become the neighbours the rules count. The tests cover how many same-category
 * mobs may be near, loose sand, cluster size, surface versus underground counts, budgets around
 * the nearest player, and a volcano crater in barathos.
 */
package com.minovel.aoaplus.content;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.BiomeBlocks;
import com.minovel.aoaplus.world.volcano.VolcanoSites;
import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent.PositionCheck;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent.PositionCheck.Result;
import net.neoforged.neoforge.event.entity.living.SpawnClusterSizeEvent;

import org.junit.jupiter.api.Test;

import standin.Host;

class RulesSpawnDensityTest {
    private final Host host = Host.get();

    private ServerLevel dim(String path) {
        return host.server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoa3", path)));
    }

    /**
     * Creates a mob of the given type at x, y, z with zero yaw and pitch. It joins the level, and
     * so counts toward the others' limits, only when add is true.
     */
    private static Mob mob(ServerLevel level, Supplier<? extends EntityType<? extends Mob>> type, double x, double y, double z, boolean add) {
        Mob m = type.get().create(level);
        m.moveTo(x, y, z, 0, 0);
        if (add) level.addFreshEntity(m);
        return m;
    }

    private static Result check(ServerLevel level, Supplier<? extends EntityType<? extends Mob>> type, MobSpawnType why, double x, double y, double z) {
        PositionCheck ev = new PositionCheck(mob(level, type, x, y, z, false), level, why, x, y, z);
        NeoForge.EVENT_BUS.post(ev);
        return ev.getResult();
    }

    @Test
    void aFifthMonsterNearFourOthersFailsItsNaturalSpawn() {
        ServerLevel celeve = dim("celeve");
        // Three visages at x 4000, 4005 and 4010, z 4000, lie near the candidate at 4020, 4010,
        // and the natural spawn is let through. A fourth at 4030, 4030 makes four neighbours, and
        // the same check then fails.
        for (int i = 0; i < 3; i++) mob(celeve, AoAPlusEntities.VISAGE, 4000 + i * 5, 64, 4000, true);
        assertEquals(Result.DEFAULT, check(celeve, AoAPlusEntities.VISAGE, MobSpawnType.NATURAL, 4020, 64, 4010));
        mob(celeve, AoAPlusEntities.VISAGE, 4030, 64, 4030, true);
        assertEquals(Result.FAIL, check(celeve, AoAPlusEntities.VISAGE, MobSpawnType.NATURAL, 4020, 64, 4010));
        // Chunk generation spawns are limited the same way as natural ones.
        assertEquals(Result.FAIL, check(celeve, AoAPlusEntities.VISAGE, MobSpawnType.CHUNK_GENERATION, 4020, 64, 4010));
        // other spawn kinds, other dimensions and another category are left alone
        assertEquals(Result.DEFAULT, check(celeve, AoAPlusEntities.VISAGE, MobSpawnType.TRIGGERED, 4020, 64, 4010));
        // A halycon at the same spot passes, so its category is counted apart from the four
        // visages.
        assertEquals(Result.DEFAULT, check(celeve, AoAPlusEntities.HALYCON, MobSpawnType.NATURAL, 4020, 64, 4010));
        ServerLevel overworld = host.server.overworld();
        // Four visages at the same coordinates in the overworld leave a spawn there at DEFAULT, so
        // the celeve limit does not reach the overworld.
        for (int i = 0; i < 4; i++) mob(overworld, AoAPlusEntities.VISAGE, 4000 + i * 5, 64, 4000, true);
        assertEquals(Result.DEFAULT, check(overworld, AoAPlusEntities.VISAGE, MobSpawnType.NATURAL, 4020, 64, 4010));
    }

    @Test
    void looseSandAndClusterSize() {
        ServerLevel celeve = dim("celeve");
        BlockPos sand = new BlockPos(4200, 63, 4200);
        celeve.setBlockAndUpdate(sand, BiomeBlocks.DUNE_LOOSE_SAND.get().defaultBlockState());
        // The loose sand is at y 63. A candidate standing on it at y 64, or just below it at y 62,
        // is refused, while one at y 65, a block clear of it, passes.
        assertEquals(Result.FAIL, check(celeve, AoAPlusEntities.HALYCON, MobSpawnType.NATURAL, 4200.5, 64, 4200.5));
        assertEquals(Result.FAIL, check(celeve, AoAPlusEntities.HALYCON, MobSpawnType.NATURAL, 4200.5, 62, 4200.5));
        assertEquals(Result.DEFAULT, check(celeve, AoAPlusEntities.HALYCON, MobSpawnType.NATURAL, 4200.5, 65, 4200.5));

        SpawnClusterSizeEvent big = new SpawnClusterSizeEvent(mob(celeve, AoAPlusEntities.VISAGE, 4200, 64, 4200, false), 4);
        NeoForge.EVENT_BUS.post(big);
        // In celeve a cluster of 4 is cut to 2, while the same event for a mob in the overworld
        // keeps its size of 4.
        assertEquals(2, big.getSize());
        SpawnClusterSizeEvent home = new SpawnClusterSizeEvent(mob(host.server.overworld(), AoAPlusEntities.VISAGE, 4200, 64, 4200, false), 4);
        NeoForge.EVENT_BUS.post(home);
        assertEquals(4, home.getSize());
    }

    @Test
    void surfaceAndCaveMobsCountOnTheirOwnLayerWithACapOfSixUnderground() {
        ServerLevel celeve = dim("celeve");
        // a roof over x 4400..4420, z 4400..4420 at y 70: below it is underground
        for (int x = 4400; x <= 4420; x++)
            for (int z = 4400; z <= 4420; z++) celeve.setBlockAndUpdate(new BlockPos(x, 70, z), Blocks.STONE.defaultBlockState());
        // Five visages at x 4430 to 4434 stand outside the roof, on the surface. Five more at x
        // 4402 to 4414, z 4405 stand under it.
        for (int i = 0; i < 5; i++) mob(celeve, AoAPlusEntities.VISAGE, 4430 + i, 64, 4410, true);
        for (int i = 0; i < 5; i++) mob(celeve, AoAPlusEntities.VISAGE, 4402 + i * 3, 64, 4405, true);
        // The candidate under the roof sees five underground neighbours and passes. The surface
        // candidate at 4445, near the five surface visages, is refused. The two layers are
        // therefore counted apart, and the underground cap is higher.
        assertEquals(Result.DEFAULT, check(celeve, AoAPlusEntities.VISAGE, MobSpawnType.NATURAL, 4410, 64, 4415));
        assertEquals(Result.FAIL, check(celeve, AoAPlusEntities.VISAGE, MobSpawnType.NATURAL, 4445, 64, 4415));
        mob(celeve, AoAPlusEntities.VISAGE, 4418, 64, 4418, true);
        // A sixth underground visage at 4418, 4418 reaches the underground cap, and the check now
        // fails.
        assertEquals(Result.FAIL, check(celeve, AoAPlusEntities.VISAGE, MobSpawnType.NATURAL, 4410, 64, 4415));
    }

    @Test
    void budgetsAroundTheNearestPlayerAndTheCrater() {
        ServerLevel celeve = dim("celeve");
        ServerPlayer p = new ServerPlayer(host.server, celeve, new GameProfile(UUID.nameUUIDFromBytes("trules-density".getBytes(StandardCharsets.UTF_8)), "trules-density"));
        p.moveTo(4800, 64, 4000);
        celeve.addFreshEntity(p);
        // spawn point at x 4850: its own 40-block box stays empty, the player's 96-block box fills
        for (int i = 0; i < 23; i++) mob(celeve, AoAPlusEntities.VISAGE, 4720 + i * 2, 64, 3990, true);
        assertEquals(Result.DEFAULT, check(celeve, AoAPlusEntities.VISAGE, MobSpawnType.NATURAL, 4850, 64, 4000));
        mob(celeve, AoAPlusEntities.VISAGE, 4770, 64, 3990, true);
        assertEquals(Result.FAIL, check(celeve, AoAPlusEntities.VISAGE, MobSpawnType.NATURAL, 4850, 64, 4000));
        // Halycons have their own, smaller budget: with eleven at x 4720 to 4750 the spawn passes,
        // and a twelfth at 4760 makes it fail. The twenty-four visages do not count toward that
        // budget.
        for (int i = 0; i < 11; i++) mob(celeve, AoAPlusEntities.HALYCON, 4720 + i * 3, 64, 4010, true);
        assertEquals(Result.DEFAULT, check(celeve, AoAPlusEntities.HALYCON, MobSpawnType.NATURAL, 4850, 64, 4000));
        mob(celeve, AoAPlusEntities.HALYCON, 4760, 64, 4010, true);
        assertEquals(Result.FAIL, check(celeve, AoAPlusEntities.HALYCON, MobSpawnType.NATURAL, 4850, 64, 4000));

        ServerLevel barathos = dim("barathos");
        // The nearest volcano site is looked up from barathos's noise around 0, 0. A visage at y
        // 200 over it is refused, one at y 170 is not, and neither is a halycon at y 200.
        VolcanoSites.Site site = VolcanoSites.nearest(VolcanoSites.noise(barathos), 0, 0, 6);
        assertEquals(Result.FAIL, check(barathos, AoAPlusEntities.VISAGE, MobSpawnType.NATURAL, site.x(), 200, site.z()));
        assertEquals(Result.DEFAULT, check(barathos, AoAPlusEntities.VISAGE, MobSpawnType.NATURAL, site.x(), 170, site.z()));
        assertEquals(Result.DEFAULT, check(barathos, AoAPlusEntities.HALYCON, MobSpawnType.NATURAL, site.x(), 200, site.z()));
    }
}
