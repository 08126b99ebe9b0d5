/*
 * Hooks the start of every Shadowlord spawn task run. While the task reads as spawning but not yet
 * spawned, it spawns this mod's Shadowlord boss for the task's player through BossSpawns. Neither
 * flag is written here, so how often this spawns depends on how the task's own run updates them.
 */
package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.entity.base.BossSpawns;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.tslat.aoa3.scheduling.async.ShadowlordSpawnTask;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Spawns the Shadowlord above the altar while the spawn task is spawning,
 * on the server thread only.
 */
@Mixin(value = ShadowlordSpawnTask.class, remap = false)
public abstract class ShadowlordSpawnTaskMixin {
    @Shadow @Final private Player player;
    @Shadow @Final private BlockPos altarPosition;
    @Shadow private boolean spawning;
    @Shadow private boolean spawned;

    @Inject(method = "run", at = @At("HEAD"))
    private void aoaplus$spawnShadowlord(CallbackInfo ci) {
        // The method exits when the player has no server or the call is off the server thread, so
        // the boss is only created where the world may be changed.
        if (!spawning || spawned || player.getServer() == null || !player.getServer().isSameThread())
            return;

        // The boss appears three blocks above the altar: an altar at y 64 puts it at y 67.
        BossSpawns.spawn(player.level(), AoAPlusEntities.SHADOWLORD,
                altarPosition.getX(), altarPosition.getY() + 3, altarPosition.getZ(), player);
    }
}
