/*
 * Checks the mixins that make AoA altars, shrines and growth blocks summon this mod's bosses and
 * creatures. Each test builds a new AoA block instance rather than the registered one and sets it
 * into a level with place(). It sets up a player beside it with holding(), fires it through the
 * shared MixinTests helpers (use, or call for methods that aren't public) and looks for the
 * results with near and spots. All tests share the host's levels, so each one works at a different
 * coordinate. This keeps one test's summons out of another's search radius.
 */
package com.minovel.aoaplus.mixin;

import static com.minovel.aoaplus.mixin.MixinTests.call;
import static com.minovel.aoaplus.mixin.MixinTests.level;
import static com.minovel.aoaplus.mixin.MixinTests.near;
import static com.minovel.aoaplus.mixin.MixinTests.player;
import static com.minovel.aoaplus.mixin.MixinTests.spots;
import static com.minovel.aoaplus.mixin.MixinTests.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.minovel.aoaplus.entity.legacy.boss.BlueGuardianEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.common.registration.block.AoABlocks;
import net.tslat.aoa3.common.registration.item.AoAItems;
import net.tslat.aoa3.content.block.functional.altar.ArmyBlock;
import net.tslat.aoa3.content.block.functional.altar.DracyonAltar;
import net.tslat.aoa3.content.block.functional.altar.GuardianAltar;
import net.tslat.aoa3.content.block.functional.altar.HiveSpawner;
import net.tslat.aoa3.content.block.functional.altar.PrimordialShrine;
import net.tslat.aoa3.content.block.functional.misc.DustopianLamp;
import net.tslat.aoa3.content.block.functional.misc.LivingGrowth;

import org.junit.jupiter.api.Test;

class AltarMixinsTest {
    private final ServerLevel overworld = MixinTests.HOST.server.overworld();

    /**
     * Returns the block with its own type, so a test can set the same instance again in another
     * level or spot.
     */
    private static <B extends Block> B place(ServerLevel level, BlockPos pos, B block) {
        level.setBlockAndUpdate(pos, block.defaultBlockState());
        return block;
    }

    private static ServerPlayer holding(ServerLevel level, BlockPos pos, ItemStack stack) {
        // The player stands two blocks along x from the block, at the block's own height, centred
        // in that block column.
        ServerPlayer p = player(level, pos.getX() + 2.5, pos.getY(), pos.getZ() + 0.5);
        p.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return p;
    }

    @Test
    void anAltarThatFiresSummonsTheModsBossAndTheHiveAltarOnlyInBarathos() {
        BlockPos pos = new BlockPos(6000, 70, 6000);
        place(overworld, pos, new DracyonAltar(BlockBehaviour.Properties.of()));
        // The Dracyon altar, given a moonstone, consumes the click and summons one Dracyon three
        // blocks above the altar. Its x and z are the block corner, not the centre.
        assertEquals(ItemInteractionResult.CONSUME, use(overworld, pos, holding(overworld, pos, new ItemStack(AoAItems.MOONSTONE.get()))));
        assertEquals(List.of(new Vec3(6000, 73, 6000)), spots(overworld, AoAPlusEntities.DRACYON, pos, 8));

        BlockPos hive = new BlockPos(6020, 70, 6000);
        HiveSpawner spawner = place(overworld, hive, new HiveSpawner(BlockBehaviour.Properties.of()));
        // In the overworld the hive altar passes even when given a hive egg, and nothing is
        // summoned.
        assertEquals(InteractionResult.PASS, use(overworld, hive, holding(overworld, hive, new ItemStack(AoAItems.HIVE_EGG.get()))));
        assertTrue(near(overworld, AoAPlusEntities.HIVE_KING, hive, 8).isEmpty());

        ServerLevel barathos = level("barathos");
        // The same HiveSpawner instance is set at the same coordinates in Barathos.
        place(barathos, hive, spawner);
        // in Barathos the altar fires whatever the player holds, even nothing
        assertEquals(ItemInteractionResult.CONSUME, use(barathos, hive, holding(barathos, hive, ItemStack.EMPTY)));
        // The Hive King appears one block above, centred on the block.
        assertEquals(List.of(new Vec3(6020.5, 71, 6000.5)), spots(barathos, AoAPlusEntities.HIVE_KING, hive, 8));
    }

    @Test
    void theGuardianAltarBringsFourLinkedGuardiansToItsCornersOnlyWhenItFires() {
        BlockPos pos = new BlockPos(6000, 70, 6100);
        place(overworld, pos, new GuardianAltar(BlockBehaviour.Properties.of()));
        // With nothing offered the altar passes and no guardians appear.
        assertEquals(InteractionResult.PASS, use(overworld, pos, holding(overworld, pos, ItemStack.EMPTY)));
        assertTrue(near(overworld, AoAPlusEntities.BLUE_GUARDIAN, pos, 12).isEmpty());

        assertEquals(ItemInteractionResult.CONSUME, use(overworld, pos, holding(overworld, pos, new ItemStack(AoAItems.MOONSTONE.get()))));
        // The four guardians stand at the corners 8 blocks out on x and z. That is about 11.3
        // blocks diagonally, which the radius of 12 reaches.
        BlueGuardianEntity blue = (BlueGuardianEntity) near(overworld, AoAPlusEntities.BLUE_GUARDIAN, pos, 12).get(0);
        assertEquals(new Vec3(6008, 70, 6108), blue.position());
        assertEquals(List.of(new Vec3(5992, 70, 6108)), spots(overworld, AoAPlusEntities.RED_GUARDIAN, pos, 12));
        assertEquals(List.of(new Vec3(5992, 70, 6092)), spots(overworld, AoAPlusEntities.YELLOW_GUARDIAN, pos, 12));
        assertEquals(List.of(new Vec3(6008, 70, 6092)), spots(overworld, AoAPlusEntities.GREEN_GUARDIAN, pos, 12));
        // linked to its three live partners, the blue guardian drops nothing yet
        assertEquals(BuiltInLootTables.EMPTY, blue.getDefaultLootTable());
    }

    /**
     * Offsets from the shrine before lamps() and unlit() change them. The layout is symmetric in
     * x, in two rising arcs.
     */
    private static final BlockPos[] LAMPS = {new BlockPos(5, 1, -3), new BlockPos(4, 1, -1), new BlockPos(3, 3, 1), new BlockPos(1, 5, 1),
            new BlockPos(-1, 5, 1), new BlockPos(-3, 3, 1), new BlockPos(-4, 1, -1), new BlockPos(-5, 1, -3)};

    /** The eight lamps lit around the shrine, mirrored then turned a quarter clockwise. */
    private static void lamps(ServerLevel level, BlockPos shrine) {
        // Each offset (x, y, z) becomes (-z, y, -x). For example, (5, 1, -3) lands at (3, 1, -5)
        // from the shrine.
        for (BlockPos o : LAMPS)
            level.setBlockAndUpdate(shrine.offset(-o.getZ(), o.getY(), -o.getX()), AoABlocks.DUSTOPIAN_LAMP.get().defaultBlockState().setValue(DustopianLamp.LIT, true));
    }

    private static long unlit(ServerLevel level, BlockPos shrine) {
        long n = 0;
        for (BlockPos o : LAMPS)
            if (!level.getBlockState(shrine.offset(-o.getZ(), o.getY(), -o.getX())).getValue(DustopianLamp.LIT)) n++;
        return n;
    }

    @Test
    void thePrimordialShrineWithEightLitLampsInDustopiaPutsOneOutAndSummonsKajaros() {
        BlockPos pos = new BlockPos(6000, 70, 6000);
        ServerLevel dustopia = level("dustopia");
        PrimordialShrine shrine = place(dustopia, pos, new PrimordialShrine(BlockBehaviour.Properties.of()));
        lamps(dustopia, pos);
        // With all eight lamps lit in Dustopia the shrine fires even with an empty hand. Kajaros
        // appears three blocks up, centred.
        assertEquals(InteractionResult.CONSUME, use(dustopia, pos, holding(dustopia, pos, ItemStack.EMPTY)));
        assertEquals(List.of(new Vec3(6000.5, 73, 6000.5)), spots(dustopia, AoAPlusEntities.KAJAROS, pos, 8));
        // Firing puts out exactly one of the eight lamps.
        assertEquals(1, unlit(dustopia, pos));

        // seven lit lamps are not enough
        assertEquals(InteractionResult.PASS, use(dustopia, pos, holding(dustopia, pos, ItemStack.EMPTY)));
        // The second use, with only seven lamps lit, leaves a single Kajaros.
        assertEquals(1, near(dustopia, AoAPlusEntities.KAJAROS, pos, 8).size());

        // nor is Dustopia's layout anywhere else
        BlockPos elsewhere = new BlockPos(6000, 70, 6200);
        place(overworld, elsewhere, shrine);
        lamps(overworld, elsewhere);
        assertEquals(InteractionResult.PASS, use(overworld, elsewhere, holding(overworld, elsewhere, new ItemStack(AoAItems.MOONSTONE.get()))));
        assertTrue(near(overworld, AoAPlusEntities.KAJAROS, elsewhere, 8).isEmpty());
        // In the overworld the same layout does nothing, even with a moonstone offered, and all
        // eight lamps stay lit.
        assertEquals(0, unlit(overworld, elsewhere));
    }

    @Test
    void theArmyAltarSummonsOneElderInsteadOfItsOwnActivation() {
        BlockPos pos = new BlockPos(6000, 70, 6300);
        ArmyBlock army = place(overworld, pos, new ArmyBlock(BlockBehaviour.Properties.of()));
        ItemStack offering = new ItemStack(AoAItems.MOONSTONE.get(), 3);
        ServerPlayer player = holding(overworld, pos, offering);
        // The altar passes and the three moonstones are left untouched, yet a Skele Elder appears
        // three blocks up, centred.
        assertEquals(InteractionResult.PASS, use(overworld, pos, player));
        assertEquals(3, offering.getCount());
        assertEquals(List.of(new Vec3(6000.5, 73, 6300.5)), spots(overworld, AoAPlusEntities.SKELE_ELDER, pos, 8));
        use(overworld, pos, player);
        // Using it again still leaves exactly one elder within 40 blocks.
        assertEquals(1, near(overworld, AoAPlusEntities.SKELE_ELDER, pos, 40).size());

        // random ticks summon one too, far from the first
        BlockPos far = pos.offset(0, 0, 100);
        place(overworld, far, army);
        // Seed 7 makes the twenty random ticks the same on every run.
        RandomSource random = RandomSource.create(7);
        for (int i = 0; i < 20; i++)
            call(army, "randomTick", overworld.getBlockState(far), overworld, far, random);
        assertEquals(1, near(overworld, AoAPlusEntities.SKELE_ELDER, far, 40).size());
    }

    @Test
    void aFullGrownLivingGrowthBecomesAVinocorneExceptOnPeaceful() {
        LivingGrowth growth = new LivingGrowth(BlockBehaviour.Properties.of());
        BlockPos pos = new BlockPos(6000, 70, 6400);
        overworld.setBlockAndUpdate(pos, growth.defaultBlockState().setValue(LivingGrowth.GROWTH_STAGE, 4));
        // tick is called directly rather than scheduled. From stage 4 it only advances the growth
        // to stage 5.
        call(growth, "tick", overworld.getBlockState(pos), overworld, pos, overworld.getRandom());
        assertEquals(5, overworld.getBlockState(pos).getValue(LivingGrowth.GROWTH_STAGE));
        assertTrue(near(overworld, AoAPlusEntities.VINOCORNE, pos, 4).isEmpty());

        call(growth, "tick", overworld.getBlockState(pos), overworld, pos, overworld.getRandom());
        // At stage 5 the next tick removes the block and puts one Vinocorne at its centre, at the
        // block's own height.
        assertTrue(overworld.getBlockState(pos).isAir());
        assertEquals(List.of(new Vec3(6000.5, 70, 6400.5)), spots(overworld, AoAPlusEntities.VINOCORNE, pos, 4));

        ServerLevel celeve = level("celeve");
        // Celeve is a level shared with other tests, so its difficulty is set back to normal in
        // the finally block, whether or not the checks pass.
        celeve.setDifficulty(Difficulty.PEACEFUL);
        try {
            BlockState grown = growth.defaultBlockState().setValue(LivingGrowth.GROWTH_STAGE, 5);
            celeve.setBlockAndUpdate(pos, grown);
            call(growth, "tick", grown, celeve, pos, celeve.getRandom());
            // On peaceful a full-grown growth stays exactly as it was and spawns nothing.
            assertEquals(grown, celeve.getBlockState(pos));
            assertTrue(near(celeve, AoAPlusEntities.VINOCORNE, pos, 4).isEmpty());
        } finally {
            celeve.setDifficulty(Difficulty.NORMAL);
        }
    }
}
