/*
 * Checks legacy skills, the skill armour sets and their perks, the skill masters and the Clown's
 * spawn rule on a running server. player() equips piece i of the i-th named set in head, chest,
 * legs, feet order. It also grants 1000 xp in the matching skill so the piece can be kept on.
 * tick() posts the end-of-tick event where worn pieces and set perks are applied. xp() posts a 20
 * xp gain and returns what the listeners made of it. Damage and fall perks are checked by posting
 * those events straight to the event bus.
 */
package com.minovel.aoaplus.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.tslat.aoa3.common.registration.AoARegistries;
import net.tslat.aoa3.event.custom.events.PlayerChangeXpEvent;
import net.tslat.aoa3.player.skill.AoASkill;
import net.tslat.aoa3.util.PlayerUtil;

import org.junit.jupiter.api.Test;

import standin.Host;

/** Legacy skills, skill armour sets and their perks, skill masters and the Clown. */
class RegistrationSkillsTest {
    /**
     * The slot order matches the order of pieces in each set's list.
     */
    private static final EquipmentSlot[] ARMOUR = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    private final Host host = Host.get();
    private final ServerLevel level = host.server.overworld();

    private ServerPlayer player(String... sets) {
        ServerPlayer p = new ServerPlayer(host.server, level, new GameProfile(UUID.randomUUID(), "Tstart"));
        p.moveTo(1000.5, 120, 1300.5);
        for (int i = 0; i < sets.length; i++) {
            // Piece i of the set goes to slot i, so the set's list must run from helmet to boots.
            p.setItemSlot(ARMOUR[i], new ItemStack(SkillArmour.PIECES.get(sets[i]).get(i).get()));
            // levels enough to wear the piece
            AoASkill skill = AoARegistries.AOA_SKILLS.get(ResourceLocation.fromNamespaceAndPath("aoa3", sets[i]));
            // A set with no skill of the same name gets no xp.
            if (skill != null) PlayerUtil.getAdventPlayer(p).getSkill(skill).addXp(1000);
        }
        return p;
    }

    private static String[] full(String set) {
        return new String[]{set, set, set, set};
    }

    private static float xp(ServerPlayer p, DeferredHolder<AoASkill, AoASkill> skill, boolean natural) {
        // A base gain of 20. natural is passed through, and only natural gains get the set bonus
        // tested below.
        PlayerChangeXpEvent ev = new PlayerChangeXpEvent(p, PlayerUtil.getAdventPlayer(p).getSkill(skill.get()), 20, natural);
        NeoForge.EVENT_BUS.post(ev);
        return ev.getNewXpGain();
    }

    @Test
    void skillsAndSkillArmourAreRegistered() {
        List<String> skills = List.of("anima", "augury", "butchery", "engineering", "expedition", "foraging", "hunter", "infusion", "logging", "runation");
        for (String id : skills) {
            AoASkill skill = AoARegistries.AOA_SKILLS.get(ResourceLocation.fromNamespaceAndPath("aoa3", id));
            assertNotNull(skill, id);
            // A player's instance of each legacy skill comes from LegacySkills and is tied back to
            // the registered type.
            AoASkill.Instance made = PlayerUtil.getAdventPlayer(player()).getSkill(skill);
            assertInstanceOf(LegacySkills.Instance.class, made);
            assertSame(skill, made.type());
        }
        assertEquals(10, LegacySkills.SKILLS.getEntries().size());
        // 15 sets of four pieces give 60 items, with one material per set.
        assertEquals(15, SkillArmour.PIECES.size());
        assertEquals(60, SkillArmour.ALL.size());
        assertEquals(15, SkillArmour.MATERIALS.getEntries().size());
        for (String set : SkillArmour.SETS)
            for (String part : List.of("helmet", "chestplate", "leggings", "boots")) {
                Item item = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("aoa3", set + "_" + part));
                // Each piece records the name of its set.
                assertEquals(set, ((SkillArmour.SkillArmourItem) item).set);
            }
    }

    @Test
    void fullSetGivesThirtyPercentMoreXpInItsOwnSkill() {
        // 20 × 1.3 = 26, given only with all four pieces of the skill's own set on a natural gain.
        // Another skill, an unnatural gain, a mixed set or three pieces all leave the gain at 20.
        assertEquals(26, xp(player(full("hunter")), LegacySkills.HUNTER, true), 1e-4);
        assertEquals(20, xp(player(full("hunter")), LegacySkills.FORAGING, true), 1e-4);
        assertEquals(20, xp(player(full("hunter")), LegacySkills.HUNTER, false), 1e-4);
        assertEquals(20, xp(player("hunter", "hunter", "hunter", "anima"), LegacySkills.HUNTER, true), 1e-4);
        assertEquals(20, xp(player("hunter", "hunter", "hunter"), LegacySkills.HUNTER, true), 1e-4);
        assertEquals(26, xp(player(full("logging")), LegacySkills.LOGGING, true), 1e-4);
    }

    private static void tick(ServerPlayer p) {
        // Perk and wear checks run on the post-tick event, so tests tick once after changing
        // armour.
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(p));
    }

    @Test
    void aPieceItsWearerHasNotTheLevelsForGoesBackToTheInventory() {
        // This player has no skill xp, so the helmet cannot be kept.
        ServerPlayer p = new ServerPlayer(host.server, level, new GameProfile(UUID.randomUUID(), "Tstart"));
        Item helmet = SkillArmour.PIECES.get("hunter").get(0).get();
        p.setItemSlot(EquipmentSlot.HEAD, new ItemStack(helmet));
        tick(p);
        assertTrue(p.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
        assertTrue(p.getInventory().contains(new ItemStack(helmet)));
    }

    @Test
    void setPerksFollowWhatIsWorn() {
        ServerPlayer hunter = player("hunter", "hunter");
        tick(hunter);
        AttributeInstance kb = hunter.getAttribute(Attributes.KNOCKBACK_RESISTANCE);
        // Knockback resistance comes from a single modifier worth 0.5 per hunter piece. Two pieces
        // give 1.0, and once the chest is removed one piece gives 0.5, replacing the old modifier
        // rather than adding another.
        assertEquals(List.of(1.0), kb.getModifiers().stream().map(AttributeModifier::amount).toList());
        hunter.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
        tick(hunter);
        assertEquals(List.of(0.5), kb.getModifiers().stream().map(AttributeModifier::amount).toList());

        ServerPlayer full = player(full("hunter"));
        LivingEntity mob = AoAPlusEntities.ALARMO.get().create(level);
        LivingIncomingDamageEvent dealt = new LivingIncomingDamageEvent(mob, level.damageSources().playerAttack(full), 10);
        NeoForge.EVENT_BUS.post(dealt);
        // A full hunter set deals 15% more damage (10 → 11.5) and takes 15% less (10 → 8.5).
        assertEquals(11.5f, dealt.getAmount(), 1e-4);
        LivingIncomingDamageEvent taken = new LivingIncomingDamageEvent(full, level.damageSources().mobAttack(mob), 10);
        NeoForge.EVENT_BUS.post(taken);
        assertEquals(8.5f, taken.getAmount(), 1e-4);

        ServerPlayer innervation = player(full("innervation"));
        tick(innervation);
        // Full innervation raises max health from 20 to 30.
        assertEquals(30, innervation.getMaxHealth(), 1e-4);
        innervation.setHealth(30);
        innervation.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        tick(innervation);
        assertEquals(20, innervation.getMaxHealth(), 1e-4);
        // With the boots off the bonus is gone, and health above the new maximum is cut to 20.
        assertEquals(20, innervation.getHealth(), 1e-4);

        ServerPlayer expedition = player(full("expedition"));
        tick(expedition);
        // Amplifier 1 means the second level of speed.
        assertEquals(1, expedition.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
        assertNotNull(expedition.getEffect(MobEffects.WATER_BREATHING));
        assertNotNull(expedition.getEffect(MobEffects.NIGHT_VISION));
        LivingFallEvent fall = new LivingFallEvent(expedition, 1);
        NeoForge.EVENT_BUS.post(fall);
        // Fall damage is halved.
        assertEquals(0.5f, fall.getDamageMultiplier(), 1e-4);
        ServerPlayer partial = player("expedition", "expedition", "expedition");
        tick(partial);
        // Three pieces give no speed, because the effects need the full set.
        assertNull(partial.getEffect(MobEffects.MOVEMENT_SPEED));
    }

    @Test
    void skillMastersSellTheirSetsAndTheClownKeepsToTheDepths() {
        assertEquals(13, SkillMasters.TYPES.size());
        assertEquals(14, SkillMasters.EGGS.size());
        SkillMasters.SkillMasterEntity master = SkillMasters.TYPES.get("expedition").get().create(level);
        // The tier-1 listings; each is turned into an offer to read what it sells.
        VillagerTrades.ItemListing[] trades = master.getTradesMap().get(1);
        List<Item> sold = java.util.Arrays.stream(trades).map(t -> t.getOffer(master, RandomSource.create()).getResult().getItem()).toList();
        assertTrue(sold.containsAll(SkillArmour.PIECES.get("expedition").stream().map(DeferredHolder::get).toList()));
        // Nine listings, with the set's four pieces among them.
        assertEquals(4 + 1 + 4, trades.length);
        // A master is not despawned for distance, checked here at 1000.
        assertFalse(master.removeWhenFarAway(1000));

        EntityType<?> clown = SkillMasters.CLOWN.get();
        // The Clown's spawn rule as registered in the host's placements.
        var rule = host.placements.getPlacements().get(clown).predicate();
        ServerLevel deeplands = RegistrationTest.level("deeplands");
        BlockPos low = new BlockPos(1000, 40, 1300), high = new BlockPos(1000, 60, 1300);
        // Stone goes under both spots, so only the height differs.
        deeplands.setBlockAndUpdate(low.below(), Blocks.STONE.defaultBlockState());
        deeplands.setBlockAndUpdate(high.below(), Blocks.STONE.defaultBlockState());
        // Natural spawns are allowed at y 40 and refused at y 60, while structure spawns at y 60
        // pass.
        assertTrue(rule.test(clown, deeplands, MobSpawnType.NATURAL, low, RandomSource.create()));
        assertFalse(rule.test(clown, deeplands, MobSpawnType.NATURAL, high, RandomSource.create()));
        assertTrue(rule.test(clown, deeplands, MobSpawnType.STRUCTURE, high, RandomSource.create()));
        EntityType<?> anima = SkillMasters.TYPES.get("anima").get();
        // The anima master's rule accepts a natural spawn at y 60.
        assertTrue(host.placements.getPlacements().get(anima).predicate().test(anima, deeplands, MobSpawnType.NATURAL, high, RandomSource.create()));
    }
}
