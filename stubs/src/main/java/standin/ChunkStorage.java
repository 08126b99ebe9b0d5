// Stand-in for the game's chunk and entity storage: at the end each level's blocks and entities (players aside) go to
// dimensions/<ns>/<path>/chunks.dat in the world folder (a palette of block states, then x y z and palette index per
// block; each container's table and stacks; each chunk's structure starts, their pieces' saved data, and references;
// each entity's saved data with its type id), and the next start reads them back: the blocks as they were (no
// neighbour updates), the containers and structures, then the entities, which join with EntityJoinLevelEvent
// loadedFromDisk true.
package standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import it.unimi.dsi.fastutil.longs.LongSet;

import net.minecraft.commands.arguments.blocks.BlockStateParser;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

final class ChunkStorage {
    private ChunkStorage() {
    }

    private static Path file(Path world, ServerLevel level) {
        ResourceLocation d = level.dimension().location();
        // A dimension's blocks all go in one file that is written whole each time, where the game
        // keeps its chunks in region files.
        return world.resolve("dimensions").resolve(d.getNamespace()).resolve(d.getPath()).resolve("chunks.dat");
    }

    static void save(Path world, ServerLevel level) throws IOException {
        List<String> palette = new ArrayList<>();
        Map<BlockState, Integer> index = new HashMap<>();
        int[] cells = new int[level.getBlocks().size() * 4];
        int i = 0;
        ListTag containers = new ListTag();
        for (Map.Entry<Long, BlockState> e : level.getBlocks().entrySet()) {
            BlockPos pos = BlockPos.of(e.getKey());
            // Only randomizable containers keep their data across a restart; the game saves every
            // block entity's data with its chunk.
            if (level.getBlockEntity(pos) instanceof RandomizableContainerBlockEntity be) {
                CompoundTag c = be.saveContents();
                c.putLong("Pos", e.getKey());
                containers.add(c);
            }
            cells[i++] = pos.getX();
            cells[i++] = pos.getY();
            cells[i++] = pos.getZ();
            cells[i++] = index.computeIfAbsent(e.getValue(), s -> {
                // Each state is kept as its text and parsed back with the command parser, where
                // the game's chunks keep palette entries as Name and Properties tags.
                palette.add(s.toString().replaceFirst("^Block\\{([^}]*)}", "$1"));
                return palette.size() - 1;
            });
        }
        CompoundTag tag = new CompoundTag();
        ListTag states = new ListTag();
        for (String s : palette) states.add(StringTag.valueOf(s));
        tag.put("Palette", states);
        tag.putIntArray("Blocks", cells);
        tag.put("Containers", containers);
        tag.put("Chunks", saveStructures(level));
        ListTag entities = new ListTag();
        for (Entity e : level.getAllEntities()) {
            if (e instanceof Player || !e.isAlive()) continue;
            CompoundTag data = e.saveWithoutId(new CompoundTag());
            data.putString("id", BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).toString());
            entities.add(data);
        }
        tag.put("Entities", entities);
        NbtIo.writeCompressed(tag, file(world, level));
    }

    // Per chunk with structures: its starts (structure id and pieces; a start of a structure not in the registry, or
    // with a piece of no registered type, is not kept) and its references (chunk x and z of each start).
    private static ListTag saveStructures(ServerLevel level) {
        var registry = BuiltInRegistries.getOrCreate(Registries.STRUCTURE);
        var context = new StructurePieceSerializationContext(level.getStructureManager());
        ListTag chunks = new ListTag();
        for (ChunkAccess chunk : level.getChunks()) {
            CompoundTag starts = new CompoundTag(), refs = new CompoundTag();
            for (Map.Entry<Structure, StructureStart> e : chunk.getAllStarts().entrySet()) {
                ResourceLocation id = registry.getKey(e.getKey());
                ListTag pieces = new ListTag();
                for (StructurePiece piece : e.getValue().getPieces()) {
                    CompoundTag p = piece.createTag(context);
                    if (p == null) break;
                    pieces.add(p);
                }
                if (id != null && pieces.size() == e.getValue().getPieces().size()) starts.put(id.toString(), pieces);
            }
            for (Map.Entry<Structure, LongSet> e : chunk.getAllReferences().entrySet()) {
                ResourceLocation id = registry.getKey(e.getKey());
                if (id == null) continue;
                int[] at = new int[e.getValue().size() * 2];
                int k = 0;
                for (long r : e.getValue()) {
                    ChunkPos start = new ChunkPos(r);
                    at[k++] = start.x;
                    at[k++] = start.z;
                }
                refs.putIntArray(id.toString(), at);
            }
            if (starts.isEmpty() && refs.isEmpty()) continue;
            CompoundTag c = new CompoundTag();
            c.putLong("Pos", chunk.getPos().toLong());
            c.put("Starts", starts);
            c.put("References", refs);
            chunks.add(c);
        }
        return chunks;
    }

    private static void loadStructures(ServerLevel level, ListTag chunks) {
        var registry = BuiltInRegistries.getOrCreate(Registries.STRUCTURE);
        var pieceTypes = BuiltInRegistries.getOrCreate(Registries.STRUCTURE_PIECE);
        var context = new StructurePieceSerializationContext(level.getStructureManager());
        for (int i = 0; i < chunks.size(); i++) {
            CompoundTag c = chunks.getCompound(i);
            ChunkPos pos = new ChunkPos(c.getLong("Pos"));
            ChunkAccess chunk = level.getChunk(pos.x, pos.z);
            CompoundTag starts = c.getCompound("Starts"), refs = c.getCompound("References");
            for (String id : starts.getAllKeys()) {
                Structure structure = registry.get(ResourceLocation.parse(id));
                ListTag list = starts.getList(id, 10);
                List<StructurePiece> pieces = new ArrayList<>();
                for (int k = 0; k < list.size(); k++) {
                    StructurePieceType type = pieceTypes.get(ResourceLocation.parse(list.getCompound(k).getString("id")));
                    if (type != null) pieces.add(type.load(context, list.getCompound(k)));
                }
                // A loaded start's reference count is always 0, where the game saves each start's
                // count and reads it back.
                if (structure != null && pieces.size() == list.size())
                    chunk.setStartForStructure(structure, new StructureStart(structure, pos, 0, new PiecesContainer(pieces)));
            }
            for (String id : refs.getAllKeys()) {
                Structure structure = registry.get(ResourceLocation.parse(id));
                int[] at = refs.getIntArray(id);
                if (structure != null) for (int k = 0; k + 1 < at.length; k += 2) chunk.addReferenceForStructure(structure, new ChunkPos(at[k], at[k + 1]).toLong());
            }
        }
    }

    /** The level's saved blocks, containers, structures and entities (empty when none were saved). */
    static CompoundTag read(Path world, ServerLevel level) {
        Path file = file(world, level);
        try {
            return Files.isRegularFile(file) ? NbtIo.readCompressed(file) : new CompoundTag();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    /** Sets the saved blocks (a state no longer known is left out), the containers' contents and the structures; returns
     *  how many blocks. */
    static int loadBlocks(CompoundTag tag, ServerLevel level) {
        ListTag palette = tag.getList("Palette", 8);
        List<BlockState> states = new ArrayList<>();
        for (int i = 0; i < palette.size(); i++) {
            try {
                states.add(BlockStateParser.parseForBlock(BuiltInRegistries.BLOCK.asLookup(), palette.getString(i), false).blockState());
            } catch (com.mojang.brigadier.exceptions.CommandSyntaxException e) {
                states.add(null);
            }
        }
        int[] cells = tag.contains("Blocks") ? tag.getIntArray("Blocks") : new int[0];
        int n = 0;
        for (int i = 0; i + 3 < cells.length; i += 4) {
            BlockState state = states.get(cells[i + 3]);
            if (state != null && level.setBlock(new BlockPos(cells[i], cells[i + 1], cells[i + 2]), state, 16)) n++;
        }
        ListTag containers = tag.getList("Containers", 10);
        for (int i = 0; i < containers.size(); i++)
            if (level.getBlockEntity(BlockPos.of(containers.getCompound(i).getLong("Pos"))) instanceof RandomizableContainerBlockEntity be)
                be.loadContents(containers.getCompound(i));
        loadStructures(level, tag.getList("Chunks", 10));
        return n;
    }

    /** The saved entities of known types join the level; returns how many did. */
    static int loadEntities(CompoundTag tag, ServerLevel level) {
        ListTag list = tag.getList("Entities", 10);
        int n = 0;
        for (int i = 0; i < list.size(); i++) {
            CompoundTag data = list.getCompound(i);
            ResourceLocation id = ResourceLocation.tryParse(data.getString("id"));
            Entity e = id == null || !BuiltInRegistries.ENTITY_TYPE.containsKey(id) ? null : BuiltInRegistries.ENTITY_TYPE.get(id).create(level);
            if (e == null) continue;
            // load reads no Passengers list, so riders come back only as their own saved entries
            // and unmounted; the game rebuilds them with loadEntityRecursive.
            e.load(data);
            if (level.addLoadedEntity(e)) n++;
        }
        return n;
    }
}
