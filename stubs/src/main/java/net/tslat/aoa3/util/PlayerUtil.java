// Stand-in for the host mod: net.tslat.aoa3.util.PlayerUtil, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.util;

import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.tslat.aoa3.client.player.ClientPlayerDataManager;
import net.tslat.aoa3.common.registration.AoARegistries;
import net.tslat.aoa3.event.custom.events.PlayerChangeXpEvent;
import net.tslat.aoa3.event.custom.events.PlayerLevelChangeEvent;
import net.tslat.aoa3.player.ServerPlayerDataManager;
import net.tslat.aoa3.player.resource.AoAResource;
import net.tslat.aoa3.player.skill.AoASkill;

public class PlayerUtil {
    private static final Map<ServerPlayer, ServerPlayerDataManager> PLAYER_DATA = new WeakHashMap<>();

    public static ServerPlayerDataManager getAdventPlayer(ServerPlayer player) {
        synchronized (PLAYER_DATA) {
            return PLAYER_DATA.computeIfAbsent(player, ServerPlayerDataManager::new);
        }
    }

    public static int getLevel(Player player, AoASkill skill) {
        if (player instanceof ServerPlayer serverPlayer)
            return getAdventPlayer(serverPlayer).getSkill(skill).getLevel();

        return ClientPlayerDataManager.get().getSkill(skill).getLevel();
    }

    // Gives a fraction of one level's xp (posting PlayerChangeXpEvent, then PlayerLevelChangeEvent on a level-up); the
    // notification shows the gain on the action bar.
    public static void givePartialLevelToPlayer(ServerPlayer player, AoASkill skill, float fraction, boolean hideNotification) {
        AoASkill.Instance instance = getAdventPlayer(player).getSkill(skill);
        // One level is a fixed 100 xp here at every level, while Advent of Ascension's xp for the
        // next level grows with the current level, so the same fraction gives more xp at higher
        // levels there.
        PlayerChangeXpEvent xpEvent = new PlayerChangeXpEvent(player, instance, fraction * AoASkill.Instance.XP_PER_LEVEL, true);

        NeoForge.EVENT_BUS.post(xpEvent);

        int oldLevel = instance.getLevel();

        if (!hideNotification && xpEvent.getNewXpGain() > 0)
            player.displayClientMessage(Component.literal(String.format(Locale.ROOT, "+%.1f %s xp", xpEvent.getNewXpGain(), AoARegistries.AOA_SKILLS.getKey(skill))), true);

        if (instance.addXp(xpEvent.getNewXpGain()) > 0) {
            NeoForge.EVENT_BUS.post(new PlayerLevelChangeEvent(player, instance, oldLevel, instance.getLevel()));

            if (!hideNotification)
                player.sendSystemMessage(Component.translatable("message.aoa3.levelUp", instance.getLevel()));
        }
    }

    // Players not on the server side get a detached, full instance.
    public static AoAResource.Instance getResource(Player player, AoAResource resource) {
        if (player instanceof ServerPlayer serverPlayer)
            return getAdventPlayer(serverPlayer).getResource(resource);

        return new AoAResource.Instance(resource);
    }

    public static boolean consumeResource(ServerPlayer player, AoAResource resource, float amount, boolean forceConsume) {
        return getAdventPlayer(player).getResource(resource).consume(amount, forceConsume);
    }

    public static void notifyPlayerOfInsufficientResources(ServerPlayer player, AoAResource resource, float amount) {
        player.sendSystemMessage(Component.translatable("message.feedback.insufficientResource", amount));
    }

    public static Player getPlayerOrOwnerIfApplicable(Entity entity) {
        if (entity instanceof Player player)
            return player;

        if (entity instanceof OwnableEntity ownable && ownable.getOwnerUUID() != null) {
            for (Player player : entity.level().players()) {
                if (player.getUUID().equals(ownable.getOwnerUUID()))
                    return player;
            }
        }

        return null;
    }

    public static boolean shouldPlayerBeAffected(Player player) {
        return !player.isCreative() && !player.isSpectator();
    }
}
