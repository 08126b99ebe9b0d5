/*
 * Two injections into run share the task's own chargedAmount. The redirect stands in for every
 * insufficient-resources notice in run: it adds 10 (capped at 200), reports progress and
 * reschedules the task. The return hook checks the charge after each run. Starting from 0, the
 * twentieth redirected run reaches 200, about twenty seconds in, and Kror spawns when that same
 * run returns.
 */
package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.entity.base.BossSpawns;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import java.util.concurrent.TimeUnit;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.player.resource.AoAResource;
import net.tslat.aoa3.scheduling.async.KrorSpawnTask;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Instead of telling the player they lack the resource, the charging table charges slowly
 * (10 per second) and Kror is spawned once the charge reaches 200.
 */
@Mixin(value = KrorSpawnTask.class, remap = false)
public abstract class KrorSpawnTaskMixin {

    @Shadow @Final private ServerPlayer player;
    @Shadow @Final private Level world;
    @Shadow @Final private BlockPos chargingTablePos;
    @Shadow private int chargedAmount;

    /**
     * Kept per task instance: once the charge is capped at 200, every later run would pass the
     * check again, so this flag stops a second spawn.
     */
    @Unique private boolean aoaplus$spawned = false;

    @Inject(method = "run", at = @At("RETURN"))
    private void aoaplus$spawnKror(CallbackInfo ci) {
        if (this.chargedAmount >= 200 && !this.aoaplus$spawned) {
            this.aoaplus$spawned = true; // spawn only once per task
            // Offsets are taken from the table's block corner, e.g. a table at (100, 64, 200) puts
            // Kror at (99.5, 64, 209.5).
            BossSpawns.spawn(this.world, AoAPlusEntities.KROR,
                    chargingTablePos.getX() - 0.5, chargingTablePos.getY(),
                    chargingTablePos.getZ() + 9.5, this.player);
        }
    }

    @Redirect(method = "run",
            at = @At(value = "INVOKE", target = "Lnet/tslat/aoa3/util/PlayerUtil;notifyPlayerOfInsufficientResources(Lnet/minecraft/server/level/ServerPlayer;Lnet/tslat/aoa3/player/resource/AoAResource;F)V"))
    private void aoaplus$waitForSpirit(ServerPlayer pl, AoAResource resource, float amount) {
        // Charge slowly, show the progress and run again in a second.
        this.chargedAmount = Math.min(200, this.chargedAmount + 10);
        // Passing true sends the text to the action bar rather than chat; the two arguments are
        // the current and maximum charge, e.g. 30 and 200.
        pl.displayClientMessage(Component.translatable("message.aoaplus.kror_charging",
                this.chargedAmount, 200), true);
        ((KrorSpawnTask) (Object) this).schedule(1, TimeUnit.SECONDS);
    }
}
