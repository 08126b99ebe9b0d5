// Stand-in for the host mod: net.tslat.aoa3.content.world.event.BarathosSandstormEvent, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.world.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.tslat.aoa3.common.registration.worldgen.AoADimensions;

// Barathos' sandstorm.
public class BarathosSandstormEvent {
    // Whether the sandstorm acts on the entity: anything alive in Barathos but creative and spectator players.
    public boolean isEntityAffected(LivingEntity entity) {
        if (entity instanceof Player player && (player.isCreative() || player.isSpectator()))
            return false;

        return entity.isAlive() && entity.level().dimension().equals(AoADimensions.BARATHOS);
    }
}
