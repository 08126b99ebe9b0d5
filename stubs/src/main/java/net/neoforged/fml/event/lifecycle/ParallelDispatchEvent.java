// Stand-in for NeoForge FML: net.neoforged.fml.event.lifecycle.ParallelDispatchEvent, a set-up event whose
// enqueued work runs on the main thread after every listener saw the event.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.neoforged.bus.api.Event;

public abstract class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();
    private final List<CompletableFuture<Void>> futures = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        CompletableFuture<Void> f = new CompletableFuture<>();
        work.add(runnable);
        futures.add(f);
        return f;
    }

    /** Runs the enqueued work in order (the host calls this after posting the event). */
    public void runEnqueuedWork() {
        for (int i = 0; i < work.size(); i++) {
            try {
                work.get(i).run();
                futures.get(i).complete(null);
            } catch (RuntimeException e) {
                futures.get(i).completeExceptionally(e);
                // A failure ends the loop, so later work never runs and its futures stay pending,
                // whereas NeoForge runs each enqueued task separately.
                throw e;
            }
        }
        work.clear();
        futures.clear();
    }
}
