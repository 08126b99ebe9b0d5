package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.AoAPlus;

import java.util.concurrent.TimeUnit;

import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
import net.tslat.aoa3.scheduling.AoAScheduler;
import net.tslat.aoa3.scheduling.async.CreepSpawnTask;
import net.tslat.aoa3.scheduling.async.KrorSpawnTask;
import net.tslat.aoa3.scheduling.async.ShadowlordSpawnTask;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Invocations Creep / Kror / Shadowlord : la planification par durée de la
 * tâche est convertie en ticks et confiée au planificateur d'AoA.
 */
@Mixin(value = {CreepSpawnTask.class, KrorSpawnTask.class, ShadowlordSpawnTask.class}, remap = false)
public abstract class AsyncSpawnTaskMixin {

    /** La tâche retarde elle-même son exécution : on la planifie en tick. */
    @Inject(method = "schedule", at = @At("HEAD"), cancellable = true)
    private void aoaplus$tickSchedule(Integer time, TimeUnit units, CallbackInfo ci) {
        ci.cancel();

        // One tick is 50 ms, so a 3-second delay gives 60 ticks. Anything under 50 ms divides to 0
        // and is raised to 1.
        int ticks = (int) Math.max(1L, units.toMillis(time) / 50L);
        // The cast goes through Object because the mixin class itself does not implement Runnable.
        Runnable self = (Runnable) (Object) this;

        AoAScheduler.schedule(ticks, (tick) -> {
            // Failures are logged here so that an exception does not escape into the scheduler
            // callback.
            try {
                self.run();
            } catch (Throwable t) {
                AoAPlus.LOGGER.error("Tâche d'invocation AoA en échec", t);
            }
        });
    }

    /**
     * Garde-fou : la tâche ne s'exécute que sur le thread serveur ; appelée
     * depuis un autre thread, elle y est renvoyée.
     */
    @Inject(method = "run", at = @At("HEAD"), cancellable = true)
    private void aoaplus$onServerThread(CallbackInfo ci) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();

        // With no server, or already on the server thread, the task runs normally. Otherwise it is
        // cancelled and queued on the server thread, where this check passes.
        if (server != null && !server.isSameThread()) {
            ci.cancel();

            Runnable self = (Runnable) (Object) this;

            server.execute(() -> {
                try {
                    self.run();
                } catch (Throwable t) {
                    AoAPlus.LOGGER.error("Tâche d'invocation AoA en échec", t);
                }
            });
        }
    }
}
