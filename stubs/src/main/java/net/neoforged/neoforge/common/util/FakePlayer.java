// Stand-in for NeoForge: net.neoforged.neoforge.common.util.FakePlayer, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.common.util;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** A server player with no client, used to act as a player (e.g. to roll a player kill's loot). */
public class FakePlayer extends ServerPlayer {
    /**
     * Unlike NeoForge's FakePlayer, none of ServerPlayer's behavior is overridden here.
     */
    public FakePlayer(ServerLevel level, GameProfile profile) {
        super(level.getServer(), level, profile);
    }
}
