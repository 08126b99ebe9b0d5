// Stand-in for the host mod: net.tslat.aoa3.content.world.event.BarathosSandstormEvent, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.world.event;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.tslat.aoa3.common.registration.worldgen.AoADimensions;

// Barathos' sandstorm, blowing there all the time: once a second it slows and hurts (1) everything it affects.
public class BarathosSandstormEvent {
    private static final BarathosSandstormEvent SANDSTORM = new BarathosSandstormEvent();

    public static void init() {
        NeoForge.EVENT_BUS.addListener((LevelTickEvent.Post ev) -> {
            if (ev.getLevel() instanceof ServerLevel level && level.dimension().equals(AoADimensions.BARATHOS) && level.getGameTime() % 20 == 0)
                SANDSTORM.tick(level);
        });
    }

    private void tick(ServerLevel level) {
        for (LivingEntity entity : level.getEntitiesOfClass(LivingEntity.class, new AABB(-3.0E7, -4096, -3.0E7, 3.0E7, 4096, 3.0E7), this::isEntityAffected)) {
            entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 0));
            entity.hurt(level.damageSources().generic(), 1f);
        }
    }

    // Whether the sandstorm acts on the entity: anything alive in Barathos but creative and spectator players.
    public boolean isEntityAffected(LivingEntity entity) {
        if (entity instanceof Player player && (player.isCreative() || player.isSpectator()))
            return false;

        return entity.isAlive() && entity.level().dimension().equals(AoADimensions.BARATHOS);
    }
}
