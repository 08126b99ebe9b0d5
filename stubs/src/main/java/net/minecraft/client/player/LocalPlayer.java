// Stand-in for Minecraft: net.minecraft.client.player.LocalPlayer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public final ClientPacketListener connection;
    /**
     * Steve until setSkin, where Minecraft looks up the player's skin, defaulting by UUID.
     */
    private PlayerSkin skin = new PlayerSkin(ResourceLocation.withDefaultNamespace("textures/entity/player/wide/steve.png"));

    public LocalPlayer(ClientLevel level, BlockPos pos, GameProfile gameProfile, ClientPacketListener connection) {
        super(level, pos, 0.0F, gameProfile);
        this.connection = connection;
    }

    public PlayerSkin getSkin() {
        return skin;
    }

    public void setSkin(PlayerSkin skin) {
        this.skin = skin;
    }
}
