/*
 * Tests the legacy bosses: what they leave behind when killed, the four guardians' shared loot and
 * advancement, realmstone conversion on death, boss bars and despawning, and their minions,
 * successors and shields. Most tests run in the overworld around x 5000 to 5170. Others use the
 * aoa3 haven, precasia and mysterium dimensions found through dim. The kill helper forces a
 * killing blow, and near searches a small box around an entity, even one already removed. The bar
 * helper reads the boss bar event by reflection, so it depends on the private field names
 * legacyBossBar and event.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.minovel.aoaplus.entity.legacy.dustopia.DustStriderEntity;
import com.minovel.aoaplus.entity.legacy.misc.BaneCloneEntity;
import com.minovel.aoaplus.entity.legacy.misc.BigBaneCloneEntity;
import com.minovel.aoaplus.entity.legacy.mysterium.RunicGolemEntity;
import com.minovel.aoaplus.entity.legacy.runandor.RunicornEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.common.registration.item.AoAItems;
import net.tslat.aoa3.content.block.functional.altar.GuardianAltar;
import net.tslat.aoa3.content.entity.projectile.thrown.RunicBombEntity;

import org.junit.jupiter.api.Test;

import standin.Host;

class BossesTest {
    private final Host host = Host.get();

    /**
     * Looks up an aoa3 dimension by its path, for example "haven" gives aoa3:haven.
     */
    private static ServerLevel dim(Host host, String path) {
        return host.server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoa3", path)));
    }

    private static <T extends Entity> T spawn(EntityType<T> type, ServerLevel level, double x, double y, double z) {
        T e = type.create(level);
        e.moveTo(x, y, z, 0, 0);
        level.addFreshEntity(e);
        return e;
    }

    private ServerPlayer player(ServerLevel level, String name, double x, double y, double z) {
        ServerPlayer p = new ServerPlayer(host.server, level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
        p.moveTo(x, y, z, 0, 0);
        level.addFreshEntity(p);
        return p;
    }

    /**
     * Clears the invulnerability window and deals 100000 damage as a player attack. The hit must
     * be accepted, so a refused or shielded hit fails the test here.
     */
    private static void kill(LivingEntity mob, ServerPlayer killer) {
        mob.invulnerableTime = 0;
        assertTrue(mob.hurt(mob.damageSources().playerAttack(killer), 100000));
    }

    /**
     * Searches the entity's own level within its bounding box grown by 2. A removed entity keeps
     * its position, so near can still find what it left behind.
     */
    private static <T extends Entity> List<T> near(Class<T> type, Entity at) {
        return at.level().getEntitiesOfClass(type, at.getBoundingBox().inflate(2), e -> true);
    }

    @Test
    void deathResultsMiskelBecomesHarkosThenRaxxan() {
        ServerLevel level = host.server.overworld();
        ServerPlayer killer = player(level, "tmobs_killer", 5100, 100, 5005);
        var miskel = spawn(AoAPlusEntities.MISKEL.get(), level, 5100, 100, 5000);
        kill(miskel, killer);
        assertTrue(miskel.isRemoved());
        // Harkos must appear exactly where Miskel died, and a Raxxan must in turn appear where
        // Harkos died.
        HarkosEntity harkos = near(HarkosEntity.class, miskel).get(0);
        assertEquals(miskel.position(), harkos.position());
        kill(harkos, killer);
        assertTrue(harkos.isRemoved());
        RaxxanEntity raxxan = near(RaxxanEntity.class, harkos).get(0);
        assertTrue(raxxan.isAlive());
        raxxan.discard();
        killer.discard();
    }

    @Test
    void theFourGuardiansShareOneLootDropAndGrantGuardThatToPlayersNearTheLast() {
        ServerLevel haven = dim(host, "haven");
        ResourceLocation guardThat = ResourceLocation.fromNamespaceAndPath("aoa3", "haven/guard_that");
        // The advancement is registered only when absent, with the same single criterion as in
        // RulesTrophyAdvancementsTest, so the test order does not matter.
        if (host.server.getAdvancements().get(guardThat) == null)
            host.server.getAdvancements().add(new AdvancementHolder(guardThat, Set.of("kill_four_guardians")));
        AdvancementHolder advancement = host.server.getAdvancements().get(guardThat);
        BlockPos altarPos = new BlockPos(5000, 100, 5000);
        ServerPlayer near = player(haven, "tmobs_guard_near", 5000, 100, 5000);
        // The far player is 60 blocks east of the altar and must not get the advancement.
        ServerPlayer far = player(haven, "tmobs_guard_far", 5060, 100, 5000);
        near.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(AoAItems.MOONSTONE.get()));
        // The altar is a new block instance that is never placed in the world. Only its default
        // state's useItemOn is run, with a moonstone at the given position.
        GuardianAltar altar = new GuardianAltar(BlockBehaviour.Properties.of());
        altar.defaultBlockState().useItemOn(near.getMainHandItem(), haven, near, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(5000.5, 100.5, 5000.5), Direction.UP, altarPos, false));
        // The four guardian classes are searched for within 10 blocks of the altar position. There
        // must be exactly one of each.
        var guardians = haven.getEntitiesOfClass(LivingEntity.class, new net.minecraft.world.phys.AABB(altarPos).inflate(10),
                e -> e instanceof BlueGuardianEntity || e instanceof RedGuardianEntity || e instanceof YellowGuardianEntity || e instanceof GreenGuardianEntity);
        assertEquals(4, guardians.size());
        for (int i = 0; i < 3; i++) {
            LivingEntity g = guardians.get(i);
            // While other guardians are alive, each one that dies has the EMPTY loot table and
            // grants nothing yet.
            assertEquals(BuiltInLootTables.EMPTY, g.getLootTable(), g.getType().toString());
            kill(g, near);
            assertTrue(g.isRemoved());
            assertFalse(near.getAdvancements().getOrStartProgress(advancement).isDone());
        }
        LivingEntity last = guardians.get(3);
        // The last guardian killed must carry its own type's table, "entities/" followed by its
        // registry path. For example, a type path red_guardian gives entities/red_guardian.
        assertEquals("entities/" + net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.getKey(last.getType()).getPath(),
                last.getLootTable().location().getPath());
        kill(last, near);
        assertTrue(near.getAdvancements().getOrStartProgress(advancement).isDone());
        assertFalse(far.getAdvancements().getOrStartProgress(advancement).isDone());
        near.discard();
        far.discard();
    }

    @Test
    void deathsConvertBlankRealmstonesWhereTheirRulesHold() {
        // A Creepird killed by a poisoned player turns one blank realmstone into a Mysterium one.
        ServerLevel level = host.server.overworld();
        ServerPlayer killer = player(level, "tmobs_stone", 5110, 100, 5005);
        // Slot 3 holds two blank realmstones, so a single conversion can be seen as the count
        // falling from 2 to 1.
        killer.getInventory().setItem(3, new ItemStack(AoAItems.BLANK_REALMSTONE.get(), 2));
        kill(spawn(AoAPlusEntities.CREEPIRD.get(), level, 5110, 104, 5000), killer);
        assertEquals(2, killer.getInventory().getItem(3).getCount());
        // Poison for 100 ticks is the condition. Only the kill made while poisoned may use up a
        // blank stone and give a Mysterium realmstone.
        killer.addEffect(new net.minecraft.world.effect.MobEffectInstance(MobEffects.POISON, 100));
        kill(spawn(AoAPlusEntities.CREEPIRD.get(), level, 5110, 104, 5000), killer);
        assertEquals(1, killer.getInventory().getItem(3).getCount());
        assertTrue(killer.getInventory().contains(new ItemStack(AoAItems.MYSTERIUM_REALMSTONE.get())));

        // A Primitive Carrotop drops a Gardencia realmstone only in Precasia.
        ServerLevel precasia = dim(host, "precasia");
        // The same death is tried in the overworld and in Precasia. The realmstone must drop
        // exactly when the level is Precasia, and the dimension id names the failing case.
        for (ServerLevel where : List.of(level, precasia)) {
            var carrotop = spawn(AoAPlusEntities.PRIMITIVE_CARROTOP.get(), where, 5120, 100, 5000);
            carrotop.die(where.damageSources().generic());
            boolean dropped = near(ItemEntity.class, carrotop).stream().anyMatch(i -> i.getItem().is(AoAItems.GARDENCIA_REALMSTONE.get()));
            assertEquals(where == precasia, dropped, where.dimension().location().toString());
        }
        killer.discard();
    }

    /**
     * Walks up the class hierarchy until some class declares legacyBossBar. It returns null when
     * that field holds null, and otherwise returns the ServerBossEvent kept in the bar's event
     * field.
     */
    private static ServerBossEvent bar(Mob mob) throws ReflectiveOperationException {
        Class<?> c = mob.getClass();
        while (true) {
            try {
                Field f = c.getDeclaredField("legacyBossBar");
                f.setAccessible(true);
                Object bar = f.get(mob);
                if (bar == null) return null;
                Field event = bar.getClass().getDeclaredField("event");
                event.setAccessible(true);
                return (ServerBossEvent) event.get(bar);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            }
        }
    }

    @Test
    void bossesShowABossBarToTrackingPlayersAndNeverDespawn() throws Exception {
        ServerLevel level = host.server.overworld();
        ServerPlayer viewer = player(level, "tmobs_viewer", 5130, 100, 5010);
        for (var type : List.of(AoAPlusEntities.BANE.get(), AoAPlusEntities.BARONESS.get(), AoAPlusEntities.DRACYON.get(), AoAPlusEntities.GYRO.get())) {
            Mob boss = spawn(type, level, 5130, 100, 5000);
            // startSeenByPlayer must add the viewer to the bar, and stopSeenByPlayer must remove
            // it. The bar's id must equal the boss's UUID.
            boss.startSeenByPlayer(viewer);
            ServerBossEvent event = bar(boss);
            assertNotNull(event, type.toString());
            assertTrue(event.getPlayers().contains(viewer));
            assertEquals(boss.getUUID(), event.getId());
            boss.setHealth(boss.getMaxHealth() / 2);
            // One aiStep at half health must update the bar's progress to 0.5.
            boss.aiStep();
            assertEquals(0.5F, event.getProgress(), 0.01F);
            boss.stopSeenByPlayer(viewer);
            assertFalse(event.getPlayers().contains(viewer));
            // Even at 10000 units from a player, a boss must not ask to be removed. The fiend,
            // which has no bar, must.
            assertFalse(boss.removeWhenFarAway(10000));
            boss.discard();
        }
        Mob fiend = spawn(AoAPlusEntities.FIEND.get(), level, 5130, 100, 5000);
        fiend.startSeenByPlayer(viewer);
        assertNull(bar(fiend));
        assertTrue(fiend.removeWhenFarAway(10000));
        fiend.discard();
        viewer.discard();
    }

    @Test
    void bossesCallMinionsAndLeaveSuccessors() {
        ServerLevel level = host.server.overworld();
        ServerPlayer player = player(level, "tmobs_minions", 5140, 100, 5008);
        // Bane: one accepted hit in four splits off a clone at its position.
        var bane = spawn(AoAPlusEntities.BANE.get(), level, 5140, 100, 5000);
        // Up to 200 one-damage player hits are made, each at full health and with invulnerability
        // cleared, stopping as soon as either kind of clone appears.
        for (int i = 0; i < 200 && near(BaneCloneEntity.class, bane).isEmpty() && near(BigBaneCloneEntity.class, bane).isEmpty(); i++) {
            bane.setHealth(bane.getMaxHealth());
            bane.invulnerableTime = 0;
            bane.hurt(level.damageSources().playerAttack(player), 1);
        }
        assertFalse(near(BaneCloneEntity.class, bane).isEmpty() && near(BigBaneCloneEntity.class, bane).isEmpty());
        // A big clone blows up when it dies.
        BigBaneCloneEntity big = new BigBaneCloneEntity(bane);
        level.addFreshEntity(big);
        ServerPlayer bystander = player(level, "tmobs_bystander", 5141, 100, 5000);
        kill(big, player);
        assertTrue(big.isRemoved());
        assertTrue(bystander.getHealth() < bystander.getMaxHealth());
        near(Mob.class, bane).forEach(Entity::discard);

        // Vinocorne grows flowers while it fights.
        level.setBlockAndUpdate(new BlockPos(5150, 99, 5000), Blocks.STONE.defaultBlockState());
        var vinocorne = spawn(AoAPlusEntities.VINOCORNE.get(), level, 5150, 100, 5000);
        vinocorne.setTarget(player);
        vinocorne.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0); // stays on its block instead of walking at the player
        // aiStep is run up to 4000 times until a second mob stands within 2 blocks. Exactly two
        // mobs must be there: the vinocorne and one new one.
        for (int i = 0; i < 4000 && near(Mob.class, vinocorne).size() < 2; i++) vinocorne.aiStep();
        assertEquals(2, near(Mob.class, vinocorne).size());
        near(Mob.class, vinocorne).forEach(Entity::discard);

        // A Duston leaves a Dust Strider; a Runicorn Rider under 45% health leaves its Runicorn.
        var duston = spawn(AoAPlusEntities.DUSTON.get(), level, 5160, 100, 5000);
        kill(duston, player);
        assertEquals(1, near(DustStriderEntity.class, duston).size());
        var rider = spawn(AoAPlusEntities.RUNICORN_RIDER.get(), level, 5170, 100, 5000);
        // Half of max health in damage leaves the rider at about 50%, above the 45% line, so no
        // Runicorn may appear yet.
        rider.hurt(level.damageSources().playerAttack(player), rider.getMaxHealth() * 0.5F);
        assertTrue(near(RunicornEntity.class, rider).isEmpty());
        rider.invulnerableTime = 0;
        // A further 10% brings the rider to about 40%, under 45%. The rider must then be dead or
        // dying, with a Runicorn holding 40% of the rider's max health, capped at the Runicorn's
        // own max.
        rider.hurt(level.damageSources().playerAttack(player), rider.getMaxHealth() * 0.1F);
        assertTrue(rider.isDeadOrDying());
        RunicornEntity runicorn = near(RunicornEntity.class, rider).get(0);
        assertEquals(Math.min(runicorn.getMaxHealth(), rider.getMaxHealth() * 0.4F), runicorn.getHealth(), 0.01F);
        near(Mob.class, duston).forEach(Entity::discard);
        near(Mob.class, rider).forEach(Entity::discard);
        player.discard();
        bystander.discard();
    }

    @Test
    void aRunicBombBreaksTheRunicGolemsShieldForGood() {
        ServerLevel mysterium = dim(host, "mysterium");
        ServerPlayer player = player(mysterium, "tmobs_golem", 5000, 100, 5010);
        RunicGolemEntity golem = spawn(AoAPlusEntities.RUNIC_GOLEM.get(), mysterium, 5000, 100, 5000);
        RunicGolemEntity farGolem = spawn(AoAPlusEntities.RUNIC_GOLEM.get(), mysterium, 5020, 100, 5000);
        // The shielded golem refuses a player hit, and its health stays full.
        assertFalse(golem.hurt(mysterium.damageSources().playerAttack(player), 5));
        assertEquals(golem.getMaxHealth(), golem.getHealth());

        RunicBombEntity bomb = AoAProjectiles.RUNIC_BOMB.get().create(mysterium);
        bomb.setOwner(player);
        // The bomb starts 3 blocks from the golem at z 5003, moving 1 block per tick toward
        // negative z. Ten ticks are enough for it to hit.
        bomb.moveTo(5000, 101, 5003, 0, 0);
        bomb.setDeltaMovement(0, 0, -1);
        mysterium.addFreshEntity(bomb);
        for (int i = 0; i < 10 && !bomb.isRemoved(); i++) bomb.tick();
        assertTrue(bomb.isRemoved());
        assertFalse(golem.isShielded());
        assertTrue(golem.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
        // The second golem is 20 blocks away and must keep its shield.
        assertTrue(farGolem.isShielded());
        golem.invulnerableTime = 0;
        assertTrue(golem.hurt(mysterium.damageSources().playerAttack(player), 5));

        // The broken shield is saved; an old save without the key keeps it up.
        CompoundTag tag = golem.saveWithoutId(new CompoundTag());
        RunicGolemEntity reloaded = AoAPlusEntities.RUNIC_GOLEM.get().create(mysterium);
        reloaded.load(tag);
        assertFalse(reloaded.isShielded());
        // With the Shielded key removed, loading falls back to shielded, as an old save would.
        tag.remove("Shielded");
        reloaded = AoAPlusEntities.RUNIC_GOLEM.get().create(mysterium);
        reloaded.load(tag);
        assertTrue(reloaded.isShielded());
        for (Entity e : List.of(player, golem, farGolem)) e.discard();
    }
}
