/*
 * Spawns the Skele Elder through BossSpawns three blocks above a given altar position, on the
 * server only. It does nothing while an Elder already stands in the 65-block box around the altar.
 */
package com.minovel.aoaplus.content;

import com.minovel.aoaplus.entity.base.BossSpawns;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Autel de l'Invocation d'Armée : invoque l'Ancien (Skele Elder) au-dessus de l'autel, sauf si
 * un Ancien se trouve déjà près de lui.
 */
public final class LegacyArmy {

    public static void summonElder(Level level, BlockPos pos) {
        // The client copy of the level returns at once, so only the server counts Elders and
        // spawns one.
        if (level.isClientSide)
            return;
        // Any Elder within 32 blocks of the altar on each axis blocks a new one, so repeated
        // random ticks keep a single Elder around the altar.
        boolean near = !level.getEntitiesOfClass(Mob.class, new AABB(pos).inflate(32.0),
                e -> e.getType() == AoAPlusEntities.SKELE_ELDER.get()).isEmpty();
        if (near)
            return;
        // Centred 3 blocks above the altar; no player is named in the summon message.
        BossSpawns.spawn(level, AoAPlusEntities.SKELE_ELDER, pos.getX() + 0.5, pos.getY() + 3, pos.getZ() + 0.5, null);
    }

    /**
     * Only the static method is used; no instance is ever made.
     */
    private LegacyArmy() {}
}
