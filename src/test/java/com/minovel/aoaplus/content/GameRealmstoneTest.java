/*
 * Tests how blank realmstones turn into realm realmstones: a creeper blast near primed TNT gives
 * Creeponia, blanks dropped on ripe carrots in Precasia raise a primitive carrotop, killing a
 * carrotop that stood in candied water gives Lborean, and poisoning a creepird gives Mysterium.
 * Each test gives a player blanks, posts damage, death or effect events, and counts realmstones in
 * the inventory afterwards; each conversion takes one blank. Spawned entities are discarded when
 * done so they do not linger in the shared levels for other tests.
 */
package com.minovel.aoaplus.content;

import static com.minovel.aoaplus.content.GameWorld.HOST;
import static com.minovel.aoaplus.content.GameWorld.OVER;
import static com.minovel.aoaplus.content.GameWorld.aoa;
import static com.minovel.aoaplus.content.GameWorld.block;
import static com.minovel.aoaplus.content.GameWorld.dim;
import static com.minovel.aoaplus.content.GameWorld.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.minovel.aoaplus.registry.AoAPlusEntities;


import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

import org.junit.jupiter.api.Test;


class GameRealmstoneTest {
    private static int count(ServerPlayer p, String realm) {
        // Counts the aoa item named after the realm plus "_realmstone" in p's inventory, so
        // "blank" counts blank realmstones.
        return GameWorld.count(p, aoa(realm + "_realmstone"));
    }

    /** A player at x, 64, z holding blank realmstones. */
    private static ServerPlayer player(ServerLevel level, String name, double x, double z, int blanks) {
        ServerPlayer p = GameWorld.player(level, name, x, z);
        p.getInventory().add(aoa("blank_realmstone", blanks));
        return p;
    }

    private static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double y, double z) {
        T e = type.create(level);
        e.moveTo(x, y, z);
        // Unlike created-only entities, these are added to the level, so nearby-entity searches
        // such as the TNT check can find them.
        level.addFreshEntity(e);
        return e;
    }

    private static void hurt(LivingEntity victim, DamageSource source) {
        // Only the post-damage event is posted, with 4 damage; the victim's health is not changed
        // by this call.
        post(new LivingDamageEvent.Post(victim, source, 4f));
    }

    @Test
    void creeperBlastNearLitTntMakesACreeponiaRealmstone() {
        ServerPlayer p = player(OVER, "tgame-creeponia", 3000, 3300, 2);
        Creeper creeper = spawn(OVER, EntityType.CREEPER, 3002, 64, 3300);
        PrimedTnt tnt = spawn(OVER, EntityType.TNT, 3004, 64, 3300);
        // The creeper is both the direct and causing entity, and lit TNT is four blocks away; two
        // blanks become one Creeponia and one blank.
        hurt(p, OVER.damageSources().explosion(creeper, creeper));
        creeper.discard();
        tnt.discard();
        assertEquals(1, count(p, "creeponia"));
        assertEquals(1, count(p, "blank"));
    }

    @Test
    void creeponiaNeedsACreeperBlastNearTntAndALivingPlayer() {
        ServerPlayer p = player(OVER, "tgame-creeponia2", 3100, 3300, 1);
        Creeper creeper = spawn(OVER, EntityType.CREEPER, 3102, 64, 3300);
        PrimedTnt far = spawn(OVER, EntityType.TNT, 3110, 64, 3300);
        // This first blast only has TNT ten blocks away, so it must not convert.
        hurt(p, OVER.damageSources().explosion(creeper, creeper));
        PrimedTnt tnt = spawn(OVER, EntityType.TNT, 3104, 64, 3300);
        // A TNT blast, a creeper melee hit and a blast on a player at zero health are the other
        // cases that must not convert.
        hurt(p, OVER.damageSources().explosion(tnt, null));
        hurt(p, OVER.damageSources().mobAttack(creeper));
        p.setHealth(0);
        hurt(p, OVER.damageSources().explosion(creeper, creeper));
        assertEquals(0, count(p, "creeponia"));
        // Health is restored so the last blast meets every condition.
        p.setHealth(20);
        p.getAbilities().instabuild = true; // the blank goes even in creative
        hurt(p, OVER.damageSources().explosion(creeper, creeper));
        creeper.discard();
        far.discard();
        tnt.discard();
        assertEquals(1, count(p, "creeponia"));
        assertEquals(0, count(p, "blank"));
    }

    /** Carrots of this age at x, 64, z on stone, and blanks dropped on them. */
    private static ItemEntity dropOnCarrots(ServerLevel level, int x, int z, int age, int blanks) {
        level.setBlockAndUpdate(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState());
        // Age 7 is a ripe carrot; the second call uses age 6 to check that unripe carrots are
        // ignored.
        level.setBlockAndUpdate(new BlockPos(x, 64, z), Blocks.CARROTS.defaultBlockState().setValue(CropBlock.AGE, age));
        ItemEntity item = new ItemEntity(level, x + 0.5, 64, z + 0.5, aoa("blank_realmstone", blanks), 0, 0, 0);
        level.addFreshEntity(item);
        return item;
    }

    private static int carrotops(ServerLevel level, int x, int z) {
        // The box reaches two blocks to each side of the carrot block and from y 60 to 70.
        return level.getEntitiesOfClass(Entity.class, new AABB(x - 2, 60, z - 2, x + 3, 70, z + 3),
                e -> e.getType() == AoAPlusEntities.PRIMITIVE_CARROTOP.get()).size();
    }

    @Test
    void blankOnRipeCarrotsInPrecasiaMakesAPrimitiveCarrotop() {
        ServerLevel precasia = dim("precasia");
        ItemEntity item = dropOnCarrots(precasia, 3000, 3300, 7, 2);
        ItemEntity unripe = dropOnCarrots(precasia, 3010, 3300, 6, 1);
        ItemEntity away = dropOnCarrots(OVER, 3010, 3300, 7, 1);
        // The dropped items need a few server ticks to be processed before anything spawns.
        HOST.tick(4);
        assertEquals(1, carrotops(precasia, 3000, 3300));
        // The carrots are used up and one of the two blanks is taken.
        assertTrue(precasia.getBlockState(new BlockPos(3000, 64, 3300)).isAir());
        assertEquals(1, item.getItem().getCount());
        assertEquals(0, carrotops(precasia, 3010, 3300) + carrotops(OVER, 3010, 3300));
        // The unripe and overworld drops keep their single blank each: 1 + 1 = 2.
        assertEquals(2, unripe.getItem().getCount() + away.getItem().getCount());
        item.discard();
        unripe.discard();
        away.discard();
    }

    @Test
    void killingACandiedGardencianMakesAnLboreanRealmstone() {
        ServerLevel gardencia = dim("gardencia");
        ServerPlayer p = player(gardencia, "tgame-lborean", 3000, 3300, 1);
        gardencia.setBlockAndUpdate(new BlockPos(3000, 63, 3304), Blocks.STONE.defaultBlockState());
        gardencia.setBlockAndUpdate(new BlockPos(3000, 64, 3304), block("candied_water"));
        // Only the wet carrotop stands in candied water; the dry one is ten blocks away on open
        // ground.
        LivingEntity wet = spawn(gardencia, AoAPlusEntities.CARROTOP.get(), 3000.5, 64, 3304.5);
        LivingEntity dry = spawn(gardencia, AoAPlusEntities.CARROTOP.get(), 3010.5, 64, 3304.5);
        // Five ticks let both carrotops take a few ticks in place before the deaths are posted.
        HOST.tick(5);
        post(new LivingDeathEvent(dry, gardencia.damageSources().playerAttack(p)));
        // A player kill of the dry carrotop and a mob kill of the wet one must both give nothing.
        post(new LivingDeathEvent(wet, gardencia.damageSources().mobAttack(dry)));
        assertEquals(0, count(p, "lborean"));
        post(new LivingDeathEvent(wet, gardencia.damageSources().playerAttack(p)));
        wet.discard();
        dry.discard();
        assertEquals(1, count(p, "lborean"));
        assertEquals(0, count(p, "blank"));
    }

    private static void poison(LivingEntity victim, Entity source) {
        // Posts the effect-added event for a 100-tick poison with the given source; the effect is
        // not actually applied to the victim.
        post(new MobEffectEvent.Added(victim, new MobEffectInstance(MobEffects.POISON, 100), source));
    }

    @Test
    void poisoningACreepirdMakesAMysteriumRealmstone() {
        ServerPlayer p = player(OVER, "tgame-mysterium", 3200, 3300, 3);
        LivingEntity creepird = spawn(OVER, AoAPlusEntities.CREEPIRD.get(), 3202, 66, 3300);
        poison(creepird, p);
        creepird.discard();
        assertEquals(1, count(p, "mysterium"));
        assertEquals(2, count(p, "blank"));
    }

    @Test
    void mysteriumOncePerCreepirdByPoisonFromThePlayer() {
        ServerPlayer p = player(OVER, "tgame-mysterium2", 3300, 3300, 5);
        LivingEntity first = AoAPlusEntities.CREEPIRD.get().create(OVER), second = AoAPlusEntities.CREEPIRD.get().create(OVER),
                third = AoAPlusEntities.CREEPIRD.get().create(OVER);
        // The arrow is owned by p and the stray has no owner, so only the arrow's poison counts as
        // coming from the player.
        Arrow arrow = new Arrow(EntityType.ARROW, OVER), stray = new Arrow(EntityType.ARROW, OVER);
        arrow.setOwner(p);
        post(new MobEffectEvent.Added(first, new MobEffectInstance(MobEffects.WEAKNESS, 100), p));
        // Weakness from p, poison from an ownerless arrow and poison on the player itself must all
        // give nothing.
        poison(first, stray);
        poison(p, p);
        assertEquals(0, count(p, "mysterium"));
        poison(first, arrow);
        // A second poisoning of the same creepird gives no second realmstone.
        poison(first, arrow);
        assertEquals(1, count(p, "mysterium"));
        // magic damage while poisoned, credited to the last player who hurt it
        second.setLastHurtByMob(p);
        // The first magic hit comes before the creepird is poisoned, and of the two hits while
        // poisoned only one counts.
        hurt(second, OVER.damageSources().magic());
        second.addEffect(new MobEffectInstance(MobEffects.POISON, 100));
        hurt(second, OVER.damageSources().magic());
        hurt(second, OVER.damageSources().magic());
        assertEquals(2, count(p, "mysterium"));
        p.getAbilities().instabuild = true; // a creative player keeps the blank
        poison(third, p);
        // In creative the conversion still happens but no blank is taken: 5 blanks minus the two
        // earlier uses leaves 3.
        assertEquals(3, count(p, "mysterium"));
        assertEquals(3, count(p, "blank"));
    }
}
