// Stand-in for the game's chunk and entity storage: at the end each level's blocks and entities (players aside) go to
// dimensions/<ns>/<path>/chunks.dat in the world folder (a palette of block states, then x y z and palette index per
// block; each entity's saved data with its type id), and the next start reads them back: the blocks as they were
// (no neighbour updates), then the entities, which join with EntityJoinLevelEvent loadedFromDisk true.
package standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.arguments.blocks.BlockStateParser;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

final class ChunkStorage {
    private ChunkStorage() {
    }

    private static Path file(Path world, ServerLevel level) {
        ResourceLocation d = level.dimension().location();
        return world.resolve("dimensions").resolve(d.getNamespace()).resolve(d.getPath()).resolve("chunks.dat");
    }

    static void save(Path world, ServerLevel level) throws IOException {
        List<String> palette = new ArrayList<>();
        Map<BlockState, Integer> index = new HashMap<>();
        int[] cells = new int[level.getBlocks().size() * 4];
        int i = 0;
        for (Map.Entry<Long, BlockState> e : level.getBlocks().entrySet()) {
            BlockPos pos = BlockPos.of(e.getKey());
            cells[i++] = pos.getX();
            cells[i++] = pos.getY();
            cells[i++] = pos.getZ();
            cells[i++] = index.computeIfAbsent(e.getValue(), s -> {
                palette.add(s.toString().replaceFirst("^Block\\{([^}]*)}", "$1"));
                return palette.size() - 1;
            });
        }
        CompoundTag tag = new CompoundTag();
        ListTag states = new ListTag();
        for (String s : palette) states.add(StringTag.valueOf(s));
        tag.put("Palette", states);
        tag.putIntArray("Blocks", cells);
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

    private static CompoundTag read(Path world, ServerLevel level) {
        Path file = file(world, level);
        try {
            return Files.isRegularFile(file) ? NbtIo.readCompressed(file) : new CompoundTag();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    /** Sets the saved blocks (a state no longer known is left out); returns how many. */
    static int loadBlocks(Path world, ServerLevel level) {
        CompoundTag tag = read(world, level);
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
        return n;
    }

    /** The saved entities of known types join the level; returns how many did. */
    static int loadEntities(Path world, ServerLevel level) {
        ListTag list = read(world, level).getList("Entities", 10);
        int n = 0;
        for (int i = 0; i < list.size(); i++) {
            CompoundTag data = list.getCompound(i);
            ResourceLocation id = ResourceLocation.tryParse(data.getString("id"));
            Entity e = id == null || !BuiltInRegistries.ENTITY_TYPE.containsKey(id) ? null : BuiltInRegistries.ENTITY_TYPE.get(id).create(level);
            if (e == null) continue;
            e.load(data);
            if (level.addLoadedEntity(e)) n++;
        }
        return n;
    }
}
