// Stand-in for Minecraft: net.minecraft.server.level.ChunkMap, with only what com.minovel.aoaplus uses.
package net.minecraft.server.level;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ChunkPos;

// The chunk storage of a level; the stand-in saves no chunks to disk.
public class ChunkMap {
    public CompletableFuture<Optional<CompoundTag>> read(ChunkPos pos) {
        // Always empty, unlike Minecraft, which reads saved chunk data.
        return CompletableFuture.completedFuture(Optional.empty());
    }
}
