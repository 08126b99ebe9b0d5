/*
 * Adds the Creep boss spawn to AoA's Creep summoning task. After each run of the task the shadowed
 * counter is checked. Once it reaches 4, the boss appears at the task's centre coordinates through
 * BossSpawns.spawn. A per-task flag keeps later runs from spawning again.
 */
package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.AoAPlus;
import com.minovel.aoaplus.entity.base.BossSpawns;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.server.level.ServerLevel;
import net.tslat.aoa3.scheduling.async.CreepSpawnTask;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Invocation du Creep : après chaque exécution de la tâche, dès la 4ᵉ explosion
 * comptée, le Creep est invoqué une seule fois au centre de l'invocation.
 */
@Mixin(value = CreepSpawnTask.class, remap = false)
public abstract class CreepSpawnTaskMixin {

    @Shadow @Final private ServerLevel level;
    @Shadow @Final private double centerX;
    @Shadow @Final private double centerY;
    @Shadow @Final private double centerZ;
    @Shadow private int count;

    /**
     * Held per task instance, so each summoning task spawns at most one Creep. Later runs with a
     * count still at 4 or above spawn nothing more.
     */
    @Unique
    private boolean aoaplus$spawned = false;

    /**
     * Hooks every normal return of run, so the check sees the counter after the task's own work
     * for that call.
     */
    @Inject(method = "run", at = @At("RETURN"))
    private void aoaplus$spawnCreep(CallbackInfo ci) {
        AoAPlus.LOGGER.debug("Creep : explosion {} / 4 (fil {})", count, Thread.currentThread().getName());

        if (count >= 4 && !aoaplus$spawned) {
            aoaplus$spawned = true;

            BossSpawns.spawn(level, AoAPlusEntities.CREEP, this.centerX, this.centerY, this.centerZ, null);
        }
    }
}
