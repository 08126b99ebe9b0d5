/*
 * Exercises the restored mobs' combat and movement rules by spawning real entities into the shared
 * overworld and driving them directly with doHurtTarget, hurt, tick, aiStep and ranged-attack
 * calls, then reading health, effects and nearby entities. Each test works at its own coordinates
 * around x 5000 to 5118 and uses its own player name. Each one discards what it spawned at the
 * end, so tests that share the one level do not see each other's mobs, players or shots. The
 * helpers place entities with moveTo before addFreshEntity and lay stone floors for tests whose
 * mobs need ground.
 */
package com.minovel.aoaplus.entity.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import com.minovel.aoaplus.client.LegacyScreenOverlayClient;
import com.minovel.aoaplus.content.LegacySources;
import com.minovel.aoaplus.entity.legacy.minion.ShadowStalkerEntity;
import com.minovel.aoaplus.entity.legacy.misc.ElusiveCloneEntity;
import com.minovel.aoaplus.entity.legacy.misc.HiveWorkerEntity;
import com.minovel.aoaplus.entity.legacy.overworld.LivingFungiEntity;
import com.minovel.aoaplus.entity.legacy.overworld.TricksterCloneEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.common.registration.item.AoAItems;
import net.tslat.aoa3.content.entity.projectile.base.NonPhysicalWeaponProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;

import org.junit.jupiter.api.Test;

import standin.Host;

class MobBehaviourTest {
    private final Host host = Host.get();
    private final ServerLevel level = host.server.overworld();

    /**
     * Positions the entity before adding it to the level, so it enters the world at the requested
     * spot rather than at the origin.
     */
    static <T extends Entity> T spawn(EntityType<T> type, ServerLevel level, double x, double y, double z) {
        T e = type.create(level);
        e.moveTo(x, y, z, 0, 0);
        level.addFreshEntity(e);
        return e;
    }

    static ServerPlayer player(Host host, ServerLevel level, String name, double x, double y, double z) {
        // UUID.nameUUIDFromBytes is deterministic, so a given name always yields the same UUID;
        // the distinct names across tests keep their players apart.
        ServerPlayer p = new ServerPlayer(host.server, level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
        p.moveTo(x, y, z, 0, 0);
        level.addFreshEntity(p);
        return p;
    }

    /** A stone floor at y 99 around (x, z). */
    static void floor(ServerLevel level, int x, int z, int r) {
        // The loops cover a square of side 2r + 1, so r = 4 lays 9 x 9 = 81 blocks, and each
        // block's top face is at y 100, where the tests spawn their mobs.
        for (int dx = -r; dx <= r; dx++)
            for (int dz = -r; dz <= r; dz++)
                level.setBlockAndUpdate(new BlockPos(x + dx, 99, z + dz), Blocks.STONE.defaultBlockState());
    }

    @Test
    void aMeleeHitAppliesTheMobsHitEffect() {
        ServerPlayer victim = player(host, level, "tmobs_melee", 5000, 100, 5001);
        var fiend = spawn(AoAPlusEntities.FIEND.get(), level, 5000, 100, 5000);
        assertTrue(fiend.doHurtTarget(victim));
        assertTrue(victim.getHealth() < victim.getMaxHealth());
        MobEffectInstance blind = victim.getEffect(MobEffects.BLINDNESS);
        assertNotNull(blind);
        assertEquals(150, blind.getDuration());
        assertEquals(0, blind.getAmplifier());
        victim.discard();
        fiend.discard();
    }

    @Test
    void hitEffectsFollowTheirOwnConditions() {
        // Ramradon heals only on a target under half health.
        ServerPlayer victim = player(host, level, "tmobs_rules", 5010, 100, 5001);
        var ramradon = spawn(AoAPlusEntities.RAMRADON.get(), level, 5010, 100, 5000);
        ramradon.setHealth(10);
        // The victim is still at full health here, so the heal condition fails and health stays at
        // 10.
        ramradon.doHurtTarget(victim);
        assertEquals(10, ramradon.getHealth());
        victim.setHealth(victim.getMaxHealth() * 0.4F);
        // Resets invulnerability frames so the next hit is not ignored or reduced; the later tests
        // reset it before each repeated hit for the same reason.
        victim.invulnerableTime = 0;
        ramradon.doHurtTarget(victim);
        // With the victim at 40 percent health, the same hit now heals the Ramradon from 10 to 25,
        // a gain of 15.
        assertEquals(25, ramradon.getHealth());

        // A Banshee's hit does nothing to a player carrying a scream shield; its effects are level 6.
        var banshee = spawn(AoAPlusEntities.BANSHEE.get(), level, 5010, 100, 5002);
        victim.setHealth(victim.getMaxHealth());
        victim.invulnerableTime = 0;
        // Slot 9 is the first main-inventory slot past the hotbar, so the test checks that the
        // shield works anywhere in the inventory, not only when held.
        victim.getInventory().setItem(9, new ItemStack(AoAItems.SCREAM_SHIELD.get()));
        assertTrue(banshee.doHurtTarget(victim));
        assertNull(victim.getEffect(MobEffects.WEAKNESS));
        victim.getInventory().setItem(9, ItemStack.EMPTY);
        victim.setHealth(victim.getMaxHealth());
        victim.invulnerableTime = 0;
        assertTrue(banshee.doHurtTarget(victim));
        // Amplifiers count from zero, so 5 is Weakness level 6.
        assertEquals(5, victim.getEffect(MobEffects.WEAKNESS).getAmplifier());

        // A Soulscorne strips beneficial effects only.
        var soulscorne = spawn(AoAPlusEntities.SOULSCORNE.get(), level, 5010, 100, 5003);
        victim.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 200, 0));
        victim.setHealth(victim.getMaxHealth());
        victim.invulnerableTime = 0;
        soulscorne.doHurtTarget(victim);
        // Speed is removed while Weakness, a harmful effect from the same hit, stays.
        assertFalse(victim.hasEffect(MobEffects.MOVEMENT_SPEED));
        assertTrue(victim.hasEffect(MobEffects.WEAKNESS));
        victim.discard();
        ramradon.discard();
        banshee.discard();
        soulscorne.discard();
    }

    @Test
    void aRangedMobsShotFliesToItsTargetAndAppliesItsImpactEffect() {
        ServerPlayer victim = player(host, level, "tmobs_ranged", 5020, 100, 5003);
        var guardian = spawn(AoAPlusEntities.BLUE_GUARDIAN.get(), level, 5020, 100, 5000);
        guardian.performRangedAttack(victim, 1);
        // The search looks within one block of the guardian right after firing, so it finds the
        // shot before it has moved.
        List<BaseMobProjectile> shots = level.getEntitiesOfClass(BaseMobProjectile.class, guardian.getBoundingBox().inflate(1), e -> true);
        assertEquals(1, shots.size());
        BaseMobProjectile shot = shots.get(0);
        assertSame(guardian, shot.getOwner());
        // The loop is capped at 40 ticks, so a shot that never lands ends the loop and the next
        // assertion fails instead of hanging.
        for (int i = 0; i < 40 && !shot.isRemoved(); i++) shot.tick();
        assertTrue(shot.isRemoved());
        assertTrue(victim.getHealth() < victim.getMaxHealth());
        // Amplifier 2 is Blindness III.
        assertEquals(2, victim.getEffect(MobEffects.BLINDNESS).getAmplifier());

        // Guardians spare ranged bosses (another guardian) but not ordinary ranged mobs.
        var yellow = spawn(AoAPlusEntities.YELLOW_GUARDIAN.get(), level, 5022, 100, 5000);
        var skeleman = spawn(AoAPlusEntities.SKELEMAN.get(), level, 5024, 100, 5000);
        // Calls the impact handler directly with no projectile, so the check is on the owner's
        // targeting rule alone.
        guardian.doRangedAttackEntity(null, yellow);
        guardian.doRangedAttackEntity(null, skeleman);
        assertEquals(yellow.getMaxHealth(), yellow.getHealth());
        assertTrue(skeleman.getHealth() < skeleman.getMaxHealth());
        for (Entity e : List.of(victim, guardian, yellow, skeleman)) e.discard();
    }

    @Test
    void everyRestoredRangedMobFiresItsShot() {
        ServerPlayer victim = player(host, level, "tmobs_shooters", 5100, 100, 5004);
        for (Supplier<? extends EntityType<?>> type : List.of(AoAPlusEntities.AIRHEAD, AoAPlusEntities.ANEMIA, AoAPlusEntities.BARONESS,
                AoAPlusEntities.BAUMBA, AoAPlusEntities.CENTINEL, AoAPlusEntities.CLUNKHEAD, AoAPlusEntities.CONSTRUCT_OF_RANGE,
                AoAPlusEntities.COTTON_CANDOR, AoAPlusEntities.CRAEXXEUS, AoAPlusEntities.CREEP, AoAPlusEntities.DESTRUCTOR,
                AoAPlusEntities.ELITE_SKELEMAN, AoAPlusEntities.FUNGIK, AoAPlusEntities.GRAW, AoAPlusEntities.GYRO, AoAPlusEntities.HAG,
                AoAPlusEntities.HAPPY, AoAPlusEntities.KING_SHROOMUS, AoAPlusEntities.LUNARCHER, AoAPlusEntities.MIRAGE,
                AoAPlusEntities.MISKEL, AoAPlusEntities.OMNILIGHT, AoAPlusEntities.RED_GUARDIAN, AoAPlusEntities.VALKYRIE,
                AoAPlusEntities.VINE_WIZARD, AoAPlusEntities.WEB_REAPER, AoAPlusEntities.YELLOW_GUARDIAN)) {
            // Every mob is spawned at the same spot, so the count below filters by owner and
            // ignores shots left by earlier mobs in the loop.
            Entity mob = spawn(type.get(), level, 5100, 100, 5000);
            ((RangedAttackMob) mob).performRangedAttack(victim, 1);
            // The message is the entity type, so a failure names the mob that fired no shot or
            // more than one.
            assertEquals(1, level.getEntitiesOfClass(BaseMobProjectile.class, mob.getBoundingBox().inflate(1), e -> e.getOwner() == mob).size(), mob.getType().toString());
            mob.discard();
        }
        // The hag's shot slows what it hits, as the sea troll's does.
        var hag = spawn(AoAPlusEntities.HAG.get(), level, 5100, 100, 5000);
        hag.performRangedAttack(victim, 1);
        // Filtering by owner picks this hag's shot and not the one fired by the hag spawned
        // earlier in the loop.
        BaseMobProjectile shot = level.getEntitiesOfClass(BaseMobProjectile.class, hag.getBoundingBox().inflate(1), e -> e.getOwner() == hag).get(0);
        for (int i = 0; i < 40 && !shot.isRemoved(); i++) shot.tick();
        assertTrue(victim.getHealth() < victim.getMaxHealth());
        assertNotNull(victim.getEffect(MobEffects.MOVEMENT_SLOWDOWN));
        // Clears every projectile within 8 blocks of the victim, which includes the shots fired by
        // the loop.
        level.getEntitiesOfClass(BaseMobProjectile.class, victim.getBoundingBox().inflate(8), e -> true).forEach(Entity::discard);
        hag.discard();
        victim.discard();
    }

    @Test
    void theTricksterTheHidingFungiAndTheElusiveLeaveTheirMinions() {
        ServerPlayer p = player(host, level, "tmobs_minions", 5110, 100, 5000);
        var trickster = spawn(AoAPlusEntities.TRICKSTER.get(), level, 5110, 100, 5004);
        // The first player hit turns the Trickster invisible.
        assertTrue(trickster.hurt(level.damageSources().playerAttack(p), 1));
        assertTrue(trickster.hasEffect(MobEffects.INVISIBILITY));
        trickster.invulnerableTime = 0;
        assertTrue(trickster.hurt(level.damageSources().playerAttack(p), 1));
        // Hidden, it leaves no second clone.
        assertEquals(1, level.getEntitiesOfClass(TricksterCloneEntity.class, trickster.getBoundingBox().inflate(2), e -> true).size());

        var fungi = spawn(AoAPlusEntities.HIDING_FUNGI.get(), level, 5114, 100, 5000);
        // One 5-point hit removes the Hiding Fungi and leaves a Living Fungi in its place.
        fungi.hurt(level.damageSources().playerAttack(p), 5);
        assertTrue(fungi.isRemoved());
        assertEquals(1, level.getEntitiesOfClass(LivingFungiEntity.class, fungi.getBoundingBox().inflate(2), e -> true).size());

        var elusive = spawn(AoAPlusEntities.ELUSIVE.get(), level, 5118, 100, 5000);
        // The loop's update clause resets invulnerability after each of the 40 one-point hits, and
        // the assertion only requires that at least one clone appeared.
        for (int i = 0; i < 40; i++, elusive.invulnerableTime = 0) elusive.hurt(level.damageSources().playerAttack(p), 1);
        assertFalse(level.getEntitiesOfClass(ElusiveCloneEntity.class, elusive.getBoundingBox().inflate(2), e -> true).isEmpty());
        // Clears every LegacyMeleeMob within 12 blocks of the player, which takes in the mobs
        // spawned from x 5110 to 5118.
        level.getEntitiesOfClass(LegacyMeleeMob.class, p.getBoundingBox().inflate(12), e -> true).forEach(Entity::discard);
        p.discard();
    }

    @Test
    void perTickBehaviourRegeneratesClimbsAndLeaps() {
        // Harkos regenerates half a point every server tick.
        var harkos = spawn(AoAPlusEntities.HARKOS.get(), level, 5030, 100, 5000);
        harkos.setHealth(10);
        harkos.tick();
        // One tick moves health from 10 to 10.5; the tolerance absorbs float rounding.
        assertEquals(10.5F, harkos.getHealth(), 1.0E-4);
        harkos.discard();

        // A rock crawler climbs while pressed against a wall, not elsewhere.
        floor(level, 5040, 5000, 4);
        // A four-block wall column at x 5041, directly east of the crawler, which spawns at x
        // 5040.5.
        for (int y = 100; y < 104; y++) level.setBlockAndUpdate(new BlockPos(5041, y, 5000), Blocks.STONE.defaultBlockState());
        var crawler = spawn(AoAPlusEntities.ROCK_CRAWLER.get(), level, 5040.5, 100, 5000.5);
        crawler.tick();
        // Standing still beside the wall does not count as climbing.
        assertFalse(crawler.onClimbable());
        crawler.setDeltaMovement(0.5, 0, 0);
        // Driving it east into the wall for one tick makes it climb.
        crawler.tick();
        assertTrue(crawler.onClimbable());
        // At x 5038.5 it is 2.5 blocks clear of the wall, so the climb state drops on the next
        // tick.
        crawler.moveTo(5038.5, 100, 5000.5, 0, 0);
        crawler.setDeltaMovement(Vec3.ZERO);
        crawler.tick();
        assertFalse(crawler.onClimbable());

        // It leaps at a target 2 to 4 blocks away, never at one nearer or farther.
        ServerPlayer prey = player(host, level, "tmobs_prey", 5038.5, 100, 5000.5);
        crawler.setTarget(prey);
        for (double distance : new double[] {1.5, 5}) {
            // Neither 1.5 nor 5 blocks gives a leap within 100 ticks, bracketing the 2 to 4 block
            // band from both sides.
            assertFalse(leapsWithin(crawler, distance, 100), "leapt from " + distance);
        }
        // The 3-block case gets 200 ticks, which leaves room for any wait before the leap.
        assertTrue(leapsWithin(crawler, 3, 200));
        prey.discard();
        crawler.discard();

        // A doppelganger raises a shield against an archer out of reach and lowers it up close.
        var doppelganger = spawn(AoAPlusEntities.DOPPELGANGER.get(), level, 5045.5, 100, 5010.5);
        ServerPlayer archer = player(host, level, "tmobs_archer", 5045.5, 100, 5016.5);
        archer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BOW));
        doppelganger.setTarget(archer);
        // The archer is 6 blocks away holding a bow, so the first tick puts a shield in the
        // offhand.
        doppelganger.tick();
        assertTrue(doppelganger.getOffhandItem().is(Items.SHIELD));
        // The shield is raised only on the following tick, after it has been equipped.
        doppelganger.tick();
        assertTrue(doppelganger.isUsingItem());
        // Moves the archer 2 blocks from the doppelganger, so the next tick lowers the shield.
        archer.moveTo(doppelganger.getX(), 100, doppelganger.getZ() + 2, 0, 0);
        doppelganger.tick();
        assertFalse(doppelganger.isUsingItem());
        archer.discard();
        doppelganger.discard();

        // A refluct sends an energy shot back once; it keeps flying away while still in range.
        var refluct = spawn(AoAPlusEntities.REFLUCT.get(), level, 5050.5, 100, 5000.5);
        @SuppressWarnings({"unchecked", "rawtypes"})
        var shot = new NonPhysicalWeaponProjectile((EntityType) EntityType.ARROW, level) {
            @Override
            protected void defineSynchedData(SynchedEntityData.Builder builder) {}
        };
        // The shot starts 2 blocks west of the refluct, heading east toward it at 0.5 per tick.
        shot.moveTo(5048.5, 100.5, 5000.5, 0, 0);
        shot.setDeltaMovement(0.5, 0, 0);
        level.addFreshEntity(shot);
        refluct.aiStep();
        // A second aiStep must not flip the shot back, so after two steps the x velocity is still
        // exactly reversed.
        refluct.aiStep();
        assertEquals(-0.5, shot.getDeltaMovement().x, 1.0E-9);
        shot.discard();
        refluct.discard();
    }

    /** Puts the mob on the floor {@code distance} blocks from its target and ticks it until it jumps. */
    private static boolean leapsWithin(net.minecraft.world.entity.Mob mob, double distance, int ticks) {
        Entity target = mob.getTarget();
        for (int i = 0; i < ticks; i++) {
            mob.moveTo(target.getX() - distance, 100, target.getZ(), 0, 0);
            mob.setDeltaMovement(Vec3.ZERO);
            mob.setOnGround(true);
            mob.tick();
            if (mob.getY() > 100.2) return true;
        }
        return false;
    }

    @Test
    void creeponiaCreepersExplodeNearTheirTarget() {
        floor(level, 5050, 5000, 4);
        ServerPlayer victim = player(host, level, "tmobs_blast", 5050.5, 100, 5002.5);
        var creepoid = spawn(AoAPlusEntities.CAVE_CREEPOID.get(), level, 5050.5, 100, 5000.5);
        creepoid.setTarget(victim);
        // The victim is 2 blocks away, and the creepoid must explode and be removed within 40
        // ticks.
        for (int i = 0; i < 40 && !creepoid.isRemoved(); i++) creepoid.tick();
        assertTrue(creepoid.isRemoved());
        assertTrue(victim.getHealth() < victim.getMaxHealth());

        // The king creeper's fuse is 80 ticks long.
        victim.setHealth(victim.getMaxHealth());
        victim.invulnerableTime = 0;
        var king = spawn(AoAPlusEntities.KING_CREEPER.get(), level, 5050.5, 100, 5000.5);
        king.setTarget(victim);
        // Starting at 2 blocks from the target, 79 ticks leave the king creeper standing and the
        // 80th detonates it, pinning the fuse length exactly.
        for (int i = 0; i < 79; i++) king.tick();
        assertFalse(king.isRemoved());
        king.tick();
        assertTrue(king.isRemoved());
        assertTrue(victim.getHealth() < victim.getMaxHealth());
        victim.discard();
    }

    @Test
    void aCreepirdSwoopsOntoItsTargetAndExplodesUnlessTheTargetGetsAway() {
        ServerPlayer victim = player(host, level, "tmobs_swoop", 5060, 100, 5000);
        // Spawned 4 blocks above the victim, so it begins in the air.
        var bird = spawn(AoAPlusEntities.CREEPIRD.get(), level, 5060, 104, 5000);
        bird.setTarget(victim);
        // Fusing on contact, then cancelled when the target is over 6 blocks away.
        bird.onAttack(victim);
        bird.tick();
        assertTrue(bird.getSwelling(1) > 0);
        // Moving the victim 20 blocks away, past the 6-block limit, makes the fuse wind back to
        // zero over the next 40 ticks without an explosion.
        victim.moveTo(5060, 100, 5020, 0, 0);
        for (int i = 0; i < 40; i++) bird.tick();
        assertFalse(bird.isRemoved());
        assertEquals(0, bird.getSwelling(1));
        // Circles, swoops, touches and blows up.
        for (int i = 0; i < 400 && !bird.isRemoved(); i++) bird.tick();
        assertTrue(bird.isRemoved());
        assertTrue(victim.getHealth() < victim.getMaxHealth());
        victim.discard();
    }

    @SuppressWarnings("unchecked")
    @Test
    void hitsOnLivePlayersSendTheScreenOverlay() throws Exception {
        // Reads the private static OVERLAYS map by reflection, keyed by overlay texture, so the
        // test can see which overlays a hit has queued.
        Field field = LegacyScreenOverlayClient.class.getDeclaredField("OVERLAYS");
        field.setAccessible(true);
        Map<ResourceLocation, Integer> overlays = (Map<ResourceLocation, Integer>) field.get(null);
        ResourceLocation darkness = ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/gui/overlay/effect/darkness.png");
        // Removes any darkness entry left by an earlier run so the assertions below see only this
        // test's hits.
        overlays.remove(darkness);
        ServerPlayer victim = player(host, level, "tmobs_overlay", 5070, 100, 5001);
        var strider = spawn(AoAPlusEntities.DUST_STRIDER.get(), level, 5070, 100, 5000);
        var other = spawn(AoAPlusEntities.SKELEMAN.get(), level, 5070, 100, 5002);
        strider.doHurtTarget(other);
        // Hitting a non-player mob queues no overlay.
        assertFalse(overlays.containsKey(darkness));
        strider.doHurtTarget(victim);
        assertEquals(60, overlays.get(darkness));
        overlays.remove(darkness);
        var grillface = spawn(AoAPlusEntities.GRILLFACE.get(), level, 5072, 100, 5000);
        var lightwalker = spawn(AoAPlusEntities.LIGHTWALKER.get(), level, 5072, 100, 5002);
        for (var mob : List.of(grillface, lightwalker)) {
            victim.setHealth(victim.getMaxHealth());
            victim.invulnerableTime = 0;
            mob.doHurtTarget(victim);
        }
        for (String set : List.of("grillface", "lightwalker"))
            assertEquals(60, overlays.remove(ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/gui/overlay/effect/" + set + ".png")));
        for (Entity e : List.of(victim, strider, other, grillface, lightwalker)) e.discard();
    }

    @Test
    void summonedAlliesNeverTurnOnTheirOwner() {
        ServerPlayer owner = player(host, level, "tmobs_owner", 5080, 100, 5000);
        // Summoning places two hive workers within 3 blocks of the owner, tied to that owner.
        LegacySources.summonHiveSoldiers(level, owner);
        List<HiveWorkerEntity> allies = level.getEntitiesOfClass(HiveWorkerEntity.class, owner.getBoundingBox().inflate(3), e -> true);
        assertEquals(2, allies.size());
        HiveWorkerEntity ally = allies.get(0);
        // The ally's hit on its owner fails and deals no damage.
        assertFalse(ally.doHurtTarget(owner));
        assertEquals(owner.getMaxHealth(), owner.getHealth());
        ally.setTarget(owner);
        // A target set to the owner is refused, leaving the ally with no target.
        assertNull(ally.getTarget());
        // The owner's own blow does not hurt the ally.
        assertFalse(ally.hurt(level.damageSources().playerAttack(owner), 5));
        var enemy = spawn(AoAPlusEntities.SKELEMAN.get(), level, 5081, 100, 5000);
        ally.setTarget(enemy);
        assertSame(enemy, ally.getTarget());
        assertTrue(ally.doHurtTarget(enemy));
        // A wild worker still hits players.
        var wild = spawn(AoAPlusEntities.HIVE_WORKER.get(), level, 5082, 100, 5000);
        // The same worker type spawned with no owner still lands hits on the player.
        assertTrue(wild.doHurtTarget(owner));

        // A shadow stalker ignores its owner's blows and never targets the owner.
        ShadowStalkerEntity stalker = new ShadowStalkerEntity(level, owner);
        level.addFreshEntity(stalker);
        assertFalse(stalker.hurt(level.damageSources().playerAttack(owner), 5));
        stalker.setTarget(owner);
        assertNull(stalker.getTarget());
        assertFalse(stalker.canAttack(owner));
        // Blows from other attackers still hurt the stalker; only the owner's are ignored.
        assertTrue(stalker.hurt(level.damageSources().mobAttack(enemy), 5));
        for (Entity e : List.of(owner, enemy, wild, stalker)) e.discard();
        allies.forEach(Entity::discard);
    }
}
