/*
 * Tests of boss summonings under the mixins: the Creep, Shadowlord and Kror spawn tasks and the
 * boss-spawning item. Each task is started with run, then HOST.tick advances the server a set
 * number of ticks, and near and spots count the bosses around the site, checking both when the
 * boss appears and that no second one follows. floor lays stone so spawned entities stay where
 * they arrive, and each summoning uses its own spot so counts never mix.
 */
package com.minovel.aoaplus.mixin;

import static com.minovel.aoaplus.mixin.MixinTests.HOST;
import static com.minovel.aoaplus.mixin.MixinTests.level;
import static com.minovel.aoaplus.mixin.MixinTests.near;
import static com.minovel.aoaplus.mixin.MixinTests.player;
import static com.minovel.aoaplus.mixin.MixinTests.spots;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.minovel.aoaplus.entity.legacy.boss.KajarosEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.common.registration.custom.AoAResources;
import net.tslat.aoa3.content.item.misc.summoning.BossSpawningItem;
import net.tslat.aoa3.scheduling.async.CreepSpawnTask;
import net.tslat.aoa3.scheduling.async.KrorSpawnTask;
import net.tslat.aoa3.scheduling.async.ShadowlordSpawnTask;
import net.tslat.aoa3.util.PlayerUtil;

import org.junit.jupiter.api.Test;

class SpawnTaskMixinsTest {
    private final ServerLevel overworld = HOST.server.overworld();

    /** Stone under the blocks around pos, so that what stands there stays. */
    private static void floor(ServerLevel level, BlockPos pos) {
        // A 7x7 stone layer one block below pos, three blocks out each way.
        for (int x = -3; x <= 3; x++)
            for (int z = -3; z <= 3; z++)
                level.setBlockAndUpdate(pos.offset(x, -1, z), Blocks.STONE.defaultBlockState());
    }

    @Test
    void creepAndShadowlordSummoningsRunOnServerTicksAndBringTheirBossOnce() {
        ServerLevel creeponia = level("creeponia");
        BlockPos centre = new BlockPos(6000, 70, 6000);
        floor(creeponia, centre);
        // run only starts the summoning; the boss arrives during later server ticks.
        new CreepSpawnTask(creeponia, 6000.5, 70, 6000.5).run();
        // four explosions, one a second (20 ticks): the Creep comes with the fourth
        HOST.tick(59);
        // 59 ticks in there is nothing yet; the 60th tick brings exactly one Creep at the task's
        // position, and 40 more ticks add none.
        assertTrue(near(creeponia, AoAPlusEntities.CREEP, centre, 4).isEmpty());
        HOST.tick(1);
        assertEquals(List.of(new Vec3(6000.5, 70, 6000.5)), spots(creeponia, AoAPlusEntities.CREEP, centre, 4));
        HOST.tick(40);
        assertEquals(1, near(creeponia, AoAPlusEntities.CREEP, centre, 4).size());

        BlockPos altar = new BlockPos(6000, 70, 6500);
        floor(overworld, altar);
        new ShadowlordSpawnTask(player(overworld, 6002, 70, 6500), altar).run();
        HOST.tick(59);
        assertTrue(near(overworld, AoAPlusEntities.SHADOWLORD, altar, 8).isEmpty());
        HOST.tick(1);
        // The Shadowlord arrives on tick 60 at the altar's x and z, three blocks above it, and 60
        // more ticks bring no second one.
        assertEquals(List.of(new Vec3(6000, 73, 6500)), spots(overworld, AoAPlusEntities.SHADOWLORD, altar, 8));
        HOST.tick(60);
        assertEquals(1, near(overworld, AoAPlusEntities.SHADOWLORD, altar, 8).size());
    }

    @Test
    void withoutSpiritTheKrorTableChargesTenASecondOnTheServerThreadAndKrorComesAt200() throws Exception {
        List<String> actionBar = new ArrayList<>();
        ServerPlayer player = new ServerPlayer(HOST.server, overworld, new GameProfile(UUID.randomUUID(), "Charger")) {
            @Override
            public void displayClientMessage(Component message, boolean onActionBar) {
                // Only action-bar messages are kept, as Component strings showing the translation
                // key with its args.
                if (onActionBar) actionBar.add(message.toString());
            }
        };
        player.moveTo(6000.5, 70, 6600.5);
        // Drains the player's spirit resource, so the table takes the no-spirit charging path.
        PlayerUtil.getResource(player, AoAResources.SPIRIT.get()).consume(Float.MAX_VALUE, true);
        BlockPos table = new BlockPos(6000, 70, 6600);
        // The floor sits nine blocks along +z from the table, where Kror is expected at 5999.5,
        // 6609.5.
        floor(overworld, table.offset(0, 0, 9));
        KrorSpawnTask task = new KrorSpawnTask(player, overworld, table);

        // started off the server thread, it waits for the server
        Thread async = new Thread(task);
        async.start();
        async.join();
        assertTrue(actionBar.isEmpty());
        HOST.tick(1);
        assertEquals(List.of("translation{key='message.aoaplus.kror_charging', args=[10, 200]}"), actionBar);

        HOST.tick(379);
        // Messages come every 20 ticks from tick 1: ticks 1, 21, up to 361 give 19 by tick 380,
        // each adding ten.
        assertEquals(19, actionBar.size());
        assertTrue(near(overworld, AoAPlusEntities.KROR, table, 16).isEmpty());
        HOST.tick(1);
        // Tick 381 brings the twentieth message, 200 of 200, and Kror with it; 60 more ticks add
        // neither a message nor a second Kror.
        assertTrue(actionBar.get(19).contains("args=[200, 200]"));
        assertEquals(List.of(new Vec3(5999.5, 70, 6609.5)), spots(overworld, AoAPlusEntities.KROR, table, 16));
        HOST.tick(60);
        assertEquals(20, actionBar.size());
        assertEquals(1, near(overworld, AoAPlusEntities.KROR, table, 16).size());
    }

    @Test
    void aBossItemSummonsInFrontOfThePlayerAtTheFirstFreeSpotThenCoolsDown() {
        BossSpawningItem<KajarosEntity> idol = new BossSpawningItem<>(new Item.Properties(), AoAPlusEntities.KAJAROS);
        ItemStack stack = new ItemStack(idol, 2);
        ServerPlayer player = player(overworld, 6000.5, 70, 6800.5);
        assertSame(stack, idol.finishUsingItem(stack, overworld, player));
        // Yaw 0 faces +z, so five blocks in front of 6800.5 is 6805.5; the stack is not shrunk and
        // the item goes on cooldown.
        assertEquals(List.of(new Vec3(6000.5, 70, 6805.5)), spots(overworld, AoAPlusEntities.KAJAROS, player.blockPosition(), 8));
        assertTrue(player.getCooldowns().isOnCooldown(idol));
        assertEquals(2, stack.getCount());

        // a wall 2.5 blocks ahead: the boss comes at the nearest distance, 1.5 blocks
        ServerPlayer walled = player(overworld, 6100.5, 70, 6800.5);
        // The stone fills x 6099 to 6101, y 70 to 77 and z 6803 to 6807, so every spot from 2.5
        // blocks ahead onward is blocked.
        for (int x = 6099; x <= 6101; x++)
            for (int y = 70; y <= 77; y++)
                for (int z = 6803; z <= 6807; z++)
                    overworld.setBlockAndUpdate(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState());
        idol.finishUsingItem(stack, overworld, walled);
        assertEquals(List.of(new Vec3(6100.5, 70, 6802)), spots(overworld, AoAPlusEntities.KAJAROS, walled.blockPosition(), 8));
    }

    @Test
    void aBossItemIsRefusedOnPeacefulAndLeftToItsOwnWayInNowhere() {
        BossSpawningItem<KajarosEntity> idol = new BossSpawningItem<>(new Item.Properties(), AoAPlusEntities.KAJAROS);
        ItemStack stack = new ItemStack(idol, 2);
        ServerLevel greckon = level("greckon");
        greckon.setDifficulty(Difficulty.PEACEFUL);
        // The difficulty goes back to NORMAL in finally because greckon is a server level other
        // tests share.
        try {
            ServerPlayer player = player(greckon, 6000.5, 70, 6000.5);
            idol.finishUsingItem(stack, greckon, player);
            assertTrue(near(greckon, AoAPlusEntities.KAJAROS, player.blockPosition(), 8).isEmpty());
            assertFalse(player.getCooldowns().isOnCooldown(idol));
        } finally {
            greckon.setDifficulty(Difficulty.NORMAL);
        }

        ServerLevel nowhere = level("nowhere");
        ServerPlayer player = player(nowhere, 6000.5, 70, 6000.5);
        // In nowhere the item keeps its own behaviour: the boss stands on the player's spot, one
        // item is used up and no cooldown follows.
        idol.finishUsingItem(stack, nowhere, player);
        assertEquals(List.of(new Vec3(6000.5, 70, 6000.5)), spots(nowhere, AoAPlusEntities.KAJAROS, player.blockPosition(), 8));
        assertEquals(1, stack.getCount());
        assertFalse(player.getCooldowns().isOnCooldown(idol));
    }
}
