// Stand-in for NeoForge: net.neoforged.neoforge.common.util.FakePlayerFactory, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.common.util;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.level.ServerLevel;

public final class FakePlayerFactory {
    private static final GameProfile MINECRAFT = new GameProfile(UUID.nameUUIDFromBytes("[Minecraft]".getBytes(java.nio.charset.StandardCharsets.UTF_8)), "[Minecraft]");
    /**
     * Entries drop once a level is unreferenced; NeoForge instead clears them when the level
     * unloads.
     */
    private static final Map<ServerLevel, FakePlayer> PLAYERS = new WeakHashMap<>();

    private FakePlayerFactory() {
    }

    /** The level's shared fake player named [Minecraft]. */
    public static synchronized FakePlayer getMinecraft(ServerLevel level) {
        return PLAYERS.computeIfAbsent(level, l -> new FakePlayer(l, MINECRAFT));
    }
}
