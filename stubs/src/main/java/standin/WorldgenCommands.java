// Stand-in for Minecraft's world generation commands, run by the launcher's user: "place feature <id or JSON> x y z" (a
// configured feature by id or in its JSON, or a placed feature's JSON whose placement modifiers pick the positions),
// "place structure <id or JSON> x y z", "locate structure <id>", "fill x1 y1 z1 x2 y2 z2 <block>", "fillbiome x1 y1 z1 x2 y2 z2 <biome>", "density <JSON> x y z" (a density
// function evaluated as the generator would, its noises bound to the level's) and "carve x1 y1 z1 x2 y2 z2" (the carving stage).
package standin;

import static net.minecraft.commands.Commands.argument;
import static net.minecraft.commands.Commands.literal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.blocks.BlockStateParser;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer;
import net.minecraft.world.phys.AABB;

/**
 * Registers Brigadier commands that act on the command source's ServerLevel and report through the
 * source. Unlike the game's commands, every position here is three plain integers, with no
 * relative ~ or ^ coordinates and no default to the source's position.
 */
final class WorldgenCommands {
    /** An id, or a JSON object (braces balanced, strings skipped) that may hold spaces. */
    private static final ArgumentType<String> ID_OR_JSON = reader -> {
        int start = reader.getCursor(), depth = 0;
        boolean string = false;
        while (reader.canRead() && (depth > 0 || string || reader.peek() != ' ')) {
            char ch = reader.peek();
            reader.skip();
            if (string) {
                if (ch == '\\' && reader.canRead()) reader.skip();
                else if (ch == '"') string = false;
            } else if (ch == '"') string = true;
            else if (ch == '{' || ch == '[') depth++;
            else if (ch == '}' || ch == ']') depth--;
        }
        return reader.getString().substring(start, reader.getCursor());
    };
    private static final ArgumentType<String> TOKEN = reader -> {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        return reader.getString().substring(start, reader.getCursor());
    };

    private WorldgenCommands() {
    }

    private interface Run {
        int run(CommandContext<CommandSourceStack> c, BlockPos pos) throws CommandSyntaxException;
    }

    private static ArgumentBuilder<CommandSourceStack, ?> xyz(String suffix, Run run) {
        return argument("x" + suffix, IntegerArgumentType.integer()).then(argument("y" + suffix, IntegerArgumentType.integer())
                .then(argument("z" + suffix, IntegerArgumentType.integer()).executes(c -> run.run(c, pos(c, suffix)))));
    }

    private static ArgumentBuilder<CommandSourceStack, ?> coords(String suffix, ArgumentBuilder<CommandSourceStack, ?> next) {
        return argument("x" + suffix, IntegerArgumentType.integer()).then(argument("y" + suffix, IntegerArgumentType.integer())
                .then(argument("z" + suffix, IntegerArgumentType.integer()).then(next)));
    }

    private static BlockPos pos(CommandContext<CommandSourceStack> c, String suffix) {
        return new BlockPos(IntegerArgumentType.getInteger(c, "x" + suffix), IntegerArgumentType.getInteger(c, "y" + suffix),
                IntegerArgumentType.getInteger(c, "z" + suffix));
    }

    static void register(CommandDispatcher<CommandSourceStack> d) {
        d.register(literal("place")
                .then(literal("feature").then(argument("feature", ID_OR_JSON).then(xyz("", WorldgenCommands::feature))))
                .then(literal("structure").then(argument("structure", ID_OR_JSON).then(xyz("", WorldgenCommands::structure)))));
        // The game's fill also takes a mode (replace, destroy, hollow, keep, outline) and refuses
        // boxes above its volume limit. This one has neither, so every box is set block by block
        // with flag 2.
        d.register(literal("fill").then(coords("1", coords("2", argument("block", TOKEN).executes(WorldgenCommands::fill)))));
        d.register(literal("carve").then(coords("1", xyz("2", (c, b) -> carve(c)))));
        // The game's fillbiome takes an optional replace filter and has a volume limit. Neither
        // exists here.
        d.register(literal("fillbiome").then(coords("1", coords("2", argument("biome", TOKEN).executes(WorldgenCommands::fillbiome)))));
        // The game's locate structure also accepts a structure tag written with #. This token is
        // read only as a single id, so a tag fails as an unknown structure.
        d.register(literal("locate").then(literal("structure").then(argument("structure", TOKEN).executes(WorldgenCommands::locate))));
        d.register(literal("density").then(argument("function", ID_OR_JSON).then(xyz("", WorldgenCommands::density))));
    }

    private static int fail(CommandContext<CommandSourceStack> c, String message) {
        c.getSource().sendFailure(Component.literal(message));
        return 0;
    }

    private static <T> T decode(Codec<T> codec, JsonElement json) {
        return codec.parse(JsonOps.INSTANCE, json).getOrThrow();
    }

    /** A registry entry named by id, or one read from its JSON by the codec; null (and the failure said) when neither. */
    private static <T> T entry(CommandContext<CommandSourceStack> c, ResourceKey<? extends Registry<T>> registry, JsonElement json,
                               Function<JsonElement, T> read, String kind) {
        try {
            if (json.isJsonPrimitive()) {
                ResourceLocation id = ResourceLocation.tryParse(json.getAsString());
                T value = id == null ? null : BuiltInRegistries.getOrCreate(registry).getOptional(id).orElse(null);
                if (value == null) fail(c, "Unknown " + kind + ": " + json.getAsString());
                return value;
            }
            return read.apply(json);
        } catch (RuntimeException e) {
            fail(c, "Invalid " + kind + ": " + e.getMessage());
            return null;
        }
    }

    private static JsonElement json(String arg) {
        return arg.startsWith("{") ? JsonParser.parseString(arg) : new com.google.gson.JsonPrimitive(arg);
    }

    /** "N blocks (id n, ...)" of the blocks changed, by their new block. */
    private static String blocks(Map<BlockPos, BlockState> changes) {
        Map<String, Integer> byBlock = new TreeMap<>();
        for (BlockState s : changes.values()) byBlock.merge(BuiltInRegistries.BLOCK.getKey(s.getBlock()).toString(), 1, Integer::sum);
        List<String> parts = new ArrayList<>();
        byBlock.forEach((id, n) -> parts.add(id + " " + n));
        return changes.size() + " blocks" + (parts.isEmpty() ? "" : " (" + String.join(", ", parts) + ")");
    }

    private static int feature(CommandContext<CommandSourceStack> c, BlockPos pos) {
        ServerLevel level = c.getSource().getLevel();
        JsonElement json;
        try {
            json = json(c.getArgument("feature", String.class));
        } catch (JsonParseException e) {
            return fail(c, "Invalid feature JSON: " + e.getMessage());
        }
        List<PlacementModifier> modifiers = new ArrayList<>();
        JsonElement feature = json;
        if (json.isJsonObject() && json.getAsJsonObject().has("feature")) {
            feature = json.getAsJsonObject().get("feature");
            if (json.getAsJsonObject().has("placement"))
                for (JsonElement m : json.getAsJsonObject().getAsJsonArray("placement")) {
                    PlacementModifier modifier = modifier(c, m);
                    if (modifier == null) return 0;
                    modifiers.add(modifier);
                }
        }
        ConfiguredFeature<?, ?> configured = entry(c, Registries.CONFIGURED_FEATURE, feature,
                j -> decode(ConfiguredFeature.DIRECT_CODEC, j), "configured feature");
        if (configured == null) return 0;
        var generator = level.getChunkSource().getGenerator();
        PlacementContext context = new PlacementContext(level, generator);
        Stream<BlockPos> positions = Stream.of(pos);
        for (PlacementModifier m : modifiers) positions = positions.flatMap(p -> m.getPositions(context, level.getRandom(), p));
        List<BlockPos> at = positions.map(BlockPos::immutable).toList();
        if (!modifiers.isEmpty())
            c.getSource().sendSuccess(() -> Component.literal("Positions (" + at.size() + "): "
                    + String.join(" ", at.stream().map(p -> p.getX() + "," + p.getY() + "," + p.getZ()).toList())), false);
        level.changes = new HashMap<>();
        int placed = 0;
        Map<BlockPos, BlockState> changes;
        try {
            for (BlockPos p : at) if (configured.place(level, generator, level.getRandom(), p)) placed++;
        } finally {
            changes = level.changes;
            level.changes = null;
        }
        // The game's place feature fails whenever the feature's place call returns false. Here a
        // refused placement that still changed blocks is reported as success with ", refused"
        // appended.
        if (placed == 0 && changes.isEmpty()) return fail(c, "Failed to place feature");
        int n = placed;
        c.getSource().sendSuccess(() -> Component.literal("Placed feature at " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ()
                + (modifiers.isEmpty() ? "" : " (" + n + " of " + at.size() + " positions)") + (n == 0 ? ", refused" : "")
                + ": " + blocks(changes)), true);
        return placed;
    }

    /** A placement modifier as placed-feature JSON names it: {"type": ..., fields}. */
    private static PlacementModifier modifier(CommandContext<CommandSourceStack> c, JsonElement json) {
        JsonObject o = json.getAsJsonObject().deepCopy();
        JsonElement type = o.remove("type");
        ResourceLocation id = type == null ? null : ResourceLocation.tryParse(type.getAsString());
        PlacementModifierType<?> t = id == null ? null : BuiltInRegistries.getOrCreate(Registries.PLACEMENT_MODIFIER_TYPE).getOptional(id).orElse(null);
        if (t == null) {
            fail(c, "Unknown placement modifier type " + type);
            return null;
        }
        var result = t.codec().codec().parse(JsonOps.INSTANCE, o);
        if (result.error().isPresent()) fail(c, "Invalid placement modifier " + id + ": " + result.error().get());
        return result.result().orElse(null);
    }

    private static int structure(CommandContext<CommandSourceStack> c, BlockPos pos) {
        ServerLevel level = c.getSource().getLevel();
        JsonElement json;
        try {
            json = json(c.getArgument("structure", String.class));
        } catch (JsonParseException e) {
            return fail(c, "Invalid structure JSON: " + e.getMessage());
        }
        Structure structure = entry(c, Registries.STRUCTURE, json, j -> decode(Structure.DIRECT_CODEC, j), "structure");
        if (structure == null) return 0;
        var cs = level.getChunkSource();
        long seed = cs.getGeneratorState().getLevelSeed();
        ChunkPos chunk = new ChunkPos(pos);
        var stub = structure.findValidGenerationPoint(new Structure.GenerationContext(level.registryAccess(), cs.getGenerator(),
                cs.getGenerator().getBiomeSource(), cs.randomState(), level.getStructureManager(), new WorldgenRandom(seed ^ chunk.toLong()),
                seed, chunk, level));
        if (stub.isEmpty()) return fail(c, "Failed to place structure: no start in chunk " + chunk.x + ", " + chunk.z);
        PiecesContainer pieces = stub.get().getPiecesBuilder().build();
        StructureStart start = new StructureStart(structure, chunk, 0, pieces);
        if (!start.isValid()) return fail(c, "Failed to place structure: no pieces");
        List<Entity> before = level.getEntities(null, new AABB(-3.0E7, -4096, -3.0E7, 3.0E7, 4096, 3.0E7), e -> true);
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, minZ = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE,
                maxZ = Integer.MIN_VALUE;
        for (var piece : pieces.pieces()) {
            BoundingBox b = piece.getBoundingBox();
            minX = Math.min(minX, b.minX());
            minY = Math.min(minY, b.minY());
            minZ = Math.min(minZ, b.minZ());
            maxX = Math.max(maxX, b.maxX());
            maxY = Math.max(maxY, b.maxY());
            maxZ = Math.max(maxZ, b.maxZ());
        }
        String box = " in " + minX + " " + minY + " " + minZ + " to " + maxX + " " + maxY + " " + maxZ;
        level.getChunk(chunk.x, chunk.z).setStartForStructure(structure, start);
        for (int x = minX >> 4; x <= maxX >> 4; x++)
            for (int z = minZ >> 4; z <= maxZ >> 4; z++) level.getChunk(x, z).addReferenceForStructure(structure, chunk.toLong());
        level.changes = new HashMap<>();
        Map<BlockPos, BlockState> changes;
        try {
            for (int x = minX >> 4; x <= maxX >> 4; x++)
                for (int z = minZ >> 4; z <= maxZ >> 4; z++) {
                    ChunkPos at = new ChunkPos(x, z);
                    start.placeInChunk(level, level.structureManager(), cs.getGenerator(), new WorldgenRandom(seed ^ at.toLong()),
                            new BoundingBox(at.getMinBlockX(), level.getMinBuildHeight(), at.getMinBlockZ(), at.getMaxBlockX(),
                                    level.getMaxBuildHeight() - 1, at.getMaxBlockZ()), at);
                }
        } finally {
            changes = level.changes;
            level.changes = null;
        }
        Map<String, Integer> spawned = new TreeMap<>();
        for (Entity e : level.getEntities(null, new AABB(-3.0E7, -4096, -3.0E7, 3.0E7, 4096, 3.0E7), e -> !before.contains(e)))
            spawned.merge(BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).toString(), 1, Integer::sum);
        List<String> loot = new ArrayList<>();
        for (BlockPos at : changes.keySet())
            if (level.getBlockEntity(at) instanceof net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity be && be.getLootTable() != null)
                loot.add(BuiltInRegistries.BLOCK.getKey(changes.get(at).getBlock()).getPath() + " " + WorldLog.at(at) + " (" + be.getLootTable().location() + ")");
        BlockPos p = stub.get().position();
        c.getSource().sendSuccess(() -> Component.literal("Placed structure at " + p.getX() + ", " + p.getY() + ", " + p.getZ() + ": "
                + pieces.pieces().size() + " pieces" + box + ", " + blocks(changes) + (spawned.isEmpty() ? "" : ", entities " + spawned)
                + (loot.isEmpty() ? "" : ", loot containers " + String.join(", ", loot))), true);
        return 1;
    }

    private static int locate(CommandContext<CommandSourceStack> c) {
        ServerLevel level = c.getSource().getLevel();
        ResourceLocation id = ResourceLocation.tryParse(c.getArgument("structure", String.class));
        var holder = id == null ? null : BuiltInRegistries.getOrCreate(Registries.STRUCTURE).getHolder(ResourceKey.create(Registries.STRUCTURE, id)).orElse(null);
        if (holder == null) return fail(c, "Unknown structure: " + c.getArgument("structure", String.class));
        // The game's locate searches from the source's position. This one searches from the
        // source's player instead.
        BlockPos from = c.getSource().getPlayer().blockPosition();
        // As the game's locate: the nearest candidate start of the structure's sets (100 cells around) where it generates.
        var found = level.getChunkSource().getGenerator().findNearestMapStructure(level, HolderSet.direct(holder), from, 100, false);
        if (found == null) return fail(c, "Could not find a structure of type " + id + " nearby");
        BlockPos p = found.getFirst();
        c.getSource().sendSuccess(() -> Component.literal("The nearest " + id + " is at " + p.getX() + ", ~, " + p.getZ() + " ("
                + (int) Math.sqrt(from.distSqr(p.atY(from.getY()))) + " blocks away)"), false);
        return 1;
    }

    /** Sets every block of the box, so that a user can build the ground the generator reads. */
    private static int fill(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
        BlockState state = BlockStateParser.parseForBlock(BuiltInRegistries.BLOCK.asLookup(), c.getArgument("block", String.class), false).blockState();
        int n = 0;
        for (BlockPos p : BlockPos.betweenClosed(pos(c, "1"), pos(c, "2"))) if (c.getSource().getLevel().setBlock(p, state, 2)) n++;
        int filled = n;
        // The game's fill fails with "No blocks were filled" when nothing changed. Here a count of
        // 0 is still reported as success.
        c.getSource().sendSuccess(() -> Component.literal("Successfully filled " + filled + " block(s)"), true);
        return filled;
    }

    /** Carves the box as the generation's carvers do: cave air in every cell, each recorded in its chunk's AIR carving mask. */
    private static int carve(CommandContext<CommandSourceStack> c) {
        ServerLevel level = c.getSource().getLevel();
        java.util.Set<ChunkPos> chunks = new java.util.HashSet<>();
        int n = 0;
        for (BlockPos p : BlockPos.betweenClosed(pos(c, "1"), pos(c, "2"))) {
            level.setBlock(p, net.minecraft.world.level.block.Blocks.CAVE_AIR.defaultBlockState(), 2);
            level.carvingChunk(p.getX() >> 4, p.getZ() >> 4).getOrCreateCarvingMask(net.minecraft.world.level.levelgen.GenerationStep.Carving.AIR)
                    .set(p.getX(), p.getY(), p.getZ());
            chunks.add(new ChunkPos(p));
            n++;
        }
        int carved = n;
        c.getSource().sendSuccess(() -> Component.literal("Carved " + carved + " block(s) in " + chunks.size() + " chunk(s)"), true);
        return carved;
    }

    private static int fillbiome(CommandContext<CommandSourceStack> c) {
        BlockPos a = pos(c, "1"), b = pos(c, "2");
        ResourceLocation id = ResourceLocation.tryParse(c.getArgument("biome", String.class));
        if (id == null) return fail(c, "Invalid biome id " + c.getArgument("biome", String.class));
        // The stand-in ships no biome data: a biome is registered, bare, on first use.
        Registry<Biome> biomes = BuiltInRegistries.getOrCreate(Registries.BIOME);
        ResourceKey<Biome> key = ResourceKey.create(Registries.BIOME, id);
        if (!biomes.containsKey(id)) Registry.register(biomes, id, new Biome());
        Holder<Biome> biome = biomes.getHolder(key).orElseThrow();
        ServerLevel level = c.getSource().getLevel();
        level.getChunkSource().getGenerator().getBiomeSource().fill(new BoundingBox(Math.min(a.getX(), b.getX()) >> 2,
                Math.min(a.getY(), b.getY()) >> 2, Math.min(a.getZ(), b.getZ()) >> 2, Math.max(a.getX(), b.getX()) >> 2,
                Math.max(a.getY(), b.getY()) >> 2, Math.max(a.getZ(), b.getZ()) >> 2), biome);
        long n = (long) (Math.abs(a.getX() - b.getX()) / 4 + 1) * (Math.abs(a.getY() - b.getY()) / 4 + 1) * (Math.abs(a.getZ() - b.getZ()) / 4 + 1);
        c.getSource().sendSuccess(() -> Component.literal(n + " biome entries set to " + id + " between " + a.getX() + ", " + a.getY()
                + ", " + a.getZ() + " and " + b.getX() + ", " + b.getY() + ", " + b.getZ()), true);
        return 1;
    }

    private static int density(CommandContext<CommandSourceStack> c, BlockPos pos) {
        ServerLevel level = c.getSource().getLevel();
        DensityFunction function;
        try {
            function = decode(DensityFunction.HOLDER_HELPER_CODEC, json(c.getArgument("function", String.class)));
        } catch (RuntimeException e) {
            return fail(c, "Invalid density function: " + e.getMessage());
        }
        DensityFunction bound = function.mapAll(new DensityFunction.Visitor() {
            @Override
            public DensityFunction apply(DensityFunction f) {
                return f;
            }

            @Override
            public DensityFunction.NoiseHolder visitNoise(DensityFunction.NoiseHolder h) {
                return new DensityFunction.NoiseHolder(h.noiseData(), h.noiseData().unwrapKey()
                        .map(k -> level.getChunkSource().randomState().getOrCreateNoise(k)).orElse(null));
            }
        });
        double value = bound.compute(new DensityFunction.FunctionContext() {
            @Override public int blockX() { return pos.getX(); }
            @Override public int blockY() { return pos.getY(); }
            @Override public int blockZ() { return pos.getZ(); }
        });
        c.getSource().sendSuccess(() -> Component.literal("Density at " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ() + ": " + value), false);
        return 1;
    }
}
