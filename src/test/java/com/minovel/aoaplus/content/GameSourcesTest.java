/*
 * Drives the mod's gameplay hooks on a running server and checks what they leave behind. Each test
 * makes its own player or entities through the GameWorld helpers, then posts NeoForge events,
 * calls item code directly or ticks the host. It then checks inventories, nearby entities or item
 * state. All tests share one server and overworld, so each works at its own x, z spot (x from 3000
 * to 3070, z from 3500 to 3700) and discards what it spawned, which keeps other tests' counts
 * clean. Random outcomes, such as drake catches and pixon rolls, are checked against wide bounds
 * over many trials.
 */
package com.minovel.aoaplus.content;

import static com.minovel.aoaplus.content.GameWorld.HOST;
import static com.minovel.aoaplus.content.GameWorld.OVER;
import static com.minovel.aoaplus.content.GameWorld.aoa;
import static com.minovel.aoaplus.content.GameWorld.block;
import static com.minovel.aoaplus.content.GameWorld.count;
import static com.minovel.aoaplus.content.GameWorld.dim;
import static com.minovel.aoaplus.content.GameWorld.player;
import static com.minovel.aoaplus.content.GameWorld.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.minovel.aoaplus.entity.legacy.misc.HiveWorkerEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.ItemFishedEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.tslat.aoa3.common.registration.block.AoABlocks;
import net.tslat.aoa3.common.registration.custom.AoASkills;
import net.tslat.aoa3.common.registration.entity.AoAAnimals;
import net.tslat.aoa3.common.registration.entity.AoAMiscEntities;
import net.tslat.aoa3.common.registration.item.AoADataComponents;
import net.tslat.aoa3.common.registration.item.AoATools;
import net.tslat.aoa3.content.block.functional.misc.TrophyBlock;
import net.tslat.aoa3.content.entity.misc.PixonEntity;
import net.tslat.aoa3.content.item.weapon.staff.HiveStaff;
import net.tslat.aoa3.util.PlayerUtil;

import org.junit.jupiter.api.Test;

class GameSourcesTest {
    /**
     * Every held item and every interaction event in these tests uses the main hand, so
     * setItemInHand and the posted events always refer to the same slot.
     */
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    /**
     * Finds entities of the given type in the block's box grown by 4 on every side, a 9x9x9
     * region, so results near one spot never include another spot about ten blocks away; the
     * supplier is resolved inside the filter, at search time.
     */
    private static List<Entity> near(ServerLevel level, Supplier<? extends EntityType<?>> type, BlockPos at) {
        return level.getEntitiesOfClass(Entity.class, new AABB(at).inflate(4), e -> e.getType() == type.get());
    }

    /**
     * Counts come in the fixed order shovel, axe, pickaxe, so List.of(1, 0, 0) means only the
     * shovel is held.
     */
    private static List<Integer> occult(ServerPlayer p) {
        return List.of(count(p, AoATools.OCCULT_SHOVEL.get()), count(p, AoATools.OCCULT_AXE.get()), count(p, AoATools.OCCULT_PICKAXE.get()));
    }

    @Test
    void extractionLevelsGiveTheOccultToolsOnceEach() {
        ServerPlayer p = player(OVER, "tgame-extraction", 3000, 3500);
        PlayerUtil.givePartialLevelToPlayer(p, AoASkills.EXTRACTION.get(), 76, true); // level 77
        assertEquals(List.of(0, 0, 0), occult(p));
        PlayerUtil.givePartialLevelToPlayer(p, AoASkills.EXTRACTION.get(), 1, true); // 78
        assertEquals(List.of(1, 0, 0), occult(p));
        PlayerUtil.givePartialLevelToPlayer(p, AoASkills.EXTRACTION.get(), 15, true); // 93
        PlayerUtil.givePartialLevelToPlayer(p, AoASkills.EXTRACTION.get(), 1, true); // 94
        assertEquals(List.of(1, 1, 1), occult(p));
    }

    @Test
    void occultToolsOnlyForExtractionCaughtUpAtLoginAndKeptThroughDeath() {
        ServerPlayer p = player(OVER, "tgame-extraction2", 3010, 3500);
        // A high level in another skill must give no occult tool, which the first all-zero check
        // confirms.
        PlayerUtil.givePartialLevelToPlayer(p, AoASkills.ARTIFICE.get(), 99, true);
        // Raising XP directly skips the level-up path, so the tools can only come from the login
        // catch-up below.
        PlayerUtil.getAdventPlayer(p).getSkill(AoASkills.EXTRACTION.get()).addXp(87 * 100); // level 88, no event
        assertEquals(List.of(0, 0, 0), occult(p));
        post(new PlayerEvent.PlayerLoggedInEvent(p));
        // The second login must add nothing: at level 88 the result is the shovel and the axe,
        // with no pickaxe and no duplicates.
        post(new PlayerEvent.PlayerLoggedInEvent(p));
        assertEquals(List.of(1, 1, 0), occult(p));
        // Same name means the same UUID, which GameWorld.player derives from the name; the new
        // player starts with an empty inventory, so getting nothing after Clone and a login shows
        // that the record of tools already given carries over from the old player.
        ServerPlayer respawned = player(OVER, "tgame-extraction2", 3010, 3500);
        post(new PlayerEvent.Clone(respawned, p));
        PlayerUtil.getAdventPlayer(respawned).getSkill(AoASkills.EXTRACTION.get()).addXp(87 * 100);
        post(new PlayerEvent.PlayerLoggedInEvent(respawned));
        assertEquals(List.of(0, 0, 0), occult(respawned));
    }

    /** Items dropped this far below the world's floor. */
    private static ItemEntity drop(String id, int n, int below) {
        // All drops share x and are still, and z moves by the count, so the stack of five sits
        // five blocks from the single items; only the tick's handling moves or changes them.
        ItemEntity it = new ItemEntity(OVER, 3020.5, OVER.getMinBuildHeight() + below, 3500.5 + n, aoa(id, n), 0, 0, 0);
        OVER.addFreshEntity(it);
        return it;
    }

    @Test
    void floatingStoneFallingOutOfTheWorldBecomesAHeavyBoulder() {
        // The checks below show that 11 blocks below the floor converts and 5 below does not, and
        // that another item at the convert depth stays unchanged.
        ItemEntity stones = drop("floating_stone", 5, -11), high = drop("floating_stone", 1, -5), other = drop("hive_chunk", 1, -11);
        HOST.tick(1);
        // The entities are discarded before any assertion, so a failure leaves nothing in the
        // shared world; the objects still hold their last item and position for the checks.
        List.of(stones, high, other).forEach(Entity::discard);
        assertTrue(stones.getItem().is(aoa("heavy_boulder")));
        assertEquals(5, stones.getItem().getCount());
        // The converted stack keeps its count of 5, is moved to one block above the build limit
        // and has its vertical speed set to zero.
        assertEquals(OVER.getMaxBuildHeight() + 1, stones.getY());
        assertEquals(0, stones.getDeltaMovement().y);
        assertTrue(high.getItem().is(aoa("floating_stone")) && other.getItem().is(aoa("hive_chunk")));
    }

    /**
     * The entity type is built locally and never registered; it exists only so that a FishingHook
     * can be constructed for ItemFishedEvent.
     */
    private static final EntityType<FishingHook> BOBBER = EntityType.Builder.<FishingHook>of(FishingHook::new, MobCategory.MISC).build("fishing_bobber");

    /**
     * Posts the given number of catches from one hook at 3030, 64, 3510, then counts and discards
     * the call_of_the_drake items within one block of the hook's block, returning that count.
     */
    private static int drakeCalls(ServerLevel level, String name, int catches) {
        ServerPlayer p = player(level, name, 3030, 3500);
        FishingHook hook = new FishingHook(BOBBER, level);
        hook.moveTo(3030, 64, 3510);
        for (int i = 0; i < catches; i++) post(new ItemFishedEvent(p, hook));
        List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(hook.blockPosition()).inflate(1),
                e -> e.getItem().is(aoa("call_of_the_drake")));
        drops.forEach(ItemEntity::discard);
        return drops.size();
    }

    @Test
    void fishingInLboreanSometimesCatchesACallOfTheDrake() {
        int calls = drakeCalls(dim("lborean"), "tgame-fisher", 1000);
        // Bounds of 60 to 140 in 1000 catches allow a chance near one in ten, while 200 overworld
        // catches must give none at all.
        assertTrue(calls > 60 && calls < 140, calls + " calls in 1000 catches");
        assertEquals(0, drakeCalls(OVER, "tgame-fisher2", 200));
    }

    @Test
    void hiveChunkOnATharaflyGivesAHiveEggAndSporesOnAGrawAltarAFlye() {
        ServerLevel lelyetia = dim("lelyetia");
        ServerPlayer p = player(lelyetia, "tgame-hive", 3040, 3500);
        Entity tharafly = AoAAnimals.THARAFLY.get().create(lelyetia);
        p.setItemInHand(HAND, aoa("hive_chunk", 2));
        // Hitting a hive worker must use no chunk: after it and one tharafly hit, one chunk is
        // left and one egg was made.
        post(new AttackEntityEvent(p, AoAPlusEntities.HIVE_WORKER.get().create(lelyetia)));
        post(new AttackEntityEvent(p, tharafly));
        assertEquals(1, p.getMainHandItem().getCount());
        assertEquals(1, count(p, aoa("hive_egg")));
        post(new AttackEntityEvent(p, tharafly)); // the last chunk becomes the egg
        assertTrue(p.getMainHandItem().is(aoa("hive_egg")));
        assertEquals(2, count(p, aoa("hive_egg")));
        BlockPos altar = new BlockPos(3040, 64, 3504), stone = new BlockPos(3050, 64, 3504);
        lelyetia.setBlockAndUpdate(altar, block("graw_altar"));
        lelyetia.setBlockAndUpdate(stone, Blocks.STONE.defaultBlockState());
        // Each item is used twice on the altar and once on plain stone; the second altar click
        // finds the spore already used, and the final count of 2 means each spore gives one flye
        // and the chunk gives none.
        for (String held : List.of("orange_spores", "yellow_spores", "hive_chunk")) {
            p.setItemInHand(HAND, aoa(held, 1));
            post(new PlayerInteractEvent.RightClickBlock(p, HAND, altar));
            post(new PlayerInteractEvent.RightClickBlock(p, HAND, altar)); // the spore is used up
            post(new PlayerInteractEvent.RightClickBlock(p, HAND, stone));
        }
        // The altar and the stone are ten blocks apart, so the two near searches do not overlap.
        assertEquals(2, near(lelyetia, AoAPlusEntities.FLYE, altar).size());
        assertEquals(0, near(lelyetia, AoAPlusEntities.FLYE, stone).size());
        near(lelyetia, AoAPlusEntities.FLYE, altar).forEach(Entity::discard);
    }

    @Test
    void hiveStaffSummonsTwoHiveWorkersForAMinute() {
        ServerPlayer p = player(OVER, "tgame-hivestaff", 3060, 3500);
        // Lays a 9x9 stone floor at y 63 under the player, whose feet are at 64, so the summoned
        // workers have ground beside the player.
        for (int x = 3056; x <= 3064; x++)
            for (int z = 3496; z <= 3504; z++) OVER.setBlockAndUpdate(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState());
        // The staff is built directly and used through its use method rather than through a click
        // event.
        HiveStaff staff = new HiveStaff(new Item.Properties(), Map.of());
        p.setItemInHand(HAND, new ItemStack(staff));
        staff.use(OVER, p, HAND);
        // Only workers within 3 blocks of the player are counted, which is where the staff's
        // summons land.
        List<HiveWorkerEntity> allies = OVER.getEntitiesOfClass(HiveWorkerEntity.class, new AABB(p.blockPosition()).inflate(3));
        assertEquals(2, allies.size());
        // allies never target the player or each other; wild hive workers they may
        assertTrue(post(new LivingChangeTargetEvent(allies.get(0), p)).isCanceled());
        assertTrue(post(new LivingChangeTargetEvent(allies.get(0), allies.get(1))).isCanceled());
        assertFalse(post(new LivingChangeTargetEvent(allies.get(0), AoAPlusEntities.HIVE_WORKER.get().create(OVER))).isCanceled());
        // 1200 ticks is one minute at 20 ticks per second: the workers are still present after
        // exactly 1200 ticks and gone one tick later.
        HOST.tick(1200);
        assertFalse(allies.get(0).isRemoved());
        HOST.tick(1);
        assertTrue(allies.get(0).isRemoved() && allies.get(1).isRemoved());
    }

    @Test
    void breakingAVoxStoreCrateBringsTheStoreKeeper() {
        ServerLevel vox = dim("vox_ponds");
        ServerPlayer p = player(vox, "tgame-crate", 3000, 3600);
        BlockPos crate = new BlockPos(3000, 64, 3604), silk = new BlockPos(3010, 64, 3604);
        // The hand is empty here, and this plain break brings one store keeper; below, a
        // silk-touch break of the crate and a break of stone with the same sword both bring none.
        post(new BlockEvent.BreakEvent(vox, crate, block("vox_store_crate"), p));
        assertEquals(1, near(vox, AoAPlusEntities.STORE_KEEPER, crate).size());
        ItemStack tool = new ItemStack(Items.IRON_SWORD);
        // The enchantment is looked up through the level's registries and applied at level 1 to a
        // plain sword.
        tool.enchant(vox.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH), 1);
        p.setItemInHand(HAND, tool);
        post(new BlockEvent.BreakEvent(vox, silk, block("vox_store_crate"), p));
        post(new BlockEvent.BreakEvent(vox, silk, Blocks.STONE.defaultBlockState(), p));
        assertEquals(0, near(vox, AoAPlusEntities.STORE_KEEPER, silk).size());
    }

    @Test
    void blankRealmstoneOnTheCraexxeusAltarSummonsTheDoppelganger() {
        ServerLevel level = dim("dustopia");
        ServerPlayer p = player(level, "tgame-doppel", 3000, 3700);
        BlockPos altar = new BlockPos(3000, 64, 3704), blocked = new BlockPos(3020, 64, 3704);
        level.setBlockAndUpdate(altar, block("craexxeus_altar"));
        level.setBlockAndUpdate(blocked, block("craexxeus_altar"));
        // This single block, three up and three across from the second altar, is enough to stop a
        // summon there: the click is still cancelled, but no doppelganger appears.
        level.setBlockAndUpdate(blocked.offset(3, 3, -3), Blocks.STONE.defaultBlockState());
        p.setItemInHand(HAND, aoa("blank_realmstone", 1));
        assertTrue(post(new PlayerInteractEvent.RightClickBlock(p, HAND, altar)).isCanceled());
        List<Entity> d = near(level, AoAPlusEntities.DOPPELGANGER, altar);
        assertEquals(1, d.size());
        // The doppelganger appears one block above the altar's y.
        assertEquals(altar.getY() + 1, d.get(0).getY());
        assertTrue(post(new PlayerInteractEvent.RightClickBlock(p, HAND, blocked)).isCanceled());
        assertEquals(0, near(level, AoAPlusEntities.DOPPELGANGER, blocked).size());
    }

    /**
     * Builds a gold trophy whose TROPHY_DATA holds an entity tag with only an id, plus the
     * original flag.
     */
    private static ItemStack trophy(String entity, boolean original) {
        ItemStack s = new ItemStack(AoABlocks.GOLD_TROPHY.get());
        CompoundTag data = new CompoundTag();
        data.putString("id", entity);
        s.set(AoADataComponents.TROPHY_DATA, new TrophyBlock.TrophyData(data, original));
        return s;
    }

    @Test
    void nineMatchingGoldTrophiesMakeAnOrnateTrophy() throws Exception {
        String type;
        // The recipe type is read from the mod's own recipe file on the test classpath, so the
        // test exercises whichever serializer that data file names.
        try (var in = getClass().getClassLoader().getResourceAsStream("data/aoaplus/recipe/ornate_trophy.json")) {
            type = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("type").getAsString();
        }
        // The serializer is expected to be a simple crafting one, and create yields the recipe
        // instance that matches and assembles.
        var serializer = (SimpleCraftingRecipeSerializer<?>) BuiltInRegistries.getOrCreate(Registries.RECIPE_SERIALIZER).get(ResourceLocation.parse(type));
        CustomRecipe recipe = (CustomRecipe) serializer.create(CraftingBookCategory.MISC);
        // The list is made mutable so the centre slot can be swapped below; all nine start as
        // original trophies of the same mob.
        List<ItemStack> grid = new ArrayList<>(Collections.nCopies(9, trophy("aoa3:bane", true)));
        assertTrue(recipe.matches(CraftingInput.of(3, 3, grid), OVER));
        ItemStack out = recipe.assemble(CraftingInput.of(3, 3, grid), OVER.registryAccess());
        assertTrue(out.is(AoABlocks.ORNATE_TROPHY.get().asItem()));
        // The ornate trophy carries over the id of the mob that all nine gold trophies shared.
        assertEquals("aoa3:bane", out.get(AoADataComponents.TROPHY_DATA).entityData().getString("id"));
        // one of another mob, a copy, one without a mob, or an empty slot: no match
        for (ItemStack odd : List.of(trophy("aoa3:okazor", true), trophy("aoa3:bane", false), trophy("", true), ItemStack.EMPTY)) {
            // Slot 4 is the centre of the 3x3 grid; each odd stack replaces the previous one, so
            // only one slot is wrong at a time.
            grid.set(4, odd);
            assertFalse(recipe.matches(CraftingInput.of(3, 3, grid), OVER));
        }
    }

    /**
     * With loaded set, only a from-disk EntityJoinLevelEvent is posted instead of adding the pixon
     * to the world; with ticked set, the pixon ticks once before joining; it is discarded straight
     * away, and its magnitude is read afterwards.
     */
    private static PixonEntity pixon(boolean loaded, boolean ticked) {
        PixonEntity pixon = AoAMiscEntities.PIXON.get().create(OVER);
        if (ticked) pixon.tick();
        if (loaded) post(new EntityJoinLevelEvent(pixon, OVER, true));
        else OVER.addFreshEntity(pixon);
        pixon.discard();
        return pixon;
    }

    @Test
    void newAmbientPixonsGetTheirSpawnRollOnce() {
        int rolled = 0, others = 0;
        for (int i = 0; i < 30; i++) {
            // Only a fresh, unticked pixon added normally may roll a magnitude above 1, and more
            // than 10 of 30 must do so.
            if (pixon(false, false).getMagnitude() > 1) rolled++;
            if (pixon(true, false).getMagnitude() > 1 || pixon(false, true).getMagnitude() > 1) others++;
        }
        assertTrue(rolled > 10, rolled + " of 30 rolled");
        assertEquals(0, others); // loaded from disk, or ticked already
        PixonEntity again = pixon(false, false);
        while (again.getMagnitude() > 1) again = pixon(false, false);
        for (int i = 0; i < 10; i++) post(new EntityJoinLevelEvent(again, OVER, false));
        assertEquals(1, again.getMagnitude()); // rolled 1, not rolled again
    }
}
