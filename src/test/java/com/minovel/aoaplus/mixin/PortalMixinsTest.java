/*
 * Tests of portal behaviour under the mixins: lighting a frame with a realmstone, which entities a
 * portal block takes in, and where a portal sends an entity on arrival. light builds the frame and
 * replays a player's click through use, while soundLevel records the sounds played along the way.
 * Entity's private portal field is read by reflection to see whether a portal took an entity in.
 */
package com.minovel.aoaplus.mixin;

import static com.minovel.aoaplus.mixin.MixinTests.HOST;
import static com.minovel.aoaplus.mixin.MixinTests.call;
import static com.minovel.aoaplus.mixin.MixinTests.level;
import static com.minovel.aoaplus.mixin.MixinTests.player;
import static com.minovel.aoaplus.mixin.MixinTests.soundLevel;
import static com.minovel.aoaplus.mixin.MixinTests.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.common.registration.block.AoABlocks;
import net.tslat.aoa3.content.block.functional.misc.CarvedRuneOfPower;
import net.tslat.aoa3.content.block.functional.portal.PortalBlock;
import net.tslat.aoa3.content.item.misc.Realmstone;

import org.junit.jupiter.api.Test;

class PortalMixinsTest {
    /** A one-block opening at s framed by carved runes, lit by a player clicking the rune under it with the stone. */
    private static Object light(ServerLevel level, BlockPos s, Realmstone stone) {
        CarvedRuneOfPower rune = AoABlocks.CARVED_RUNE_OF_POWER.get();
        for (BlockPos f : List.of(s.below(), s.above(), s.east(), s.west()))
            level.setBlockAndUpdate(f, rune.defaultBlockState());
        ServerPlayer player = player(level, s.getX() + 0.5, s.getY() - 1, s.getZ() + 2.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(stone));
        return use(level, s.below(), player);
    }

    @Test
    void aRealmstoneOfARemovedRealmOpensTheRestoredPortalWithItsRealmsSound() {
        List<String> sounds = new ArrayList<>();
        ServerLevel level = soundLevel("abyss", sounds);
        BlockPos s = new BlockPos(6000, 71, 7400);
        // A null portal supplier with a realm id: the stone must still open that realm's portal,
        // playing one sound centred on the opening at MASTER.
        assertEquals(ItemInteractionResult.CONSUME, light(level, s, new Realmstone(null, "lelyetia")));
        assertSame(AoABlocks.LELYETIA_PORTAL.get(), level.getBlockState(s).getBlock());
        assertEquals(List.of("aoaplus:portal.natural.activate 6000.5 71.0 7400.5 MASTER 1.0 1.0"), sounds);

        // a realm with no sound of its own keeps the host's chime
        sounds.clear();
        BlockPos t = s.offset(0, 0, 10);
        // Here the stone names its portal; the expected chime sits on the block's corner, 6000.0
        // and 7410.0, in BLOCKS, not at its centre.
        light(level, t, new Realmstone(AoABlocks.LUNALUS_PORTAL, "lunalus"));
        assertEquals(List.of("minecraft:block.amethyst_block.chime 6000.0 71.0 7410.0 BLOCKS 1.0 1.0"), sounds);

        // a realm with no portal at all stays closed
        sounds.clear();
        BlockPos u = s.offset(0, 0, 20);
        assertEquals(ItemInteractionResult.FAIL, light(level, u, new Realmstone(null, "nowhere")));
        assertTrue(level.getBlockState(u).isAir());
        assertTrue(sounds.isEmpty());
    }

    private static Object portalOf(Entity entity) throws ReflectiveOperationException {
        // Reads Entity's private portal field; null means no portal has taken the entity in.
        Field f = Entity.class.getDeclaredField("portal");
        f.setAccessible(true);
        return f.get(entity);
    }

    @Test
    void anyEntityThatMayUseAPortalIsTakenInByIt() throws Exception {
        ServerLevel overworld = HOST.server.overworld();
        BlockPos pos = new BlockPos(6000, 70, 7500);
        PortalBlock portal = (PortalBlock) AoABlocks.ABYSS_PORTAL.get();
        overworld.setBlockAndUpdate(pos, portal.defaultBlockState());
        Entity worker = AoAPlusEntities.HIVE_WORKER.get().create(overworld);
        worker.moveTo(6000.5, 70, 7500.5);
        // A hive worker, not a player, touching the portal must be recorded as taken in by that
        // very block.
        portal.defaultBlockState().entityInside(overworld, pos, worker);
        assertSame(portal, portalOf(worker));

        Entity rider = AoAPlusEntities.HIVE_WORKER.get().create(overworld);
        // Forced riding puts the second worker on the first; a passenger touching the portal must
        // not be taken in.
        rider.startRiding(worker, true);
        portal.defaultBlockState().entityInside(overworld, pos, rider);
        assertNull(portalOf(rider));
    }

    @Test
    void arrivalInAnOpenRealmIsOnDryGroundAndInTheMysteriumInACavePocket() {
        ServerLevel overworld = HOST.server.overworld();
        PortalBlock abyssPortal = (PortalBlock) AoABlocks.ABYSS_PORTAL.get();
        Entity worker = AoAPlusEntities.HIVE_WORKER.get().create(overworld);
        ServerLevel abyss = level("abyss");
        // A stone column from y 60 to 80 at the destination: arrival from y 70 must land above it
        // at 82, in the block's centre.
        for (int y = 60; y <= 80; y++)
            abyss.setBlockAndUpdate(new BlockPos(6000, y, 7600), Blocks.STONE.defaultBlockState());
        DimensionTransition there = abyssPortal.getPortalDestination(overworld, worker, new BlockPos(6000, 70, 7600));
        assertSame(abyss, there.newLevel());
        assertEquals(new Vec3(6000.5, 82, 7600.5), there.pos());
        // an arrival found underground is lifted to the surface
        DimensionTransition lifted = (DimensionTransition) call(abyssPortal, "getTransitionForPortalLink", abyss, worker, new BlockPos(6000, 40, 7600));
        assertEquals(new Vec3(6000.5, 81, 7600.5), lifted.pos());

        ServerLevel mysterium = level("mysterium");
        // A 3x3 stone shaft from y 11 to 60 with air left at y 30 to 34: arrival must land at 30,
        // on the pocket's floor.
        for (int x = 5999; x <= 6001; x++)
            for (int z = 7699; z <= 7701; z++)
                for (int y = 11; y <= 60; y++)
                    if (y < 30 || y > 34) mysterium.setBlockAndUpdate(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState());
        DimensionTransition cave = ((PortalBlock) AoABlocks.MYSTERIUM_PORTAL.get()).getPortalDestination(overworld, worker, new BlockPos(6000, 70, 7700));
        assertSame(mysterium, cave.newLevel());
        assertEquals(new Vec3(6000.5, 30, 7700.5), cave.pos());
    }
}
