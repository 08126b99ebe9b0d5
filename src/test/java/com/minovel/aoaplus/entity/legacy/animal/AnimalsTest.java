/*
 * Tests the trotter in the aoa3 lelyetia dimension: healing and breeding with amberberries, and
 * riding it once saddled. The trotter helper lays a stone pad, then adds a trotter standing on it
 * that is marked as on the ground. The pad runs 40 blocks ahead along z, which leaves room for the
 * riding test's forward movement. The tests call interact, tick and onPlayerJump directly. They
 * then check health, love state, passengers, position, saved data and drops.
 */
package com.minovel.aoaplus.entity.legacy.animal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.NatureBlocks;
import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

import standin.Host;

class AnimalsTest {
    private final Host host = Host.get();
    /**
     * The level is looked up by the dimension key aoa3:lelyetia, and every player and trotter here
     * is created in it.
     */
    private final ServerLevel level = host.server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoa3", "lelyetia")));

    private ServerPlayer player(String name, double x, double y, double z) {
        ServerPlayer p = new ServerPlayer(host.server, level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
        p.moveTo(x, y, z, 0, 0);
        level.addFreshEntity(p);
        return p;
    }

    /**
     * Lays stone at y 99, from 3 blocks on either side in x and from z minus 3 to z plus 40. The
     * trotter is placed at y 100 on that pad.
     */
    private TrotterEntity trotter(double x, double z) {
        for (int dx = -3; dx <= 3; dx++)
            for (int dz = -3; dz <= 40; dz++)
                level.setBlockAndUpdate(BlockPos.containing(x + dx, 99, z + dz), Blocks.STONE.defaultBlockState());
        TrotterEntity t = AoAPlusEntities.TROTTER.get().create(level);
        t.moveTo(x, 100, z, 0, 0);
        level.addFreshEntity(t);
        // The trotter is marked as on the ground straight away, so the first tick does not start
        // it off falling.
        t.setOnGround(true);
        return t;
    }

    @Test
    void fedTrottersBreedATrotterFoal() {
        ServerPlayer player = player("tmobs_breeder", 5100, 100, 4998);
        TrotterEntity a = trotter(5100, 5000), b = trotter(5102, 5000);
        // A hurt trotter is healed by food instead of falling in love.
        b.setHealth(b.getMaxHealth() - 6);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(NatureBlocks.AMBERBERRIES.get(), 4));
        b.interact(player, InteractionHand.MAIN_HAND);
        assertEquals(b.getMaxHealth() - 2, b.getHealth());
        assertFalse(b.isInLove());
        b.setHealth(b.getMaxHealth());
        a.interact(player, InteractionHand.MAIN_HAND);
        b.interact(player, InteractionHand.MAIN_HAND);
        // Four berries were held: one went on the heal, and one each on putting a and b in love,
        // leaving one.
        assertEquals(1, player.getMainHandItem().getCount());
        assertTrue(a.isInLove() && b.isInLove());
        // One tick of a, with both trotters in love and 2 blocks apart, must produce a foal,
        // making three trotters in the search box.
        a.tick();
        List<TrotterEntity> herd = level.getEntitiesOfClass(TrotterEntity.class, a.getBoundingBox().inflate(4), e -> true);
        assertEquals(3, herd.size());
        assertTrue(herd.stream().anyMatch(TrotterEntity::isBaby));
        herd.forEach(TrotterEntity::discard);
        player.discard();
    }

    @Test
    void aSaddledTrotterIsSteeredJumpsAndGlides() {
        ServerPlayer rider = player("tmobs_rider", 5110, 100, 4998);
        TrotterEntity trotter = trotter(5110, 5000);
        // Unsaddled, a rider sits on it without steering.
        trotter.interact(rider, InteractionHand.MAIN_HAND);
        assertSame(rider, trotter.getFirstPassenger());
        assertNull(trotter.getControllingPassenger());
        rider.stopRiding();

        // The saddle is used from the rider's hand, so the hand must be empty afterwards.
        rider.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(NatureBlocks.TROTTER_SADDLE.get()));
        trotter.interact(rider, InteractionHand.MAIN_HAND);
        assertTrue(trotter.isSaddled());
        assertTrue(rider.getMainHandItem().isEmpty());
        // On a saddled trotter the same interaction seats the rider as its controlling passenger.
        trotter.interact(rider, InteractionHand.MAIN_HAND);
        assertSame(rider, trotter.getControllingPassenger());

        // zza is the rider's forward input. Over 10 ticks the trotter must move more than 1 block
        // along z with no drift in x.
        rider.zza = 1;
        double z = trotter.getZ();
        for (int i = 0; i < 10; i++) trotter.tick();
        assertTrue(trotter.getZ() > z + 1, "moved " + (trotter.getZ() - z));
        assertEquals(5110, trotter.getX(), 0.01);

        rider.zza = 0;
        trotter.setOnGround(true);
        // onPlayerJump(90) starts the jump. One tick later the trotter must be more than 0.5
        // blocks above where it started.
        trotter.onPlayerJump(90);
        double ground = trotter.getY();
        trotter.tick();
        assertTrue(trotter.getY() > ground + 0.5, "jumped " + (trotter.getY() - ground));
        // lowest keeps the most negative change in y per tick while airborne. The glide must never
        // drop faster than GLIDE_VY in a single tick, and airApex must exceed 2.
        double previous = trotter.getY(), lowest = 0;
        for (int i = 0; i < 60 && !trotter.onGround(); i++) {
            trotter.tick();
            lowest = Math.min(lowest, trotter.getY() - previous);
            previous = trotter.getY();
        }
        assertTrue(trotter.airApex > 2, "apex " + trotter.airApex);
        assertTrue(lowest >= TrotterEntity.GLIDE_VY - 1.0E-6, "fell " + lowest);

        // The saddle is kept in saves and dropped on death.
        CompoundTag tag = trotter.saveWithoutId(new CompoundTag());
        TrotterEntity reloaded = AoAPlusEntities.TROTTER.get().create(level);
        reloaded.load(tag);
        assertTrue(reloaded.isSaddled());
        // The rider is dismounted before death, so that the only item checked is the saddle,
        // exactly one of which must drop.
        rider.stopRiding();
        trotter.die(level.damageSources().generic());
        assertTrue(level.getEntitiesOfClass(ItemEntity.class, trotter.getBoundingBox().inflate(2), e -> e.getItem().is(NatureBlocks.TROTTER_SADDLE.get())).size() == 1);
        trotter.discard();
        rider.discard();
    }
}
