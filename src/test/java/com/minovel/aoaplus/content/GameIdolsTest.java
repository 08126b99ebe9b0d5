/*
 * Tests the items that summon bosses: idols tossed on the ground, a treat bag and toy gyrocopter
 * used from the hand, a chocolate altar clicked with a treat bag, darkly powder that cannot be
 * used, and the looting bonus on boss gear drops. Each scenario posts the matching NeoForge event
 * and then counts entities of the boss type in a box around the spot, advancing the server with
 * HOST.tick where the effect comes later. Tests work at separate x and z positions in shared
 * levels, so a boss from one test stays outside another test's count box.
 */
package com.minovel.aoaplus.content;

import static com.minovel.aoaplus.content.GameWorld.HOST;
import static com.minovel.aoaplus.content.GameWorld.OVER;
import static com.minovel.aoaplus.content.GameWorld.aoa;
import static com.minovel.aoaplus.content.GameWorld.block;
import static com.minovel.aoaplus.content.GameWorld.dim;
import static com.minovel.aoaplus.content.GameWorld.player;
import static com.minovel.aoaplus.content.GameWorld.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.minovel.aoaplus.registry.AoAPlusEntities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.Test;

class GameIdolsTest {
    private static int count(ServerLevel level, Supplier<? extends EntityType<?>> type, AABB box) {
        // Matches entities of any class whose type is exactly the supplied type, so subtypes or
        // other bosses in the box are not counted.
        return level.getEntitiesOfClass(Entity.class, box, e -> e.getType() == type.get()).size();
    }

    private static int count(ServerLevel level, Supplier<? extends EntityType<?>> type, double x, double z) {
        // A 40 by 40 block column centred on x, z from y -64 up to 320, so a boss is counted
        // whatever height it appears at.
        return count(level, type, new AABB(x - 20, -64, z - 20, x + 20, 320, z + 20));
    }

    /** Throws the stack onto a stone floor at x, 64, z. */
    private static ItemEntity toss(ServerLevel level, ServerPlayer p, String id, int n, double x, double z) {
        // A stone block just below keeps the item resting at y 64 instead of falling away from the
        // checked spot.
        level.setBlockAndUpdate(BlockPos.containing(x, 63, z), Blocks.STONE.defaultBlockState());
        // The item gets zero velocity, so it stays where it was placed.
        ItemEntity it = new ItemEntity(level, x, 64, z, aoa(id, n), 0, 0, 0);
        level.addFreshEntity(it);
        // Posting the toss event with p as the thrower is what lets the idol logic act; the entity
        // alone does nothing.
        post(new ItemTossEvent(it, p));
        return it;
    }

    @Test
    void tossedIdolSummonsItsBossAfterTenSeconds() {
        ServerLevel greckon = dim("greckon");
        ItemEntity idol = toss(greckon, player(greckon, "tgame-idol", 3000, 3000), "haunted_idol", 1, 3000.5, 3004.5);
        // 199 ticks leave the boss unspawned and the 200th tick spawns it: 200 ticks is ten
        // seconds at 20 ticks a second.
        HOST.tick(199);
        assertEquals(0, count(greckon, AoAPlusEntities.BANE, 3000, 3004));
        HOST.tick(1);
        assertEquals(1, count(greckon, AoAPlusEntities.BANE, 3000, 3004));
        assertTrue(idol.isRemoved());
    }

    @Test
    void idolsNeedTheirDimensionRoomWaterAndNoPeace() {
        ServerLevel haven = dim("haven"), mysterium = dim("mysterium"), lborean = dim("lborean");
        ServerPlayer p = player(OVER, "tgame-idol2", 3100, 3000);
        toss(OVER, p, "heavy_boulder", 1, 3100.5, 3004.5); // out of Haven
        // The item rests at y 64, so stone at y 66 leaves less headroom than the shroom stone
        // needs.
        mysterium.setBlockAndUpdate(new BlockPos(3100, 66, 3004), Blocks.STONE.defaultBlockState());
        toss(mysterium, p, "shroom_stone", 1, 3100.5, 3004.5); // a roof 2 blocks up, 4 needed
        lborean.setBlockAndUpdate(new BlockPos(3100, 64, 3004), Blocks.WATER.defaultBlockState());
        toss(lborean, p, "amphibiyte_lung", 4, 3100.5, 3004.5); // 4 lungs in water, 5 needed
        toss(lborean, p, "amphibiyte_lung", 7, 3110.5, 3004.5); // 7 lungs, no water
        // Only the Haven throw happens under peaceful; the try/finally restores normal difficulty
        // even if the toss or ticking fails, since the level is shared.
        haven.setDifficulty(Difficulty.PEACEFUL);
        try {
            toss(haven, p, "heavy_boulder", 1, 3100.5, 3004.5);
            HOST.tick(200);
        } finally {
            haven.setDifficulty(Difficulty.NORMAL);
        }
        // Ticking another 200 under normal difficulty checks that the throw refused under peaceful
        // is not tried again.
        HOST.tick(200); // one try per throw
        // Every box is 20 blocks each way, so the Lborean box around 3105 covers both lung throws
        // at 3100 and 3110.
        assertEquals(0, count(OVER, AoAPlusEntities.ROCK_RIDER, 3100, 3004) + count(haven, AoAPlusEntities.ROCK_RIDER, 3100, 3004)
                + count(mysterium, AoAPlusEntities.KING_SHROOMUS, 3100, 3004) + count(lborean, AoAPlusEntities.CORALLUS, 3105, 3004));
        // 7 lungs in water: Corallus comes and 2 lungs stay
        lborean.setBlockAndUpdate(new BlockPos(3200, 64, 3004), Blocks.WATER.defaultBlockState());
        ItemEntity lungs = toss(lborean, p, "amphibiyte_lung", 7, 3200.5, 3004.5);
        HOST.tick(200);
        assertEquals(1, count(lborean, AoAPlusEntities.CORALLUS, 3200, 3004));
        // The summon takes 5 of the 7 lungs, leaving 7 - 5 = 2 on the ground.
        assertEquals(2, lungs.getItem().getCount());
    }

    private static PlayerInteractEvent.RightClickItem use(ServerPlayer p, ItemStack stack) {
        // The stack goes into the main hand first because the event only names the hand, not the
        // item.
        p.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return post(new PlayerInteractEvent.RightClickItem(p, InteractionHand.MAIN_HAND));
    }

    @Test
    void treatBagAndToyGyrocopterSummonTheirBosses() {
        ServerLevel candyland = dim("candyland");
        ServerPlayer p = player(candyland, "tgame-bag", 3000, 3100);
        ItemStack bag = aoa("treat_bag", 2);
        assertTrue(use(p, bag).isCanceled());
        // The player stands at y 64, so this thin box expects the boss about 14 to 16 blocks above
        // the player.
        assertEquals(1, count(candyland, AoAPlusEntities.COTTON_CANDOR, new AABB(2999, 78, 3099, 3001, 80, 3101)));
        // One of the two bags is used up by the summon.
        assertEquals(1, bag.getCount());
        assertTrue(p.getCooldowns().isOnCooldown(bag.getItem()));
        ServerPlayer q = player(OVER, "tgame-gyro", 3000, 3100); // facing +z
        use(q, aoa("toy_gyrocopter", 1));
        // The box sits 4 to 6 blocks ahead along +z and 2 to 4 blocks up, the direction the player
        // faces.
        assertEquals(1, count(OVER, AoAPlusEntities.GYRO, new AABB(2999, 66, 3104, 3001, 68, 3106)));
        assertTrue(q.getCooldowns().isOnCooldown(aoa("toy_gyrocopter", 1).getItem())); // the last one too
    }

    @Test
    void treatBagOnlyInCandylandNotInPeacefulKeptInCreative() {
        ServerPlayer p = player(OVER, "tgame-bag2", 3200, 3100);
        ItemStack bag = aoa("treat_bag", 2);
        // The use is canceled even when refused outside Candyland, so cancellation alone does not
        // mean a boss came.
        assertTrue(use(p, bag).isCanceled());
        ServerLevel candyland = dim("candyland");
        ServerPlayer q = player(candyland, "tgame-bag3", 3200, 3100);
        candyland.setDifficulty(Difficulty.PEACEFUL);
        try {
            assertTrue(use(q, bag).isCanceled());
        } finally {
            candyland.setDifficulty(Difficulty.NORMAL);
        }
        // Neither the overworld use nor the peaceful Candyland use may spawn anything.
        assertEquals(0, count(OVER, AoAPlusEntities.COTTON_CANDOR, 3200, 3100) + count(candyland, AoAPlusEntities.COTTON_CANDOR, 3200, 3100));
        q.getAbilities().instabuild = true;
        use(q, bag);
        // In creative the stack keeps both bags.
        assertEquals(2, bag.getCount());
        assertEquals(1, count(candyland, AoAPlusEntities.COTTON_CANDOR, 3200, 3100));
    }

    private static PlayerInteractEvent.RightClickBlock click(ServerPlayer p, BlockPos pos) {
        return post(new PlayerInteractEvent.RightClickBlock(p, InteractionHand.MAIN_HAND, pos));
    }

    @Test
    void chocolateAltarTakesTheTreatBag() {
        ServerLevel candyland = dim("candyland");
        ServerPlayer p = player(candyland, "tgame-altar", 3300, 3100);
        // Both positions get a dark chocolate block; only the altar has pink cotton candy below
        // it.
        BlockPos altar = new BlockPos(3300, 64, 3104), plain = new BlockPos(3304, 64, 3104);
        for (BlockPos pos : List.of(altar, plain))
            candyland.setBlockAndUpdate(pos, block("dark_chocolate_block"));
        candyland.setBlockAndUpdate(altar.below(), block("pink_cotton_candy"));
        candyland.setBlockAndUpdate(plain.below(), Blocks.STONE.defaultBlockState());
        ItemStack bag = aoa("treat_bag", 3);
        p.setItemInHand(InteractionHand.MAIN_HAND, bag);
        var first = click(p, altar);
        assertTrue(first.isCanceled());
        // A successful altar use cancels the click with SUCCESS as the result.
        assertEquals(InteractionResult.SUCCESS, first.getCancellationResult());
        // The box is the single block eight above the altar.
        assertEquals(1, count(candyland, AoAPlusEntities.COTTON_CANDOR, new AABB(altar.above(8))));
        assertTrue(click(p, altar).isCanceled()); // on cooldown: nothing more
        assertFalse(click(p, plain).isCanceled()); // no cotton candy below
        // Of three bags only one is used across the three clicks: one spawn, one refusal by
        // cooldown, one refusal for the missing cotton candy.
        assertEquals(2, bag.getCount());
        assertEquals(1, count(candyland, AoAPlusEntities.COTTON_CANDOR, 3300, 3104));
    }

    @Test
    void darklyPowderCannotBeUsed() {
        ServerPlayer p = player(OVER, "tgame-darkly", 3400, 3100);
        ItemStack powder = aoa("darkly_powder", 1);
        var click = use(p, powder);
        assertTrue(click.isCanceled());
        // The right click is canceled with PASS, and the separate use-start event is canceled too,
        // while another AoA item's use-start is left alone.
        assertEquals(InteractionResult.PASS, click.getCancellationResult());
        assertTrue(post(new LivingEntityUseItemEvent.Start(p, powder)).isCanceled());
        assertFalse(post(new LivingEntityUseItemEvent.Start(p, aoa("floating_stone", 1))).isCanceled());
    }

    /** Kills (out of n) whose drops got an extra piece of gear. */
    private static int bonusGear(LivingEntity boss, ServerPlayer killer, boolean gearAlready, int n) {
        int extra = 0;
        for (int i = 0; i < n; i++) {
            List<ItemEntity> drops = new ArrayList<>();
            // A pre-existing gear drop is counted out again, so extra only counts items the
            // handler added.
            if (gearAlready) drops.add(new ItemEntity(OVER, 0, 0, 0, new ItemStack(Items.IRON_SWORD)));
            post(new LivingDropsEvent(boss, OVER.damageSources().playerAttack(killer), drops));
            extra += drops.size() - (gearAlready ? 1 : 0);
        }
        return extra;
    }

    @Test
    void lootingGivesBossGearAtFifteenPercentALevel() {
        ServerPlayer p = player(OVER, "tgame-looter", 3500, 3100);
        LivingEntity okazor = AoAPlusEntities.OKAZOR.get().create(OVER);
        ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
        sword.enchant(OVER.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING), 3);
        p.setItemInHand(InteractionHand.MAIN_HAND, sword);
        int extra = bonusGear(okazor, p, false, 1000); // 1 - 0.85^3 = 38.6 %
        // At 15 percent a level, Looting III gives 1 - 0.85^3 = 0.386, about 386 in 1000; the
        // window 320 to 450 allows for chance.
        assertTrue(extra > 320 && extra < 450, "bonus gear in " + extra + " of 1000 kills");
        // No bonus is added when the drops already hold gear, when the victim is not a boss, or
        // when the weapon has no looting.
        assertEquals(0, bonusGear(okazor, p, true, 50));
        assertEquals(0, bonusGear(AoAPlusEntities.MUNCHER.get().create(OVER), p, false, 50));
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_SWORD));
        assertEquals(0, bonusGear(okazor, p, false, 50));
    }
}
