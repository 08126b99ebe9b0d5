// Stand-in for Minecraft: net.minecraft.server.level.ServerPlayer, with only what com.minovel.aoaplus uses.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.stats.Stat;
import net.minecraft.stats.StatsCounter;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

/** A player on the server: keeps stats and advancements; chat sent to it is printed to standard output. */
public class ServerPlayer extends Player {
    public final MinecraftServer server;
    private final StatsCounter stats = new StatsCounter();
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    private boolean spectator;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile) {
        super(level, BlockPos.ZERO, 0.0F, gameProfile);
        this.server = server;
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level();
    }

    public StatsCounter getStats() {
        return stats;
    }

    public PlayerAdvancements getAdvancements() {
        return advancements;
    }

    @Override
    public void awardStat(Stat<?> stat) {
        // Changes only this counter; the game also adds to scoreboard objectives that follow the
        // stat.
        stats.increment(stat, 1);
    }

    @Override
    public boolean isSpectator() {
        return spectator;
    }

    public void setSpectator(boolean spectator) {
        this.spectator = spectator;
    }

    @Override
    public void sendSystemMessage(Component message) {
        System.out.println("[" + getName().getString() + "] " + (message instanceof net.minecraft.network.chat.MutableComponent m ? m.getStringWithArgs() : message.getString()));
    }

    @Override
    public void displayClientMessage(Component message, boolean actionBar) {
        System.out.println("[" + getName().getString() + (actionBar ? " action bar] " : "] ") + (message instanceof net.minecraft.network.chat.MutableComponent m ? m.getStringWithArgs() : message.getString()));
    }

    /** NeoForge: opens the menu; the extra data would go to the client, so it is not written. */
    public OptionalInt openMenu(@Nullable MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        return openMenu(provider);
    }

    /** Once every player of the level has slept long enough, the night passes: SleepFinishedTimeEvent, then the new day time.
     *  The respawn button: 20 ticks after its death the player comes back at the overworld's spawn (0 64 0) with full health. */
    @Override
    public void tick() {
        super.tick();
        ServerLevel level = serverLevel();
        // Needs every player, spectators included, to have slept long enough; the game decides
        // this in the level's tick with the playersSleepingPercentage rule and leaves spectators
        // out.
        if (isSleepingLongEnough() && level.players().stream().allMatch(Player::isSleepingLongEnough)) {
            long newTime = level.getDayTime() + 24000L - level.getDayTime() % 24000L;
            net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.level.SleepFinishedTimeEvent(level, newTime));
            level.setDayTime(newTime);
            level.players().forEach(Player::stopSleeping);
        }
        if (dead && deathTime >= 20) {
            dead = false;
            deathTime = 0;
            setHealth(getMaxHealth());
            for (var effect : new java.util.ArrayList<>(getActiveEffects())) removeEffect(effect.getEffect());
            clearFire();
            resetFallDistance();
            setDeltaMovement(0, 0, 0);
            teleportTo(server.overworld(), 0.5, 64, 0.5, 0, 0);
            sendSystemMessage(Component.literal(getName().getString() + " respawned at 0 64 0 in minecraft:overworld"));
        }
    }

    /** Moves the player to the position in the level; another level takes it out of this one first. */
    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        if (level != level()) {
            ((ServerLevel) level()).removeEntityImmediately(this);
            setLevel(level);
            level.addFreshEntity(this);
        }
        moveTo(x, y, z, yRot, xRot);
        resetFallDistance();
    }

    /** The death message; the player stays in the level, dead, until it respawns. */
    @Override
    public void die(DamageSource source) {
        boolean first = !dead;
        super.die(source);
        if (first) sendSystemMessage(Component.literal(getName().getString() + " died: " + source.getMsgId()
                + (source.getEntity() != null ? " by " + source.getEntity().getName().getString() : "")));
    }

    /** Below the world a player is hurt by the void (4 a hit) until it dies, instead of vanishing. */
    @Override
    protected void onBelowWorld() {
        hurt(damageSources().source(net.minecraft.world.damagesource.DamageTypes.FELL_OUT_OF_WORLD), 4.0F);
    }
}
