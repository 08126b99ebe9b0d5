// Stand-in for Minecraft: net.minecraft.server.MinecraftServer, with only what com.minovel.aoaplus uses.
package net.minecraft.server;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.Level;

/**
 * The server: its levels by dimension, its data, and the tasks handed to its thread (run by runPendingTasks, which
 * the host calls on each tick). The thread that made the server is the server thread.
 */
public class MinecraftServer {
    private final Thread serverThread = Thread.currentThread();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final ReloadableServerRegistries.Holder reloadableRegistries = new ReloadableServerRegistries.Holder();
    private final ResourceManager resourceManager = new ResourceManager("data", MinecraftServer.class.getClassLoader());

    /** Adds a level under its dimension (the first added is expected to be the overworld). */
    /** The world folder the levels' saved data and the players are kept in; null keeps them in memory only. */
    @org.jetbrains.annotations.Nullable
    public java.nio.file.Path getWorldFolder() {
        // Minecraft has no such method and takes save paths from its level storage; this one reads
        // the aoaplus.world system property.
        String folder = System.getProperty("aoaplus.world");
        return folder == null ? null : java.nio.file.Paths.get(folder);
    }

    public void addLevel(ServerLevel level) {
        levels.put(level.dimension(), level);
    }

    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        return levels.get(dimension);
    }

    public ServerLevel overworld() {
        return levels.get(Level.OVERWORLD);
    }

    public Iterable<ServerLevel> getAllLevels() {
        return Collections.unmodifiableCollection(levels.values());
    }

    public boolean isSameThread() {
        return Thread.currentThread() == serverThread;
    }

    /** Runs the task now on the server thread; from another thread, it waits for the next runPendingTasks. */
    public void execute(Runnable task) {
        if (isSameThread()) task.run();
        else tasks.add(task);
    }

    public void runPendingTasks() {
        Runnable task;
        while ((task = tasks.poll()) != null) task.run();
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public ServerAdvancementManager getAdvancements() {
        return advancements;
    }

    public ReloadableServerRegistries.Holder reloadableRegistries() {
        return reloadableRegistries;
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }
}
