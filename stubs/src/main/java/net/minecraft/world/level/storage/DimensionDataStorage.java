// Stand-in for Minecraft: net.minecraft.world.level.storage.DimensionDataStorage, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

// Saved data of one dimension by file name: read from <folder>/<name>.dat when first asked for, written back by save().
// Without a folder (the tests' server) it lives in memory only.
public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    @Nullable private final Path folder;
    private final HolderLookup.Provider registries;

    public DimensionDataStorage(@Nullable Path folder, HolderLookup.Provider registries) {
        this.folder = folder;
        this.registries = registries;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, n -> {
            Path file = folder == null ? null : folder.resolve(n + ".dat");
            if (file == null || !Files.isRegularFile(file)) return factory.constructor().get();
            try {
                // No data fixing runs, and a read failure throws, where Minecraft logs it and
                // makes fresh data.
                return factory.deserializer().apply(NbtIo.readCompressed(file).getCompound("data"), registries);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        });
    }

    /** Writes every saved data asked for so far to its file. */
    public synchronized void save() {
        if (folder == null) return;
        // Every entry is written, dirty or not; Minecraft skips data that setDirty did not mark.
        cache.forEach((name, data) -> {
            CompoundTag tag = new CompoundTag();
            tag.put("data", data.save(new CompoundTag(), registries));
            try {
                NbtIo.writeCompressed(tag, folder.resolve(name + ".dat"));
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write " + name, e);
            }
        });
    }
}
