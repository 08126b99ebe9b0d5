/*
 * Checks the legacy dungeon content: what is registered, placing dungeons once per dimension,
 * block protection inside dungeons, the shrine teleport that spawns a boss, dungeon portals that
 * remember the entry point, the Enigma table, and trader setup. The helpers dim and player fetch
 * levels and add named players, and use calls useWithoutItem on a block state with a click on the
 * top face. Tests share the ancient cavern and other server levels, so a test that changes a block
 * puts it back.
 */
package com.minovel.aoaplus.legacy112;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.minovel.aoaplus.entity.base.LegacyBossBar;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.tslat.aoa3.common.registration.entity.AoAProfessions;
import net.tslat.aoa3.common.registration.item.AoAItems;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.junit.jupiter.api.Test;

import standin.Host;

class DungeonTest {
    private final Host host = Host.get();
    /**
     * The ancient cavern level, shared by several tests below.
     */
    private final ServerLevel cavern = host.server.getLevel(L112.ANCIENT_CAVERN);

    private ServerLevel dim(String path) {
        return host.server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoa3", path)));
    }

    private ServerPlayer player(ServerLevel level, String name, double x, double y, double z) {
        ServerPlayer p = new ServerPlayer(host.server, level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
        p.moveTo(x, y, z, 0, 0);
        level.addFreshEntity(p);
        return p;
    }

    private static void use(BlockState state, ServerLevel level, BlockPos pos, ServerPlayer p) {
        // The click lands at the centre of the top face, x+0.5, y+1, z+0.5, facing up and not
        // inside the block; the block does not have to be placed at pos.
        state.useWithoutItem(level, p, new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false));
    }

    @Test
    void legacyContentIsRegisteredUnderTheHostNamespace() {
        for (String block : List.of("erebon_shrine", "immortallis_progressor_9", "immortallis_portal"))
            assertTrue(BuiltInRegistries.BLOCK.containsKey(ResourceLocation.fromNamespaceAndPath("aoa3", block)), block);
        for (String item : List.of("progress_coin4", "immortallis_return_crystal", "penumbra_spawn_egg", "ancient_cavern_portal"))
            assertTrue(BuiltInRegistries.ITEM.containsKey(ResourceLocation.fromNamespaceAndPath("aoa3", item)), item);
        for (String boss : List.of("coniferon", "goldorth", "horon", "penumbra"))
            for (String sound : List.of("living", "hit", "death"))
                assertTrue(BuiltInRegistries.SOUND_EVENT.containsKey(ResourceLocation.fromNamespaceAndPath("aoaplus", "legacy112." + boss + "." + sound)));
        for (var boss : List.of(L112.CONIFERON, L112.GOLDORTH, L112.HORON, L112.PENUMBRA))
            assertTrue(LegacyBossBar.BOSSES.contains(boss.get()));
        // The base health comes from the attribute, not the current health, so later changes to
        // health do not affect it.
        assertEquals(4000, L112.CONIFERON.get().create(cavern).getAttribute(Attributes.MAX_HEALTH).getBaseValue(), 0.001);
        BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS, List.of());
        // The event is posted on the host's mod bus, which is where the Enigma table is added to
        // the functional blocks tab.
        host.modBus.post(tab);
        assertTrue(tab.getEntries().stream().anyMatch(s -> s.is(L112.ENIGMA_TABLE.get().asItem())));
    }

    @Test
    void dungeonsArePlacedWhenTheirDimensionLoadsAndOnlyOnceUnlessForced() {
        // Both dungeon dimensions are already placed before this test does anything.
        assertTrue(DungeonNpcs.State.get(cavern).placed);
        assertTrue(DungeonNpcs.State.get(host.server.getLevel(L112.IMMORTALLIS)).placed);
        BlockPos marker = new BlockPos(15, 17, 18);
        BlockState was = cavern.getBlockState(marker);
        cavern.setBlockAndUpdate(marker, Blocks.STONE.defaultBlockState());
        // While the marker block holds stone, unforced placement places nothing and returns 0;
        // forced placement returns 1 regardless.
        assertEquals(0, DungeonEvents.place(cavern, false));
        assertEquals(1, DungeonEvents.place(cavern, true));
        cavern.setBlockAndUpdate(marker, Blocks.AIR.defaultBlockState());
        // Once the marker is air, unforced placement runs again and returns 1, even though the
        // state's placed flag was already set.
        assertEquals(1, DungeonEvents.place(cavern, false));
        // Restores the marker to what was there, so later tests see the cavern unchanged.
        cavern.setBlockAndUpdate(marker, was);
    }

    @Test
    void onlyTorchesMayBeBrokenOrPlacedInADungeonOutsideCreative() {
        ServerPlayer p = player(cavern, "trules-protect", 40, 30, 40);
        BlockPos pos = new BlockPos(40, 29, 40);
        BlockState stone = Blocks.STONE.defaultBlockState();
        assertTrue(NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(cavern, pos, stone, p)).isCanceled());
        // Breaking is denied for stone but allowed for a wall torch at the same spot.
        assertFalse(NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(cavern, pos, Blocks.WALL_TORCH.defaultBlockState(), p)).isCanceled());
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BOOK));
        assertTrue(NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(cavern, pos, stone, p)).isCanceled());
        p.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.TORCH));
        // A torch in the off hand does not change the result, so it is the placed block state that
        // decides, not the item held.
        assertTrue(NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(cavern, pos, stone, p)).isCanceled());
        assertFalse(NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(cavern, pos, Blocks.TORCH.defaultBlockState(), p)).isCanceled());

        ServerPlayer outside = player(host.server.overworld(), "trules-outside", 4000, 64, 4000);
        // The same break in the overworld is not cancelled, so the rule only holds inside dungeon
        // levels.
        assertFalse(NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(host.server.overworld(), pos, stone, outside)).isCanceled());
        p.getAbilities().instabuild = true;
        // Creative instabuild lifts the rule even inside the cavern.
        assertFalse(NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(cavern, pos, stone, p)).isCanceled());
    }

    @Test
    void shrineSendsThePlayerToItsArenaWithOneBossAndBack() {
        ServerPlayer p = player(cavern, "trules-shrine", 0.5, 16, 30.5);
        BlockState shrine = L112.SELYAN_SHRINE.get().defaultBlockState();
        BlockPos far = new BlockPos(0, 16, 30);
        // The shrine state is used at a spot away from the arena and never placed there; use calls
        // it directly.
        use(shrine, cavern, far, p);
        AABB arena = new AABB(new BlockPos(-60, 18, -65)).inflate(40);
        List<ConiferonEntity> bosses = cavern.getEntitiesOfClass(ConiferonEntity.class, arena, e -> true);
        assertEquals(1, bosses.size());
        // Both the boss and the player end up at the centre of block (-60, 18, -65).
        assertEquals(new Vec3(-59.5, 18, -64.5), bosses.get(0).position());
        assertEquals(new Vec3(-59.5, 18, -64.5), p.position());
        use(shrine, cavern, far, p);
        // A second use still leaves one Coniferon in the arena box.
        assertEquals(1, cavern.getEntitiesOfClass(ConiferonEntity.class, arena, e -> true).size());
        // a shrine inside the arena leads back to the start
        use(shrine, cavern, new BlockPos(-60, 16, -50), p);
        // The start point is the block centre of (0, 16, 0).
        assertEquals(new Vec3(0.5, 16, 0.5), p.position());
        // sneaking does nothing
        p.setShiftKeyDown(true);
        use(shrine, cavern, far, p);
        assertEquals(new Vec3(0.5, 16, 0.5), p.position());
    }

    @Test
    void dungeonPortalsBringTheTravellerBackWhereItEntered() {
        ServerLevel overworld = host.server.overworld();
        ServerPlayer p = player(overworld, "trules-portal", 4000, 70, 4300);
        DungeonPortalBlock toCavern = (DungeonPortalBlock) L112.ANCIENT_CAVERN_PORTAL.get();
        DungeonPortalBlock toImmortallis = (DungeonPortalBlock) L112.IMMORTALLIS_PORTAL.get();
        DimensionTransition in = toCavern.getPortalDestination(overworld, p, p.blockPosition());
        assertSame(cavern, in.newLevel());
        // Entry from the overworld always lands at (0.5, 16, 0.5) in the cavern.
        assertEquals(new Vec3(0.5, 16, 0.5), in.pos());
        ServerLevel vox = dim("vox_ponds");
        // The player is moved to y 80 after entering, yet the return below still gives y 70, so
        // the return point is the one recorded on entry.
        p.moveTo(4000, 80, 4300);
        DimensionTransition other = toImmortallis.getPortalDestination(vox, p, p.blockPosition());
        // The Immortallis portal entered from vox_ponds lands at (-4.5, 18, 3.5).
        assertEquals(new Vec3(-4.5, 18, 3.5), other.pos());

        DimensionTransition out = toCavern.getPortalDestination(cavern, p, BlockPos.ZERO);
        assertSame(overworld, out.newLevel());
        // The return is 2 blocks back from the entry point along the horizontal look; with yaw and
        // pitch both 0 the look is (0, 0, 1), so the player lands at (4000, 70, 4298).
        assertEquals(new Vec3(4000, 70, 4300).add(p.getLookAngle().multiply(-2, 0, -2)), out.pos());
        DimensionTransition back = toImmortallis.getPortalDestination(host.server.getLevel(L112.IMMORTALLIS), p, BlockPos.ZERO);
        // The Immortallis portal sends the player back to vox_ponds, the level it was entered
        // from, not to the overworld.
        assertSame(vox, back.newLevel());
    }

    @Test
    void enigmaTableGivesFourUnchargedStonesOnlyInVoxPonds() {
        ServerLevel vox = dim("vox_ponds");
        BlockPos pos = new BlockPos(4000, 64, 4400);
        vox.setBlockAndUpdate(pos, L112.ENIGMA_TABLE.get().defaultBlockState());
        use(vox.getBlockState(pos), vox, pos, player(vox, "trules-enigma", 4000, 65, 4402));
        // Counts only uncharged stone item drops within 3 blocks of the table.
        List<ItemEntity> stones = vox.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(3), e -> e.getItem().is(AoAItems.UNCHARGED_STONE.get()));
        assertEquals(4, stones.size());
        // In vox_ponds the table gives four stones and is removed.
        assertTrue(vox.getBlockState(pos).isAir());

        ServerLevel overworld = host.server.overworld();
        overworld.setBlockAndUpdate(pos, L112.ENIGMA_TABLE.get().defaultBlockState());
        use(overworld.getBlockState(pos), overworld, pos, player(overworld, "trules-enigma-home", 4000, 65, 4402));
        assertTrue(overworld.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(3), e -> true).isEmpty());
        // In the overworld the table stays and drops nothing.
        assertTrue(overworld.getBlockState(pos).is(L112.ENIGMA_TABLE.get()));
    }

    @Test
    void tradersGetAProfessionAndDungeonKeepersStayUnique() {
        AoATrader trader = AoAPlusEntities.BARON_LOTTOMAN.get().create(host.server.overworld());
        trader.moveTo(4000, 64, 4500);
        host.server.overworld().addFreshEntity(trader);
        // A lottoman added to the overworld is given the WANDERER profession.
        assertSame(AoAProfessions.WANDERER.get(), trader.getVillagerData().getProfession());

        // a second keeper is kept out of a dungeon, not out of the overworld
        for (ServerLevel level : List.of(cavern, host.server.overworld())) {
            for (int i = 0; i < 2; i++) {
                Entity keeper = AoAPlusEntities.DUNGEON_KEEPER.get().create(level);
                keeper.moveTo(4000 + i, 64, 4500);
                level.addFreshEntity(keeper);
            }
            // The count covers every keeper in a box of 9000 blocks either side, not just the two
            // added here; the cavern holds 1 and the overworld 2.
            assertEquals(level == cavern ? 1 : 2, level.getEntitiesOfClass(Entity.class, new AABB(-9000, -64, -9000, 9000, 320, 9000),
                    e -> e.getType() == AoAPlusEntities.DUNGEON_KEEPER.get()).size());
        }
    }
}
