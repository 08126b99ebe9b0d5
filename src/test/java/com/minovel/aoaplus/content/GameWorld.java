/*
 * Shared set-up for the game tests: the static fields are set once when the class first loads, so
 * every test uses the same running server and overworld. Lookups by path always use the aoa3
 * namespace. post hands back the event it was given, so callers can read cancellation after the
 * bus has run.
 */
package com.minovel.aoaplus.content;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.NeoForge;

import standin.Host;

/** What the Game* tests share: the host, players of their own, dimensions, and the host's items and blocks by id. */
final class GameWorld {
    static final Host HOST = Host.get();
    static final ServerLevel OVER = HOST.server.overworld();

    private GameWorld() {
    }

    static ServerLevel dim(String path) {
        // MinecraftServer.getLevel gives null for a dimension key the server has not loaded.
        return HOST.server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoa3", path)));
    }

    /** A new player at x, 64, z. */
    static ServerPlayer player(ServerLevel level, String name, double x, double z) {
        // nameUUIDFromBytes always gives the same UUID for the same name, so two players made with
        // one name share a profile id, which the respawn test relies on.
        ServerPlayer p = new ServerPlayer(HOST.server, level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
        p.moveTo(x, 64, z);
        level.addFreshEntity(p);
        return p;
    }

    static Item aoa(String path) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("aoa3", path));
    }

    static ItemStack aoa(String path, int count) {
        return new ItemStack(aoa(path), count);
    }

    static BlockState block(String path) {
        return BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("aoa3", path)).defaultBlockState();
    }

    static int count(Player p, Item item) {
        int n = 0;
        // Sums stack sizes over every slot of the inventory, armour and offhand included, so
        // stacks split across slots add up.
        for (int i = 0; i < p.getInventory().getContainerSize(); i++)
            if (p.getInventory().getItem(i).is(item)) n += p.getInventory().getItem(i).getCount();
        return n;
    }

    static <E extends Event> E post(E event) {
        // The bus returns the same event object, so callers can check isCanceled or read its
        // fields after every listener has run.
        return NeoForge.EVENT_BUS.post(event);
    }
}
