/*
 * Checks the Immortallis progression rules: Erebon and Pluton tribute from kills and gold
 * accumulators, the construct-kill realmstone trade, boss coin drops and the progressor blocks.
 * Each test makes its own server player in the shared Host's levels. It drives the game logic by
 * posting NeoForge death or drops events straight onto the bus, or by calling block interaction
 * methods. It then checks Tribute values, inventory counts, spawned entities and player positions.
 * Every test names its player differently, so each gets its own UUID and starts with its own
 * tribute and inventory.
 */
package com.minovel.aoaplus.legacy112;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.tslat.aoa3.common.registration.item.AoAItems;

import org.junit.jupiter.api.Test;

import standin.Host;

class ProgressTest {
    private final Host host = Host.get();
    /**
     * Resolved once for each test instance from the Host's server. Most checks run here because
     * the same kills made in the overworld are shown to pay nothing.
     */
    private final ServerLevel immortallis = host.server.getLevel(L112.IMMORTALLIS);

    /**
     * The UUID is built from the UTF-8 bytes of the name, so a given name always gives the same
     * player identity. The player starts at (0.5, 20, 0.5), which is also where the last
     * progressor is expected to send it back.
     */
    private ServerPlayer player(ServerLevel level, String name) {
        ServerPlayer p = new ServerPlayer(host.server, level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
        p.moveTo(0.5, 20, 0.5, 0, 0);
        level.addFreshEntity(p);
        return p;
    }

    private static void kill(ServerLevel level, Supplier<? extends EntityType<? extends LivingEntity>> type, ServerPlayer by) {
        LivingEntity mob = type.get().create(level);
        // The mob is created but never added to the level. It is only placed three blocks along z
        // from the killer, for anything that reads its position from the event.
        mob.moveTo(by.getX(), by.getY(), by.getZ() + 3, 0, 0);
        // Posting the death event runs only its listeners: no damage is dealt, and nothing is
        // dropped or removed. The playerAttack source is what marks the player as the killer.
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(mob, level.damageSources().playerAttack(by)));
    }

    /**
     * Sums stack sizes over every slot the inventory reports, so several partial stacks of the
     * same item add up, and an empty inventory gives 0.
     */
    private static int count(ServerPlayer p, Item item) {
        int n = 0;
        for (int i = 0; i < p.getInventory().getContainerSize(); i++)
            if (p.getInventory().getItem(i).is(item)) n += p.getInventory().getItem(i).getCount();
        return n;
    }

    private static BlockHitResult hit(BlockPos pos) {
        // Aims at the centre of the top face of pos, as a click from above would.
        return new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false);
    }

    private static void use(Block block, ServerLevel level, ServerPlayer p) {
        // The block is never placed; only its default state handles the click. (0, 19, 0) is the
        // block just under where player() puts its player.
        BlockPos pos = new BlockPos(0, 19, 0);
        block.defaultBlockState().useWithoutItem(level, p, hit(pos));
    }

    private static ItemInteractionResult useWith(Block block, ServerLevel level, ServerPlayer p, Item item) {
        BlockPos pos = new BlockPos(0, 19, 0);
        // The stack put in the hand is the one the handler gets, so a test can check afterwards
        // whether it was used up.
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        return block.defaultBlockState().useItemOn(p.getMainHandItem(), level, p, InteractionHand.MAIN_HAND, hit(pos));
    }

    @Test
    void skeletalKillsPayErebonUpToAHundredThenEvilSpiritsTakeOver() {
        ServerPlayer p = player(immortallis, "trules-erebon");
        kill(immortallis, AoAPlusEntities.GHASTUS, p);
        // A ghastus kill pays nothing while Erebon tribute is still under a hundred.
        assertEquals(0, Tribute.get(p, Tribute.EREBON));
        for (int i = 0; i < 24; i++) kill(immortallis, i % 2 == 0 ? AoAPlusEntities.SKELEDON : AoAPlusEntities.SKELEKYTE, p);
        // Twenty-four skeletal kills, alternating skeledon and skelekyte, give 96, so each pays 4.
        assertEquals(96, Tribute.get(p, Tribute.EREBON));
        Tribute.add(p, Tribute.EREBON, 2);
        kill(immortallis, AoAPlusEntities.SKELEDON, p);
        // 98 + 4 would make 102, but skeletal kills stop at 100.
        assertEquals(100, Tribute.get(p, Tribute.EREBON));
        kill(immortallis, AoAPlusEntities.SKELEDON, p);
        assertEquals(100, Tribute.get(p, Tribute.EREBON));
        kill(immortallis, AoAPlusEntities.GHASTUS, p);
        // Once tribute has reached 100, a ghastus kill pays 4 on top of it.
        assertEquals(104, Tribute.get(p, Tribute.EREBON));
        // kills elsewhere, or not by a player, pay nothing
        kill(host.server.overworld(), AoAPlusEntities.GHASTUS, p);
        LivingEntity urv = AoAPlusEntities.URV.get().create(immortallis);
        // A generic damage source names no attacking player, so this death counts for no one.
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(urv, immortallis.damageSources().generic()));
        assertEquals(104, Tribute.get(p, Tribute.EREBON));
    }

    @Test
    void goldumsGiveImpureGoldWhichAccumulatorsTurnIntoPlutonTribute() {
        ServerPlayer p = player(immortallis, "trules-pluton");
        kill(immortallis, AoAPlusEntities.GOLDUM, p);
        kill(immortallis, AoAPlusEntities.GOLDUM, p);
        // Two goldum kills give exactly one impure gold between them.
        assertEquals(1, count(p, L112.IMPURE_GOLD.get()));

        Block impure = L112.GOLD_ACCUMULATOR.get();
        Block pure = L112.PURE_GOLD_ACCUMULATOR.get();
        // The impure accumulator turns down pure gold and hands the click back to the block's
        // default handling.
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, useWith(impure, immortallis, p, L112.PURE_GOLD.get()));
        for (int i = 0; i < 4; i++) useWith(impure, immortallis, p, L112.IMPURE_GOLD.get());
        // Four impure gold give 80, so each is worth 20. The held stack is used up each time.
        assertEquals(80, Tribute.get(p, Tribute.PLUTON));
        assertTrue(p.getMainHandItem().isEmpty());
        Tribute.add(p, Tribute.PLUTON, 10);
        useWith(impure, immortallis, p, L112.IMPURE_GOLD.get());
        // 90 + 20 is capped at 100.
        assertEquals(100, Tribute.get(p, Tribute.PLUTON));
        // past a hundred, goldums give nothing more and only pure gold counts, up to 200
        for (int i = 0; i < p.getInventory().getContainerSize(); i++) p.getInventory().setItem(i, ItemStack.EMPTY);
        kill(immortallis, AoAPlusEntities.GOLDUM, p);
        assertEquals(0, count(p, L112.IMPURE_GOLD.get()));
        useWith(impure, immortallis, p, L112.IMPURE_GOLD.get());
        assertEquals(100, Tribute.get(p, Tribute.PLUTON));
        // Only the pure accumulator with pure gold raises tribute past 100, and six uses are
        // enough to reach the 200 cap.
        for (int i = 0; i < 6; i++) useWith(pure, immortallis, p, L112.PURE_GOLD.get());
        assertEquals(200, Tribute.get(p, Tribute.PLUTON));
        useWith(impure, immortallis, p, L112.IMPURE_GOLD.get());
        assertEquals(200, Tribute.get(p, Tribute.PLUTON));
        // Taking away more than is held leaves tribute at zero rather than negative.
        Tribute.add(p, Tribute.PLUTON, -250);
        assertEquals(0, Tribute.get(p, Tribute.PLUTON));
    }

    @Test
    void fiveConstructKillsWithinAMinuteTradeABlankRealmstone() {
        ServerLevel world = host.server.overworld();
        ServerPlayer p = player(world, "trules-constructs");
        // This kill comes before the player holds any blank realmstone.
        kill(world, AoAPlusEntities.CONSTRUCT_OF_FLIGHT, p);
        p.getInventory().add(new ItemStack(AoAItems.BLANK_REALMSTONE.get(), 2));
        for (int i = 0; i < 4; i++) kill(world, AoAPlusEntities.CONSTRUCT_OF_FLIGHT, p);
        // Five construct kills have happened by now, the first without a blank realmstone, yet
        // nothing is traded.
        assertEquals(0, count(p, L112.ANCIENT_CAVERN_REALMSTONE.get()));
        kill(world, AoAPlusEntities.VISAGE, p);
        // A visage kill adds nothing to the construct count.
        assertEquals(0, count(p, L112.ANCIENT_CAVERN_REALMSTONE.get()));
        kill(world, AoAPlusEntities.CONSTRUCT_OF_FLIGHT, p);
        assertEquals(1, count(p, L112.ANCIENT_CAVERN_REALMSTONE.get()));
        // The trade uses up one of the two blank realmstones.
        assertEquals(1, count(p, AoAItems.BLANK_REALMSTONE.get()));
        // the count starts again, and kills older than a minute drop out
        for (int i = 0; i < 4; i++) kill(world, AoAPlusEntities.CONSTRUCT_OF_FLIGHT, p);
        // 1201 ticks is just over a minute at 20 ticks a second, so the four kills above fall out
        // of the window. The player still has one blank realmstone, so the missing trade comes
        // from the count alone.
        host.tick(1201);
        kill(world, AoAPlusEntities.CONSTRUCT_OF_FLIGHT, p);
        assertEquals(1, count(p, L112.ANCIENT_CAVERN_REALMSTONE.get()));
    }

    @Test
    void immortallisBossesDropTheirProgressCoinThere() {
        ServerPlayer p = player(immortallis, "trules-coins");
        for (ServerLevel level : List.of(immortallis, host.server.overworld())) {
            LivingEntity klobber = AoAPlusEntities.KLOBBER.get().create(level);
            // The drops list starts empty, so only items added by listeners are counted.
            List<ItemEntity> drops = new ArrayList<>();
            NeoForge.EVENT_BUS.post(new LivingDropsEvent(klobber, level.damageSources().playerAttack(p), drops));
            assertEquals(level == immortallis ? 1 : 0, drops.stream().filter(d -> d.getItem().is(L112.PROGRESS_COIN_1.get())).count());
        }
    }

    @Test
    void progressorsTakeCoinsAndTributeOnTheWayThroughImmortallis() {
        ServerPlayer p = player(immortallis, "trules-progress");
        Block first = L112.PROGRESSORS.get(0).get();
        use(first, immortallis, p);
        // Without a coin the first progressor leaves the player where it stood.
        assertEquals(new Vec3(0.5, 20, 0.5), p.position());
        p.getInventory().add(new ItemStack(L112.PROGRESS_COIN_0.get()));
        use(first, immortallis, p);
        // With coin 0 it takes the coin, gives a return crystal and moves the player to (28.5, 20,
        // 2.5).
        assertEquals(new Vec3(28.5, 20, 2.5), p.position());
        assertEquals(0, count(p, L112.PROGRESS_COIN_0.get()));
        assertEquals(1, count(p, L112.RETURN_CRYSTAL.get()));

        // Inflating the unit box at (69, 21, 4) by 2 gives a 5 by 5 by 5 search box around where
        // the klobber is expected.
        AABB klobberSpot = new AABB(new BlockPos(69, 21, 4)).inflate(2);
        Block klobber = L112.PROGRESSORS.get(1).get();
        use(klobber, immortallis, p);
        // Without Pluton tribute the second progressor summons no klobber.
        assertTrue(immortallis.getEntitiesOfClass(LivingEntity.class, klobberSpot, e -> e.getType() == AoAPlusEntities.KLOBBER.get()).isEmpty());
        Tribute.add(p, Tribute.PLUTON, 100);
        use(klobber, immortallis, p);
        assertEquals(1, immortallis.getEntitiesOfClass(LivingEntity.class, klobberSpot, e -> e.getType() == AoAPlusEntities.KLOBBER.get()).size());
        // With 100 Pluton it summons one klobber near (69, 21, 4) and moves the player to (67.5,
        // 21, 2.5), just beside it.
        assertEquals(new Vec3(67.5, 21, 2.5), p.position());

        p.getInventory().add(new ItemStack(L112.PROGRESS_COIN_4.get()));
        // The ninth progressor, given coin 4, sends the player back to the start, takes the return
        // crystal, and leaves Pluton tribute at zero.
        use(L112.PROGRESSORS.get(8).get(), immortallis, p);
        assertEquals(new Vec3(0.5, 20, 0.5), p.position());
        assertEquals(0, count(p, L112.RETURN_CRYSTAL.get()));
        assertEquals(0, Tribute.get(p, Tribute.PLUTON));
    }
}
