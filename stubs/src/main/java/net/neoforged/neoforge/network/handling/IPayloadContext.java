// Stand-in for NeoForge: net.neoforged.neoforge.network.handling.IPayloadContext, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.world.entity.player.Player;

/** Where a payload arrived: the player of the connection, and the main thread. */
public interface IPayloadContext {
    Player player();

    /** Runs the work on the main thread; the stand-in has one thread, so it runs now. */
    default CompletableFuture<Void> enqueueWork(Runnable work) {
        return CompletableFuture.runAsync(work, Runnable::run);
    }
}
