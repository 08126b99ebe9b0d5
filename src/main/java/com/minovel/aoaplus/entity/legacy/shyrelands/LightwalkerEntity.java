/*
 * Melee mob that sends the lightwalker screen overlay to players through LegacyScreenOverlay.send
 * whenever onAttack is called with them.
 */
package com.minovel.aoaplus.entity.legacy.shyrelands;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.entity.base.LegacyScreenOverlay;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class LightwalkerEntity extends LegacyMeleeMob {

    public LightwalkerEntity(EntityType<? extends LightwalkerEntity> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Only players get the "lightwalker" overlay. Other targets are unaffected.
     */
    public void onAttack(Entity target) {
        // The ServerPlayer check also limits the overlay to the server side, where player entities
        // are ServerPlayer instances.
        if (target instanceof ServerPlayer)
            LegacyScreenOverlay.send(target, LegacyScreenOverlay.LIGHTWALKER, 60);
    }
}
