/*
 * Helpers for this package's mixin tests, all run against the single server in HOST. level returns
 * the server's own aoa3 levels, which every test shares, while soundLevel and player build a level
 * and a player that the server never lists. near and spots look up entities around a block, and
 * use and call drive game code the way a click or the game itself would.
 */
package com.minovel.aoaplus.mixin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import standin.Host;

/** What the game does around the mixins' targets, for the tests of this package. */
final class MixinTests {
    /**
     * One host for the whole run, reached by every test class through static import for its server
     * and its tick driver.
     */
    static final Host HOST = Host.get();

    static ServerLevel level(String aoa3Dimension) {
        return HOST.server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoa3", aoa3Dimension)));
    }

    /** A level of its own, not on the server, that notes each sound played in it as "id x y z source volume pitch". */
    static ServerLevel soundLevel(String aoa3Dimension, List<String> sounds) {
        // The anonymous subclass replaces playback with a line added to the caller's list, so
        // tests can compare exact ids, positions and categories.
        return new ServerLevel(HOST.server, ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoa3", aoa3Dimension))) {
            @Override
            public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
                // Coordinates print as Java doubles, so a sound at a block centre reads like
                // "6000.5 71.0 7400.5".
                sounds.add(sound.getLocation() + " " + x + " " + y + " " + z + " " + source + " " + volume + " " + pitch);
            }
        };
    }

    /** A player standing at x, y, z of the level (not added to it, so no other test sees it). */
    static ServerPlayer player(ServerLevel level, double x, double y, double z) {
        ServerPlayer p = new ServerPlayer(HOST.server, level, new GameProfile(UUID.randomUUID(), "Tester"));
        // Yaw 0 faces +z, the direction along which the boss-item tests count blocks ahead.
        p.moveTo(x, y, z, 0, 0);
        return p;
    }

    /** The entities of that type within r blocks of pos. */
    static <T extends Entity> List<? extends Entity> near(Level level, Supplier<? extends EntityType<T>> type, BlockPos pos, double r) {
        // The box is the block at pos grown r blocks each way, and the filter keeps only entities
        // whose type is the very one the supplier returns.
        return level.getEntitiesOfClass(Entity.class, new AABB(pos).inflate(r), e -> e.getType() == type.get());
    }

    /** Where the entities of that type within r blocks of pos stand. */
    static <T extends Entity> List<Vec3> spots(Level level, Supplier<? extends EntityType<T>> type, BlockPos pos, double r) {
        return near(level, type, pos, r).stream().map(Entity::position).toList();
    }

    /** A player's right click on the block at pos with what it holds: useItemOn, then useWithoutItem when passed on. */
    static Object use(Level level, BlockPos pos, ServerPlayer player) {
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false);
        ItemInteractionResult r = level.getBlockState(pos).useItemOn(player.getMainHandItem(), level, player, InteractionHand.MAIN_HAND, hit);
        // Any result other than the pass-on, CONSUME or FAIL included, is returned as is; the
        // fallback returns a different result type, hence Object.
        return r == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION ? level.getBlockState(pos).useWithoutItem(level, player, hit) : r;
    }

    /** Calls the (possibly protected) method of that name and arity, as the game does from its own classes. */
    static Object call(Object target, String name, Object... args) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                // Only name and arity are matched, searching from the runtime class upward, so the
                // first same-arity overload listed wins; bridges are skipped so the real override
                // runs.
                if (!m.getName().equals(name) || m.getParameterCount() != args.length || m.isBridge()) continue;
                try {
                    m.setAccessible(true);
                    return m.invoke(target, args);
                } catch (InvocationTargetException e) {
                    // Runtime exceptions surface unchanged so a test sees the game's own failure;
                    // checked exceptions and errors come wrapped.
                    if (e.getCause() instanceof RuntimeException re) throw re;
                    throw new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("no " + name + "/" + args.length + " in " + target.getClass());
    }

    private MixinTests() {
    }
}
