/*
 * Checks how gameplay events award AoA skill xp: brewing, staff casts, taming and breeding, kills,
 * sprinting, attuning near pixons, crafting, loot chests, guns, placing blocks, hits and breaking
 * blocks. A static bus listener counts every PlayerChangeXpEvent per player name and skill in
 * GRANTS, so grants counts how often a random reward fired while xp reads exact totals for fixed
 * rewards. Random rates are checked as wide count windows over hundreds of posted events. Each
 * test uses its own player name and x position so counts and placed blocks from different tests do
 * not mix.
 */
package com.minovel.aoaplus.content;

import static com.minovel.aoaplus.content.GameWorld.OVER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.LegacySkills;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.PlayerBrewedPotionEvent;
import net.neoforged.neoforge.event.entity.living.AnimalTameEvent;
import net.neoforged.neoforge.event.entity.living.BabyEntitySpawnEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.tslat.aoa3.common.registration.custom.AoASkills;
import net.tslat.aoa3.common.registration.entity.AoAMiscEntities;
import net.tslat.aoa3.common.registration.item.AoATools;
import net.tslat.aoa3.content.item.weapon.gun.AoAGun;
import net.tslat.aoa3.content.item.weapon.staff.GhoulStaff;
import net.tslat.aoa3.event.custom.events.PlayerChangeXpEvent;
import net.tslat.aoa3.player.skill.AoASkill;
import net.tslat.aoa3.util.PlayerUtil;

import org.junit.jupiter.api.Test;

class GameSkillXpTest {
    /** Grants seen, by player name and skill. */
    private static final Map<String, Integer> GRANTS = new ConcurrentHashMap<>();

    static {
        // Added in the static initializer, so the listener is registered once when the class
        // loads; the key is the player name, a slash and the skill type.
        NeoForge.EVENT_BUS.addListener((PlayerChangeXpEvent e) ->
                GRANTS.merge(e.getEntity().getGameProfile().getName() + "/" + e.getSkill().type(), 1, Integer::sum));
    }

    private static int grants(ServerPlayer p, Supplier<AoASkill> skill) {
        // Returns 0 when no grant was seen for this player and skill.
        return GRANTS.getOrDefault(p.getGameProfile().getName() + "/" + skill.get(), 0);
    }


    private static void post(int times, Event event) {
        // The same event object is posted each time.
        for (int i = 0; i < times; i++) GameWorld.post(event);
    }

    private static ServerPlayer player(String name, double x) {
        return GameWorld.player(OVER, name, x, 4000);
    }

    /** Total xp in the skill (100 a level, from level 1). */
    private static float xp(ServerPlayer p, Supplier<AoASkill> skill) {
        AoASkill.Instance s = PlayerUtil.getAdventPlayer(p).getSkill(skill.get());
        // For example level 20 with 0 xp in the level gives (20 - 1) * XP_PER_LEVEL = 1900 with
        // 100 a level.
        return (s.getLevel() - 1) * AoASkill.Instance.XP_PER_LEVEL + s.getXp();
    }

    private static void castStaff(ServerPlayer p, int runes) {
        // The staff costs runes books and is built fresh with that cost, so the rune count sets
        // the cast size.
        GhoulStaff staff = new GhoulStaff(new Item.Properties(), Map.of(Items.BOOK, runes));
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(staff));
        p.getInventory().add(new ItemStack(Items.BOOK, runes));
        staff.use(OVER, p, InteractionHand.MAIN_HAND);
    }

    @Test
    void brewingAndStaffCastsGiveSkillXp() {
        ServerPlayer p = player("tgame-xp", 3000);
        post(1, new PlayerBrewedPotionEvent(p));
        // 0.7 / 4 of a level is 0.175 * 100 = 17.5 xp.
        assertEquals(17.5f, xp(p, AoASkills.ALCHEMY), 1e-3); // 0.7 / 4 of a level
        castStaff(p, 3);
        assertEquals(12.5f, xp(p, LegacySkills.RUNATION), 1e-3); // 3 runes: 0.5 / 4
    }

    @Test
    void xpShrinksWithTheLevelIsCappedAndSkipsCreativeAndSpectators() {
        ServerPlayer p = player("tgame-xp2", 3010);
        PlayerUtil.getAdventPlayer(p).getSkill(AoASkills.ALCHEMY.get()).addXp(19 * 100); // level 20: 11
        post(1, new PlayerBrewedPotionEvent(p));
        // At level 20 the 70 xp of a brew is divided by 11, adding about 6.36 to 1900.
        assertEquals(1900 + 70 / 11f, xp(p, AoASkills.ALCHEMY), 1e-2);
        castStaff(p, 30); // 5 / 4, cut to 0.5
        // The cap of 0.5 of a level gives 50 xp.
        assertEquals(50f, xp(p, LegacySkills.RUNATION), 1e-3);
        PlayerUtil.getAdventPlayer(p).getSkill(LegacySkills.EXPEDITION.get()).addXp(99 * 100); // level 100: 1300
        p.setSprinting(true);
        // Tick 280 is one of the ticks on which sprinting is rewarded.
        p.tickCount = 280;
        post(1, new PlayerTickEvent.Post(p));
        // At level 100 the 100 xp is divided by 1300, adding about 0.077.
        assertEquals(9900 + 100 / 1300f, xp(p, LegacySkills.EXPEDITION), 1e-2);
        p.getAbilities().instabuild = true;
        post(1, new PlayerBrewedPotionEvent(p));
        p.getAbilities().instabuild = false;
        p.setSpectator(true);
        post(1, new PlayerBrewedPotionEvent(p));
        // The creative and spectator brews add no grant, leaving only the first brew.
        assertEquals(1, grants(p, AoASkills.ALCHEMY));
    }

    @Test
    void animalsAndKillsGiveFaunamancyAndHunter() {
        ServerPlayer p = player("tgame-xp3", 3020);
        LivingEntity trotter = AoAPlusEntities.TROTTER.get().create(OVER), muncher = AoAPlusEntities.MUNCHER.get().create(OVER);
        post(1, new AnimalTameEvent(trotter, p));
        post(1, new BabyEntitySpawnEvent(p));
        post(1, new BabyEntitySpawnEvent(null));
        // Taming gives 37.5 and breeding 12.5; the baby event with no player gives nothing.
        assertEquals(37.5f + 12.5f, xp(p, AoASkills.FAUNAMANCY), 1e-3);
        post(1, new LivingDeathEvent(muncher, OVER.damageSources().playerAttack(p)));
        post(1, new LivingDeathEvent(trotter, OVER.damageSources().playerAttack(p))); // no enemy
        post(1, new LivingDeathEvent(muncher, OVER.damageSources().mobAttack(trotter))); // no player
        // The kill gives max(0.05, maxHealth / 100) / 4 of a level, times 100 xp; the other two
        // deaths give nothing.
        assertEquals(Math.max(0.05f, muncher.getMaxHealth() / 100f) / 4 * 100, xp(p, LegacySkills.HUNTER), 1e-3);
        assertEquals(1, grants(p, LegacySkills.HUNTER));
    }

    @Test
    void sprintingAndAttuningNearPixonsGiveXpOnTheirBeat() {
        ServerPlayer p = player("tgame-xp4", 3030);
        p.setSprinting(true);
        for (int t = 1; t <= 280; t++) {
            p.tickCount = t;
            post(1, new PlayerTickEvent.Post(p));
        }
        // Sprinting through ticks 1 to 280 is rewarded twice.
        assertEquals(2, grants(p, LegacySkills.EXPEDITION));
        p.setSprinting(false);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(AoATools.ATTUNING_BOWL.get()));
        p.startUsingItem(InteractionHand.MAIN_HAND);
        // Attuning is checked on tick 400; the same tick is posted again below once a pixon is
        // near.
        p.tickCount = 400;
        post(1, new PlayerTickEvent.Post(p));
        assertEquals(0, grants(p, LegacySkills.INFUSION)); // no pixon around
        var pixon = AoAMiscEntities.PIXON.get().create(OVER);
        pixon.moveTo(3031, 65, 4000);
        OVER.addFreshEntity(pixon);
        post(1, new PlayerTickEvent.Post(p));
        pixon.discard();
        // 0.35 / 4 of a level is 8.75 xp, and the sprint count stays at 2 because the player has
        // stopped sprinting.
        assertEquals(8.75f, xp(p, LegacySkills.INFUSION), 1e-3); // 0.35 / 4
        assertEquals(2, grants(p, LegacySkills.EXPEDITION));
    }

    @Test
    void craftingLootContainersAndGunsGiveXp() {
        ServerPlayer p = player("tgame-xp5", 3040);
        post(1, new PlayerEvent.ItemCraftedEvent(p, new ItemStack(AoATools.OCCULT_AXE.get())));
        assertEquals(6.25f, xp(p, AoASkills.ARTIFICE), 1e-3); // an AoA item: 0.25 / 4
        post(400, new PlayerEvent.ItemCraftedEvent(p, new ItemStack(Items.BOOK)));
        // The AoA axe's one grant is taken off, leaving the grants for the 400 books.
        int outside = grants(p, AoASkills.ARTIFICE) - 1;
        // One in four of 400 is 100, checked loosely.
        assertTrue(outside > 65 && outside < 140, outside + " of 400"); // one in four
        BlockPos chest = new BlockPos(3040, 64, 4004), plain = new BlockPos(3041, 64, 4004);
        OVER.setBlockAndUpdate(chest, Blocks.CHEST.defaultBlockState());
        OVER.setBlockAndUpdate(plain, Blocks.CHEST.defaultBlockState());
        ((RandomizableContainerBlockEntity) OVER.getBlockEntity(chest)).setLootTable(BuiltInLootTables.EMPTY, 0);
        post(1, new PlayerInteractEvent.RightClickBlock(p, InteractionHand.MAIN_HAND, plain));
        post(1, new PlayerInteractEvent.RightClickBlock(p, InteractionHand.MAIN_HAND, chest));
        // The loot chest opening gives half a level, 50 xp.
        assertEquals(50f, xp(p, LegacySkills.AUGURY), 1e-3);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BOOK));
        p.setShiftKeyDown(true); // sneaking with an item in hand does not open the chest
        post(1, new PlayerInteractEvent.RightClickBlock(p, InteractionHand.MAIN_HAND, chest));
        assertEquals(50f, xp(p, LegacySkills.AUGURY), 1e-3);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(new AoAGun(new Item.Properties().stacksTo(1))));
        post(600, new PlayerInteractEvent.RightClickItem(p, InteractionHand.MAIN_HAND));
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(AoATools.ATTUNING_BOWL.get()));
        post(200, new PlayerInteractEvent.RightClickItem(p, InteractionHand.MAIN_HAND));
        // The 200 attuning bowl clicks fall in the same count, so the window around 600 / 12 = 50
        // only holds if they give no Engineering grants.
        int shots = grants(p, LegacySkills.ENGINEERING);
        assertTrue(shots > 25 && shots < 80, shots + " of 600"); // one in twelve
    }

    @Test
    void placingAndHittingGiveXpAtLowRates() {
        ServerPlayer p = player("tgame-xp6", 3050);
        post(1000, new BlockEvent.EntityPlaceEvent(OVER, new BlockPos(3050, 64, 4010), Blocks.STONE.defaultBlockState(), p));
        int placed = grants(p, AoASkills.CREATION);
        // One in ten of 1000 is 100.
        assertTrue(placed > 60 && placed < 145, placed + " of 1000"); // one in ten
        LivingEntity muncher = AoAPlusEntities.MUNCHER.get().create(OVER);
        post(1500, new LivingDamageEvent.Post(muncher, OVER.damageSources().playerAttack(p), 2));
        post(1500, new LivingDamageEvent.Post(muncher, OVER.damageSources().playerAttack(p), 0));
        post(1500, new LivingDamageEvent.Post(muncher, OVER.damageSources().indirectMagic(muncher, p), 2));
        int hits = grants(p, LegacySkills.BUTCHERY);
        // Only the 2-damage direct hits should count: 1500 / 30 = 50, so the zero-damage hits and
        // indirect magic must add none.
        assertTrue(hits > 25 && hits < 80, hits + " of 1500"); // one in thirty
    }

    private static void breakMany(ServerPlayer p, BlockState state, int n) {
        post(n, new BlockEvent.BreakEvent(OVER, new BlockPos(3060, 64, 4020), state, p));
    }

    @Test
    void breakingRipeCropsLogsAndStoneGiveTheirSkills() {
        ServerPlayer p = player("tgame-xp7", 3060);
        breakMany(p, Blocks.CARROTS.defaultBlockState().setValue(CropBlock.AGE, 6), 300);
        // Age 6 carrots are unripe and give nothing.
        assertEquals(0, grants(p, LegacySkills.ANIMA));
        breakMany(p, Blocks.CARROTS.defaultBlockState().setValue(CropBlock.AGE, 7), 1200);
        int crops = grants(p, LegacySkills.ANIMA);
        // One in six of 1200 is 200.
        assertTrue(crops > 150 && crops < 260, crops + " of 1200"); // one in six
        breakMany(p, Blocks.OAK_LOG.defaultBlockState(), 1500);
        int logs = grants(p, LegacySkills.LOGGING);
        // One in 25 of 1500 is 60.
        assertTrue(logs > 30 && logs < 95, logs + " of 1500"); // one in 25 below level 20
        int extra = OVER.getEntitiesOfClass(ItemEntity.class, new AABB(3060, 64, 4020, 3061, 65, 4021), e -> true).size();
        // The extra log drops at the break spot must number more than a fifth of the Logging
        // grants and fewer than the grants.
        assertTrue(extra > logs / 5 && extra < logs, extra + " extra logs for " + logs);
        breakMany(p, Blocks.STONE.defaultBlockState(), 2000);
        int stone = grants(p, LegacySkills.FORAGING);
        // One in 65 of 2000 is about 31.
        assertTrue(stone > 12 && stone < 60, stone + " of 2000"); // one in 65
    }
}
